/*
 * Shows one homework page image with a live handwriting layer and gathers incoming strokes into
 * one record for upload. Stored handwriting is requested through ImagePresenter and arrives in
 * getAdapterData, which picks the image scale from the first record's page id. Live strokes arrive
 * as refreshUI code 5; they are drawn at once and buffered in chirographyDataRealm.
 * getChirographyDataRealm2 drains that buffer into a single ChirographyDataRealm2, using the user
 * info and the homework bean that initData reads from the host activity's intent. Codes 3 and 4
 * pass correction-photo start and stop requests on to the host activity.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.databinding.ImageItemBinding;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.studentwork.mvp.presenter.ImagePresenter;
import com.telvadex.studentwork.mvp.view.MistakesActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.DynamicDataUtil;
import com.telvadex.studentwork.utils.GlideUtil;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseFragment<Object, MQDataEntity, ImageItemBinding> {
    /**
     * When this is set, its page id goes into the upload record; otherwise that page id is worked
     * out from ReadDataUtil.repetitionPage.
     */
    public WorkDeatailRepEntity.ImageListBean imageListBean;
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;
    private UserInfoEntity userInfoEntity;
    private DynamicDataUtil dynamicDataUtil = new DynamicDataUtil();
    /**
     * Holds live stroke records from refreshUI code 5 until getChirographyDataRealm2 empties the
     * list.
     */
    private List<MQDataEntity> chirographyDataRealm = new ArrayList<>();

    public void setAnalysisedDataBeans(WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBeans) {
        // Calls made before initData has created the presenter are dropped.
        if (basePresenter != null)
            basePresenter.requestData(analysisedDataBeans);
    }

    public void setImageListBean(WorkDeatailRepEntity.ImageListBean imageListBean) {
        // A bean without an image path is ignored, and the previous bean and image stay.
        if (imageListBean != null && imageListBean.getHomeworkImagePath() != null) {
            this.imageListBean = imageListBean;
            GlideUtil.loadPhotoImage(activity, binding.ivWork, imageListBean.getHomeworkImagePath());
        }
    }

    @Override
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        // The host activity's intent must carry this bean under "data", because
        // getChirographyDataRealm2 reads its homework and subject ids.
        homeworkViewModelListBean = (TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean) activity.getIntent().getSerializableExtra("data");
        basePresenter = new ImagePresenter(ImageFragment.this);
    }

    private void setScaleWorkView(boolean sizeIsTrue) {
        // Passing true scales the image by the two fixed factors around its centre, using the
        // measured size at call time; passing false restores full size with a top-left pivot.
        if (sizeIsTrue) {
            binding.ivWork.setScaleX(0.8623188f);
            binding.ivWork.setScaleY(0.87628865f);
            binding.ivWork.setPivotX(binding.ivWork.getMeasuredWidth() / 2.0f);
            binding.ivWork.setPivotY(binding.ivWork.getMeasuredHeight() / 2.0f);
        } else {
            binding.ivWork.setScaleX(1);
            binding.ivWork.setScaleY(1);
            binding.ivWork.setPivotX(0);
            binding.ivWork.setPivotY(0);
        }
    }


    @Override
    public int setOnCreateView() {
        return R.layout.image_item;
    }

    @Override
    public void getAdapterData(List<MQDataEntity> adapterEntity) {
        super.getAdapterData(adapterEntity);
        if (adapterEntity != null && adapterEntity.size() > 0) {
            // Only the first record's page id decides the scale: for example, 105 keeps the image
            // unscaled, while 100 or 121 scales it. The scale is applied after 500 ms on
            // OverallData.hd, but the stroke bitmap is cleared at once.
            if (adapterEntity.get(0).getPageId() >= 101 && adapterEntity.get(0).getPageId() <= 120) {
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setScaleWorkView(false);
                    }
                }, 500);
            } else {
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setScaleWorkView(true);
                    }
                }, 500);
            }
            binding.workView.clearBitmap();
        }
    }

    @Override
    public void refreshUI(int code, Object mData) {
        super.refreshUI(code, mData);
        switch (code) {
            case 2:
                commitWork();
                break;
            case 3:
                errorStartSelect();
                break;
            case 4:
                errorEndSelect();
                break;
            case 5:
                //添加笔迹审核
                MQDataEntity mMQDataEntity = (MQDataEntity) mData;
                chirographyDataRealm.add(mMQDataEntity);
                // The record is kept for upload and also drawn straight onto the work view as the
                // bitmap that dynamicDataUtil builds from it.
                binding.workView.drawRealBitmap(dynamicDataUtil.drawDynamicData(activity, mMQDataEntity));
                break;
        }
    }

    /**
     * 提交结束笔迹整理
     */
    public ChirographyDataRealm2 getChirographyDataRealm2() {
        // The buffer is copied and then cleared, so each call takes only the strokes gathered
        // since the previous call; a second call with no new strokes returns null.
        List<MQDataEntity> mMQDataEntity = new ArrayList<>();
        mMQDataEntity.addAll(chirographyDataRealm);
        chirographyDataRealm.clear();
        ChirographyDataRealm2 chirographyDataRealm2 = null;
        for (int i = 0; i < mMQDataEntity.size(); i++) {
            MQDataEntity mData = mMQDataEntity.get(i);
            // Records with page id 0 are skipped; if there are no records, or every record has
            // page id 0, the result is null.
            if (mData.getPageId() != 0) {
                //创建笔迹数据
                if (chirographyDataRealm2 != null) {
                    // Each later record extends the first: the end time moves to this record, the
                    // content gains its data plus a comma, and the write time adds its duration.
                    // For example, strokes of 300 ms and 200 ms give 500 and the content "A,B,".
                    // Page id and the other fields keep the values the first record set.
                    chirographyDataRealm2.setDataWriteEndTime(StringUtil.getLongTimeToString(mData.getEndTime()));
                    chirographyDataRealm2.setDataContent(chirographyDataRealm2.getDataContent() + mData.getData().toString() + ",");
                    chirographyDataRealm2.setDataWriteTime(chirographyDataRealm2.getDataWriteTime() + mData.getEndTime() - mData.getStartTime());
                } else {
                    chirographyDataRealm2 = new ChirographyDataRealm2();
                    chirographyDataRealm2.setDataContent(mData.getData().toString() + ",");
                    chirographyDataRealm2.setDataWriteStartTime(StringUtil.getLongTimeToString(mData.getStartTime()));
                    chirographyDataRealm2.setDataWriteEndTime(StringUtil.getLongTimeToString(mData.getEndTime()));
                    chirographyDataRealm2.setDataWriteTime(mData.getEndTime() - mData.getStartTime());
                    chirographyDataRealm2.setDataPageId(mData.getPageId());
                    chirographyDataRealm2.setDataSource(1);
                    chirographyDataRealm2.setDataType(1);
                    chirographyDataRealm2.setDataUploadSource(2);
                    chirographyDataRealm2.setDataUploadType(2);
                    chirographyDataRealm2.setHomeworkId(homeworkViewModelListBean.getHomeworkId());
                    if (imageListBean != null) {
                        chirographyDataRealm2.setHomeworkImagePageId(imageListBean.getHomeworkImagePageId());
                    } else {
                        // Without an image bean, the page index is counted from the first page;
                        // for example, current page 7 with first page 5 gives 3.
                        chirographyDataRealm2.setHomeworkImagePageId(ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage() + 1);
                    }
                    chirographyDataRealm2.setHomeworkType(1);
                    chirographyDataRealm2.setPenBluetoothAddress(userInfoEntity.getPenAddress());
                    chirographyDataRealm2.setSubjectId(homeworkViewModelListBean.getSubjectId());
                    chirographyDataRealm2.setUserId(userInfoEntity.getUserId());
                    chirographyDataRealm2.setUpload("false");
                    chirographyDataRealm2.setPageX((int) OverallData.ACTIVE_PAGE_X);
                    chirographyDataRealm2.setPageY((int) OverallData.ACTIVE_PAGE_Y);
                }
            }
        }
        return chirographyDataRealm2;
    }

    /**
     * 进行纠错拍照（错题）
     */
    public void errorStartSelect() {
        // When this fragment is not in front and the current activity is a MistakesActivity, that
        // activity is closed; the host then gets code 3 after 50 ms.
        if (!isResumed() && OverallData.activity instanceof MistakesActivity) {
            OverallData.activity.finish();
        }
        OverallData.hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.refreshUI(3, null);
            }
        }, 50);
    }

    /**
     * 停止纠错拍照（错题）
     */
    public void errorEndSelect() {
        // Stop requests are forwarded as code 4 only while this fragment is resumed.
        if (isResumed())
            activity.refreshUI(4, null);
    }

    public void commitWork() {
    }
}
