/*
 * Shows one error question taken from the launching intent. An entry with a non-zero homework id
 * is displayed at once. Otherwise its detail is fetched by error question id and displayed on
 * success. Both paths end in refreshUI with key 1.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ErrorTopicDetailsPresenter extends BasePresenter<ErrorTopicItemChildEntity,Object> {
    public ErrorTopicDetailsPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        dataEntity = (ErrorTopicItemChildEntity) currentActivity.getIntent().getSerializableExtra("data");
        // With no "data" extra nothing is shown and no request is made, so requestData is never
        // reached with a null dataEntity.
        if (dataEntity!=null){
            if (dataEntity.getHomeworkId()!=0){
                //走本地
                refreshUI(1,dataEntity);
            }else {
                //走网络
                requestData();
            }
        }
    }

    @Override
    public void requestData(Object... objects) {
        Map<String,Object> map = new HashMap<>();
        map.put("errorQuestionId",dataEntity.getErrorQuestionId());
        dataModel.getData("errorQuestion/detail",map,ErrorTopicItemChildEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("errorQuestion/detail")){
            dataEntity = (ErrorTopicItemChildEntity) o;
            if (dataEntity!=null){
                refreshUI(1,dataEntity);
            }
        }
    }
}
