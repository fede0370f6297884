/*
 * Loads the category items of one subsidiary homework for a student and marks an item as read.
 * requestData expects objs[0] to be the homework id and objs[1] the user id, both cast to int, so
 * other types throw. The category response is kept in dataEntity and pushed to the view as refresh
 * 1. logicMethod 1 posts objs[0] unchanged to homework/studentRead, whose success is ignored.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 附属作业item
 */
public class SubsidiaryWorkItemPresenter extends BasePresenter<SubsidiaryWorkItemRepEntity,SubsidiaryWorkItemRepEntity.ResDataBean> {

    public SubsidiaryWorkItemPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... objs) {
        Map<String,Integer> map = new HashMap<>();
        map.put("homeworkId",(int)objs[0]);
        map.put("userId",(int)objs[1]);
        dataModel.getData("homeworkAssign/studentReferenceBookHomeworkCategory",map,SubsidiaryWorkItemRepEntity.class);
    }

    private void read(Object obj){
        dataModel.getData("homework/studentRead",obj,SubsidiaryWorkItemRepEntity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void succeed(String methodName, BaseEntity baseEntity, Object obj) {
        if(methodName.equals("homeworkAssign/studentReferenceBookHomeworkCategory")){
            dataEntity = (SubsidiaryWorkItemRepEntity) obj;
            refreshUI(1,dataEntity);
        }else if(methodName.equals("homework/studentRead")){

        }
    }

    @Override
    public void logicMethod(int id, Object... objs) {
        if(id == 1){
            read(objs[0]);
        }
    }

}
