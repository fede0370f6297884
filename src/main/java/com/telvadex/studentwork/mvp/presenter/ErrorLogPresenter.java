/*
 * Uploads a stored error log once the presenter is built, and clears the saved copy when the
 * upload succeeds. An empty log sends nothing.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ErrorLogEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.SharedPreferencesUtil;

public class ErrorLogPresenter extends BasePresenter {

    public ErrorLogPresenter(BaseActivity activity,String errorLog) {
        super(activity);
        // The field must be set before requestData runs, since that method reads it.
        this.errorLog = errorLog;
        if(!TextUtils.isEmpty(errorLog)){
            requestData();
        }
    }

    private String errorLog  ;
    @Override
    public void requestData(Object... parms) {
        ErrorLogEntity errorLogEntity = new ErrorLogEntity();
        errorLogEntity.setLogContent(errorLog);
        // The log is wrapped in an ErrorLogEntity and passed to dataModel with the path log/save.
        dataModel.getData("log/save", errorLogEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String requestUrl, BaseEntity successBean, Object extra) {
        // The stored log is cleared only on success, under CrashHandler's key (the utils
        // package's string form plus "errorLog").
        SharedPreferencesUtil.saveStringData(SharedPreferencesUtil.class.getPackage()+"errorLog","");
        LogUtils.i("上传日志",requestUrl+"---保存成功");
    }

}
