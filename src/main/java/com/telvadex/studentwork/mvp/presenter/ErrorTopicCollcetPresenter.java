/*
 * Fetches the detail of one error book as soon as the presenter is built and hands its question
 * list to the adapter. If the response or its list is null or empty, it shows a short toast and
 * closes the activity.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ErrorBookDetailReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicPageEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.HashMap;
import java.util.Map;

public class ErrorTopicCollcetPresenter extends BasePresenter<ErrorBookDetailReqEntity,ErrorTopicPageEntity> {

    int id;


    public ErrorTopicCollcetPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        // A missing "id" extra gives 0, and 0 is still sent as errorBookId.
        id = currentActivity.getIntent().getIntExtra("id",0);
        requestData();
    }

    @Override
    public void requestData(Object... objects) {
        Map<String,Object> map = new HashMap<>();
        map.put("errorBookId",id);
        dataModel.getData("errorBook/detail", map, ErrorBookDetailReqEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        dataEntity = (ErrorBookDetailReqEntity) o;
        // A null response leaves adapterEntity null, so the adapter is not updated and the empty
        // check below catches it.
        adapterEntity = dataEntity == null ? null : dataEntity.getResData();
        if (adapterEntity!=null){
            getAdapterData(adapterEntity);
        }
        if (dataEntity == null ||adapterEntity == null ||adapterEntity.size()==0){
            // Posted through the shared handler, so the toast and finish run as a separate task
            // after any adapter update above.
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity,"当前错题本里没有错题",Toast.LENGTH_SHORT).show();
                    currentActivity.finish();
                }
            });

        }

    }

}
