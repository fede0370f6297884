/*
 * Uploads a captured wrong question as form fields plus an image file. requestData takes the
 * request entity in objs[0] and the image path in objs[1] and turns the entity into a string map
 * through a Gson round trip. It keeps the entity so that the success handler can copy its subject
 * id into OverallData.upErrorTopicSubjectId and show a toast, which means requestData must run
 * before any success callback.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.UploadErrorTopicReqEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.Log;

import java.io.File;
import java.util.HashMap;

/**
 * 错题上传
 */
public class UploadErrorTopicPresenter extends BasePresenter {
    private UploadErrorTopicReqEntity uploadErrorTopicReqEntity;

    public UploadErrorTopicPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... objs) {
        uploadErrorTopicReqEntity = (UploadErrorTopicReqEntity) objs[0];
        HashMap<String, String> map = gson.fromJson(gson.toJson(uploadErrorTopicReqEntity), new TypeToken<HashMap<String, String>>() {
        }.getType());
        dataModel.getData("errorQuestion/upload", map, new File((String) objs[1]), Integer.class);
    }

    @Override
    public void succeed(String methodName, BaseEntity baseEntity, Object obj) {
        if (methodName.equals("errorQuestion/upload")) {
            OverallData.upErrorTopicSubjectId = uploadErrorTopicReqEntity.getSubjectId();
            Log.err("错题截取成功");
            Toast.makeText(currentActivity, "错题截取成功", Toast.LENGTH_SHORT).show();
        }
    }
}
