/*
 * Requests homework/unAssignDetail with the first argument as body and passes the Integer reply to
 * refreshUI type 2, using 0 in place of null.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.WorkItemEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

public class WorkPresenter extends BasePresenter<Object,WorkItemEntity> {
    public WorkPresenter(BaseFragment v) {
        super(v);
    }

    @Override
    public void requestData(Object... obj) {
        dataModel.getData("homework/unAssignDetail",obj[0],Integer.class);
    }

    @Override
    public void succeed(String api, BaseEntity success, Object d) {
        if(api.equals("homework/unAssignDetail")) refreshUI(2,d==null?0:d);
    }
}
