/*
 * Fetches the student's subsidiary homework list for the main page, from either an activity host
 * or a fragment host. requestData sends objs[0] unchanged as the request body, and a successful
 * response is stored in dataEntity and passed to the view as refresh 1.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

/**
 * 主页附属作业列表
 */
public class SubsidiaryWorkPresenter extends BasePresenter<SubsidiaryWorkRepEntity, Object> {

    public SubsidiaryWorkPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    public SubsidiaryWorkPresenter(BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public void requestData(Object... objs) {
        dataModel.getData("homeworkAssign/studentReferenceBookHomework", objs[0], SubsidiaryWorkRepEntity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void succeed(String methodName, BaseEntity baseEntity, Object obj) {
        if (methodName.equals("homeworkAssign/studentReferenceBookHomework")) {
            dataEntity = (SubsidiaryWorkRepEntity) obj;
            refreshUI(1, dataEntity);
        }
    }
}
