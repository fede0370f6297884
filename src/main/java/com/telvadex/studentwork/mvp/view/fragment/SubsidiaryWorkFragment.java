/*
 * Shows one page of subsidiary homework: the page image, the teacher voice annotations and the
 * handwriting layer. refreshUI code 5 clears the old page and asks SubsidiaryWorkFragmentPresenter
 * for the page detail. The presenter answers with code 1, which requests each analysed record's
 * handwriting, fills the voice layout, sets ReadDataUtil.color and reports the detail to the host
 * activity. The last detail is kept so that logicMethod(String) can answer queries about it.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.graphics.Bitmap;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.databinding.SubsidiaryWorkFragmentLayoutBinding;
import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.presenter.SubsidiaryWorkFragmentPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.GlideUtil;

import java.util.List;

public class SubsidiaryWorkFragment extends BaseFragment<Object, MQDataEntity, SubsidiaryWorkFragmentLayoutBinding> {
    private WorkDeatailRepEntity workDeatailRepEntity;

    @Override
    protected void initData() {
        basePresenter = new SubsidiaryWorkFragmentPresenter(this);

    }

    @Override
    public int setOnCreateView() {
        return R.layout.subsidiary_work_fragment_layout;
    }

    private void scaleLayoutImage() {
        // Scaling applies only when paperDirection is 2; otherwise the image keeps whatever scale
        // it already has. The pivot x comes from the layout width, so a 660 px wide layout gives
        // 660 / 3.3 = 200.
        if (OverallData.paperDirection == 2) {
            binding.ivWork.setScaleX(0.95238096f);
            binding.ivWork.setScaleY(0.9390863f);
            binding.ivWork.setPivotX(binding.myLinearLayout.getMeasuredWidth() / 3.3f);
            binding.ivWork.setPivotY(0);
        }
    }


    @Override
    public void refreshUI(int code, Object mData) {
        super.refreshUI(code, mData);
        switch (code) {
            case 1:
                workDeatailRepEntity = (WorkDeatailRepEntity) mData;
                // Null records are skipped; each other record is passed to the presenter, which
                // requests its handwriting.
                if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null && workDeatailRepEntity.getAnalysisedData().size() > 0) {
                    for (int i = 0; i < workDeatailRepEntity.getAnalysisedData().size(); i++) {
                        if (workDeatailRepEntity.getAnalysisedData().get(i) != null) {
                            basePresenter.logicMethod(2, workDeatailRepEntity.getAnalysisedData().get(i));
                        }
                    }
                }
                if (workDeatailRepEntity != null && workDeatailRepEntity.getAnnotateList() != null) {
                    setAnnotateViews(workDeatailRepEntity.getAnnotateList());
                }
                if (workDeatailRepEntity != null) {
                    // The host receives the whole detail as code 1005 and its recognize result as
                    // code 1008.
                    activity.refreshUI(1005, workDeatailRepEntity);
                }
                if (workDeatailRepEntity != null) {
                    // One submission sets ReadDataUtil.color to 5, and more than one sets it to 6;
                    // a count of 0 or less leaves the value as it was.
                    if (workDeatailRepEntity.getHomeworkSubmitCount() == 1) {
                        ReadDataUtil.color = 5;
                    } else if (workDeatailRepEntity.getHomeworkSubmitCount() > 1) {
                        ReadDataUtil.color = 6;
                    }
                }
                if (workDeatailRepEntity != null) {
                    activity.refreshUI(1008, workDeatailRepEntity.getRecognizeResult());
                }
                break;
            case 2:
                // Code 2 applies the paperDirection scale and then draws the given bitmap over the
                // image; codes 3 and 4 do nothing here.
                scaleLayoutImage();
                binding.workView.drawRealBitmap((Bitmap) mData);
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                refreshData((BackImageRepEntity.ResDataBean) mData);
                break;
        }
    }

    /**
     * 添加老师声音布局
     *
     * @param annotateList
     */
    private void setAnnotateViews(List<WorkDeatailRepEntity.AnnotateListBean> annotateList) {
        for (int i = 0; i < annotateList.size(); i++) {
            binding.voiceLayoutView.setDataBindingView(annotateList.get(i));
        }
    }

    /**
     * 获取笔迹数据
     *
     * @param list
     */
    @Override
    public void getAdapterData(List<MQDataEntity> list) {
        super.getAdapterData(list);

        if (list != null) {
            // Only the image scale is adjusted here; the base class handles the list itself.
            scaleLayoutImage();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(BackImageRepEntity.ResDataBean bean) {
        // Without a binding, the call is ignored and no request is sent. The presenter's
        // adapterEntity is cleared first because the presenter appends each handwriting reply to
        // it and hands back the whole list.
        if (binding != null) {
            basePresenter.adapterEntity.clear();
            binding.workView.clearBitmap();
            binding.voiceLayoutView.clearView();
            GlideUtil.loadPhotoImage(activity, binding.ivWork, bean.getHomeworkImagePath());
            if (basePresenter != null)
                basePresenter.requestData(bean);
        }
    }


    public Object logicMethod(String method) {
        // Returns the recognize result or the submit flag of the last detail; before any detail
        // arrives, or for any other name, it returns null.
        if (method.equals("recognizeResult")) {
            if (workDeatailRepEntity != null) {
                return workDeatailRepEntity.getRecognizeResult();
            }
        }
        if (method.equals("homeworkIsSubmit")) {
            if (workDeatailRepEntity != null) {
                return workDeatailRepEntity.getHomeworkIsSubmit();
            }
        }
        return null;
    }
}
