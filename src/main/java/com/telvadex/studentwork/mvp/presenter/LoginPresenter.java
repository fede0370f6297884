/*
 * Runs student login and the login verification code request, then caches the logged-in user.
 * logicMethod type 1 remembers the code request and sends it; type 2 sends the login request
 * through requestData. succeed branches on the API name, and login data is merged with the cached
 * request before being stored in OverallData and passed to the view.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.LoginRepEntity;
import com.telvadex.studentwork.entity.LoginReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.VerificationCodeEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.view.HintDialogView;

public class LoginPresenter extends BasePresenter<LoginRepEntity, Object> {

    /**
     * Set only by logicMethod type 1, and read by succeed to pick how a sent code is reported, so
     * codes must be requested through logicMethod rather than by calling sendCode directly.
     */
    private VerificationCodeEntity verificationCodeEntity;
    /**
     * 缓存数据
     */
    private LoginReqEntity loginReqEntity;

    public LoginPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }


    @Override
    public void requestData(Object... objs) {
        // Kept because the login response carries no account or password, and saveUserInfo copies
        // both from this request.
        loginReqEntity = (LoginReqEntity) objs[0];
        dataModel.getData("user/studentLogin", (LoginReqEntity) objs[0], LoginRepEntity.class);
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object data) {
        if (apiName.equals("user/sendCode")) {
            // A send way of 1 shows the server's message as a toast; any other value opens a hint
            // dialog saying a login code email was sent.
            if(verificationCodeEntity.getCodeSendWay()==1){
                Toast.makeText(currentActivity, baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            }else{
                new HintDialogView(currentActivity, null, "一封内容为\"登录验证码\"的邮件已发往你设置的登录邮箱，请您及时查收", false);
            }

        } else if (apiName.equals("user/studentLogin")) {
            // Stored in dataEntity so that saveUserInfo can read it.
            dataEntity = (LoginRepEntity) data;
            //保存用户信息
            saveUserInfo();
            // Called after saving, so the view already finds the user info in OverallData when it
            // handles result 2.
            refreshUI(2, dataEntity);
        }
    }

    @Override
    public void logicMethod(int type, Object... obs) {
        if (type == 1) {
            verificationCodeEntity = ((VerificationCodeEntity) obs[0]);
            sendCode(verificationCodeEntity);
        } else if (type == 2) {
            requestData(obs);
        }
    }

    /**
     * 请求发送验证码
     */
    public void sendCode(VerificationCodeEntity verificationCodeEntity) {
        dataModel.getData("user/sendCode", verificationCodeEntity, BaseEntity.class);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo() {
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        userInfoEntity.setUserTelephone(dataEntity.getUserTelephone());
        userInfoEntity.setClassId(dataEntity.getClassId());
        userInfoEntity.setClassName(dataEntity.getClassName());
        userInfoEntity.setGradeId(dataEntity.getGradeId());
        userInfoEntity.setGradeName(dataEntity.getGradeName());
        userInfoEntity.setRoleName(dataEntity.getRoleName());
        userInfoEntity.setSchoolId(dataEntity.getSchoolId());
        userInfoEntity.setSchoolName(dataEntity.getSchoolName());
        userInfoEntity.setToken(dataEntity.getToken());
        userInfoEntity.setUserHeadImageUrl(dataEntity.getUserHeadImageUrl());
        userInfoEntity.setUserId(dataEntity.getUserId());
        userInfoEntity.setUserName(dataEntity.getUserName());
        // Account and password come from the cached request, not from the server response.
        userInfoEntity.setUserAccount(loginReqEntity.getUserAccount());
        userInfoEntity.setUserPsw(loginReqEntity.getUserPassword());

        OverallData.setUserInfo(userInfoEntity);
    }
}
