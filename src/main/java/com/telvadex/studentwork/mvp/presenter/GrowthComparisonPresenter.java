/*
 * Requests the student's overview for a date range, using the caller's first argument as the
 * request body. It forwards the parsed response object unchanged through refreshUI with key 1 and
 * ignores other URLs.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

public class GrowthComparisonPresenter extends BasePresenter<Object,Object> {
    public GrowthComparisonPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getData("dataAnalyse/overviewByDateRangeForStudent",objects[0],GrowthRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("dataAnalyse/overviewByDateRangeForStudent")){
             refreshUI(1,o);
        }
    }
}
