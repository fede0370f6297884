/*
 * Sends a password change request and, on success, stores the new password in the cached user
 * info. It then shows the server message, closes the open pages through finishArr and opens the
 * login screen.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChangePswReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.LogInActivity;
import com.telvadex.studentwork.overall.OverallData;

/**
 * desc   : 修改密码的p层
 */
public class ModifyPasswordPresenter extends BasePresenter<ChangePswReqEntity, Object> {

    public ModifyPasswordPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... obs) {
        // Kept in dataEntity because succeed reads the new password from it after the server
        // replies.
        dataEntity = (ChangePswReqEntity) obs[0];
        dataModel.getData("user/modifyPassword", dataEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object obj) {
        if (apiName.equals("user/modifyPassword")) {
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            // Only the password field changes; the rest of the cached user info is written back as
            // it was.
            userInfoEntity.setUserPsw(dataEntity.getUserNewPassword());
            OverallData.setUserInfo(userInfoEntity);
            // Concatenation turns a null message into the text "null" instead of passing null to
            // the toast.
            Toast.makeText(currentActivity, "" + baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            //finish所有的页面重新回到登录页
            currentActivity.finishArr();
            // Started after finishArr, so the login screen is opened on top of the closed pages.
            currentActivity.startActivity(new Intent(currentActivity, LogInActivity.class));
        }
    }
}
