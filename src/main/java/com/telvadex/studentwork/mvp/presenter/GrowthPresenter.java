/*
 * Requests the student's per-homework statistics overview, using requestData's first argument as
 * the request body. On success it stores the parsed WorkStatisticsRepEntity in dataEntity and
 * forwards it with refreshUI key 1.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.WorkStatisticsRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class GrowthPresenter extends BasePresenter<WorkStatisticsRepEntity,Object> {
    public GrowthPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getData("dataAnalyse/overviewByHomeworkForStudent",objects[0],WorkStatisticsRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("dataAnalyse/overviewByHomeworkForStudent")){
            dataEntity = (WorkStatisticsRepEntity) o;
            refreshUI(1,dataEntity);
        }
    }
}
