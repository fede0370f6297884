/*
 * Loads one homework page's detail and then the handwriting of each analysed record in it.
 * requestData builds a "homework/detail" request from the page bean; succeed stores the reply in
 * dataEntity and passes it to the view as refresh code 1. The view answers with logicMethod(2,
 * record) for each record, which sends a pen-data request tagged by that record's data path and
 * remembers the record under that tag. When a tagged reply arrives, succeed parses it, stamps each
 * stroke group with that record's page id and the current user id, and hands the grown
 * adapterEntity list back to the view.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyDataEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.WorkDetailReqEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsidiaryWorkFragmentPresenter extends BasePresenter<WorkDeatailRepEntity, MQDataEntity> {
    /**
     * A single request object is reused for every detail call; getWorkDetailReqEntity overwrites
     * its fields each time.
     */
    private WorkDetailReqEntity workDetailReqEntity = new WorkDetailReqEntity();
    private final int userId;

    public SubsidiaryWorkFragmentPresenter(BaseFragment baseFragment) {
        super(baseFragment);
        // The user id is read once here for detail requests, while stroke records read it again
        // from OverallData when they are parsed.
        userId = OverallData.getUserInfo().getUserId();
        dataEntity = null;
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getData("homework/detail", getWorkDetailReqEntity((BackImageRepEntity.ResDataBean) objects[0]), WorkDeatailRepEntity.class);
    }

    @Override
    public void succeed(String taskCode, BaseEntity baseEntity, Object object) {
        if (taskCode.equals("homework/detail")) {
            dataEntity = (WorkDeatailRepEntity) object;
            refreshUI(1, dataEntity);
        } else if (analysisedDataBeans.containsKey(taskCode)) {
            if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
                try {

                    //重构json格式之后用gson解析
                    String data = baseEntity.getResMessage().substring(0, baseEntity.getResMessage().length() - 1);

                    data = "[" + data + "]";

                    data = "{\"data\":" + data + "}";
                    ChirographyDataEntity data1 = gson.fromJson(data, ChirographyDataEntity.class);


                    if (data1.getData() != null) {
                        for (int i = 1; i < data1.getData().size(); i++) {
                            //过滤脏数据
                            List<List<String>> lists = data1.getData().get(i);
                            if (lists != null && lists.size() > 0) {
                                List<String> strings = lists.get(0);
                                if (strings != null && strings.size() > 0) {
                                    MQDataEntity data0 = new MQDataEntity();
                                    data0.setPageId(analysisedDataBeans.get(taskCode).getDataPageId());
                                    data0.setUserId(OverallData.getUserInfo().getUserId());
                                    data0.setData(data1.getData().get(i));
                                    adapterEntity.add(data0);
                                }
                            }
                        }
                        //刷新界面
                        getAdapterData(adapterEntity);
                    }
                } catch (Exception e) {
                    //捕获异常
                    new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
                }

            }
        }
    }

    /**
     * Holds the last record passed to logicMethod(2); replies are matched through the map below,
     * not through this field.
     */
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;
    /**
     * Each record is requested under its own tag, "chirography_data" plus its data path, so its
     * handwriting gets its own page id.
     */
    private Map<String, WorkDeatailRepEntity.AnalysisedDataBean> analysisedDataBeans = new HashMap<>();

    @Override
    public void logicMethod(int code, Object... objects) {
        // Code 2 is the only code handled here. A record without a data path is skipped and never
        // enters the map, and sending a record with the same path again replaces its map entry
        // under the same tag.
        if (code == 2) {
            WorkDeatailRepEntity.AnalysisedDataBean bean = (WorkDeatailRepEntity.AnalysisedDataBean) objects[0];
            analysisedDataBean = bean;
            if (analysisedDataBean != null && !TextUtils.isEmpty(analysisedDataBean.getDataPath())) {
                analysisedDataBeans.put("chirography_data" + analysisedDataBean.getDataPath(), analysisedDataBean);
                dataModel.getDataPenInfo("chirography_data" + analysisedDataBean.getDataPath(), analysisedDataBean.getDataPath(), BaseEntity.class);
            }
        }
    }

    private WorkDetailReqEntity getWorkDetailReqEntity(BackImageRepEntity.ResDataBean resDataBean) {
        workDetailReqEntity.setUserId(userId);
        workDetailReqEntity.setHomeworkId(resDataBean.getHomeworkId());
        workDetailReqEntity.setCarbonPageIndex(resDataBean.getCarbonPageIndex());
        workDetailReqEntity.setCategoryId(resDataBean.getCategoryId());
        return workDetailReqEntity;
    }
}
