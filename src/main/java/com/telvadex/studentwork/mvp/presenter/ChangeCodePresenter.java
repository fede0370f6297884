/*
 * Changes the user's phone number using an SMS code. The constructor reads the new number from the
 * Intent extra "phone" and requests a code right away. requestData then sends the code the user
 * typed, together with the old and new numbers and the user id. On success the stored user info
 * takes the new number, and the view receives refreshUI type 1 with the request entity.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ModificationReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.VerificationCodeEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

public class ChangeCodePresenter extends BasePresenter<ModificationReqEntity,Object> {

    private String phone;
    private UserInfoEntity userInfoEntity;

    public ChangeCodePresenter(BaseActivity activity) {
        super(activity);
        phone = currentActivity.getIntent().getStringExtra("phone");
        userInfoEntity = OverallData.getUserInfo();
        //请求验证码
        VerificationCodeEntity verificationCodeEntity = new VerificationCodeEntity();
        // Send way 1, source 2 and type 2 are fixed for the first code. sendCode is public, so the
        // view can request another code with its own settings.
        verificationCodeEntity.setCodeSendWay(1);
        verificationCodeEntity.setCodeSource(2);
        verificationCodeEntity.setCodeType(2);
        sendCode(verificationCodeEntity);
    }

    public void sendCode(VerificationCodeEntity verificationCodeEntity) {
        dataModel.getData("user/sendCode",verificationCodeEntity, BaseEntity.class);
    }

    @Override
    public void requestData(Object... obj) {
        // obj[0] must be the entered code as a String; dataEntity is the ModificationReqEntity the
        // base class created reflectively.
        dataEntity.setSmsCode((String) obj[0]);
        dataEntity.setUserNewTelephone(phone);
        dataEntity.setUserTelephone(userInfoEntity.getUserTelephone());
        dataEntity.setUserId(userInfoEntity.getUserId());
        dataModel.getData("user/modifyTel",dataEntity,BaseEntity.class);
    }

    @Override
    public void succeed(String serviceName, BaseEntity baseEntity, Object data) {
        if(serviceName.equals("user/sendCode")){
            Toast.makeText(currentActivity,baseEntity.getResMessage(),Toast.LENGTH_SHORT).show();
        }else if(serviceName.equals("user/modifyTel") || serviceName.equals("user/modifyEmail")){
            Toast.makeText(currentActivity,baseEntity.getResMessage(),Toast.LENGTH_SHORT).show();
            //更改UI 和 本地用户信息
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            userInfoEntity.setUserTelephone(dataEntity.getUserNewTelephone());
            OverallData.setUserInfo(userInfoEntity);
            refreshUI(1,dataEntity);
        }
    }
}
