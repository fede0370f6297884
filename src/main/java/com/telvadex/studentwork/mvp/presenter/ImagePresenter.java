/*
 * Fetches the handwriting stored at one analysed record's data path and turns the reply into
 * MQDataEntity records for the fragment that created this presenter. requestData sends a pen-data
 * request under the task code "chirography_data". succeed handles that code: it rewraps the raw
 * text as JSON, parses it with gson, drops empty groups and tags each kept group with the record's
 * page id and the signed-in user's id. The kept records are appended to the shared adapterEntity
 * list, and the whole list is handed back through getAdapterData.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyDataEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.WorkItemEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ChirographyLibraryUtil;
import com.telvadex.studentwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePresenter extends BasePresenter<WorkItemEntity, MQDataEntity> {
    /**
     * Holds the last record passed to requestData; succeed reads its page id, so a reply is tagged
     * with whichever record was requested most recently.
     */
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;
    private ChirographyLibraryUtil chirographyLibraryUtil = new ChirographyLibraryUtil();
    private List<List<List<String>>> testDatas = new ArrayList<>();
    private UserInfoEntity userInfoEntity;

    public ImagePresenter(BaseFragment baseFragment) {
        super(baseFragment);
        userInfoEntity = OverallData.getUserInfo();
    }

    @Override
    public void requestData(Object... objects) {
        analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) objects[0];
        // A null record or an empty data path sends no request, so succeed is never reached for
        // it.
        if (analysisedDataBean != null && !TextUtils.isEmpty(analysisedDataBean.getDataPath())) {
            dataModel.getDataPenInfo("chirography_data", analysisedDataBean.getDataPath(), BaseEntity.class);
        }
    }

    @Override
    public void succeed(String taskCode, BaseEntity baseEntity, Object object) {
        if (taskCode.equals("chirography_data")) {
            if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
                try {
                    //重构json格式之后用gson解析
                    String data3 = baseEntity.getResMessage().substring(0, baseEntity.getResMessage().length() - 1);
                    data3 = "[" + data3 + "]";
                    data3 = "{\"data\":" + data3 + "}";
                    ChirographyDataEntity data1 = gson.fromJson(data3, ChirographyDataEntity.class);

                    if (data1.getData() != null) {
                        // The loop starts at index 1, so the first parsed group never becomes a
                        // record; a group is kept only if it and its first inner list are
                        // non-empty.
                        for (int i = 1; i < data1.getData().size(); i++) {
                            //过滤脏数据
                            List<List<String>> lists = data1.getData().get(i);
                            if (lists != null && lists.size() > 0) {
                                List<String> strings = lists.get(0);
                                if (strings != null && strings.size() > 0) {
                                    MQDataEntity data0 = new MQDataEntity();
                                    data0.setPageId(analysisedDataBean.getDataPageId());
                                    data0.setUserId(userInfoEntity.getUserId());
                                    data0.setData(data1.getData().get(i));
                                    adapterEntity.add(data0);

                                }
                            }
                        }
                        //刷新界面
                        getAdapterData(adapterEntity);
                    }
                } catch (Exception e) {
                    // Any parse or index failure is only logged, and the view is not refreshed.
                    LogUtils.i("解析笔迹报错", e.getMessage());
                }

            }
        }
    }
}
