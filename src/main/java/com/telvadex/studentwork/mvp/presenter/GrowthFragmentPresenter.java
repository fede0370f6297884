/*
 * Requests the student's reference book homework, using the caller's first argument as the request
 * body. On success it stores the parsed SubsidiaryWorkRepEntity in dataEntity and forwards it with
 * refreshUI key 1.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

public class GrowthFragmentPresenter extends BasePresenter {

    public GrowthFragmentPresenter(BaseFragment basefragment){
        super(basefragment);
    }


    @Override
    public void requestData(Object... params) {
        dataModel.getData("homeworkAssign/studentReferenceBookHomework",params[0],SubsidiaryWorkRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("homeworkAssign/studentReferenceBookHomework")){
            dataEntity = (SubsidiaryWorkRepEntity)o;
            refreshUI(1,dataEntity);

        }
    }
}
