/*
 * Submits a password reset and passes the sending of the verification code to a SendCodePresenter.
 * On success it shows the server's message and sends refreshUI with key 2. On an HTTP error it
 * only shows the message.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class ForgetPswPresenter extends BasePresenter<Object,Object> {
    /**
     * Built from the inherited currentActivity. logicMethod key 1 forwards its first argument to
     * this presenter's requestData.
     */
    private final BasePresenter basePresenter = new SendCodePresenter(currentActivity);

    public ForgetPswPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {
        dataModel.getData("user/forgetPassword",params[0],BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity entity, Object o) {
        // Appending "" turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(currentActivity,entity.getResMessage()+"",Toast.LENGTH_SHORT).show();
        refreshUI(2,"");
    }

    @Override
    public void getHttpError(String url, String message) {
        Toast.makeText(currentActivity,message+"",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logicMethod(int key, Object... value) {
        if(key==1){
            basePresenter.requestData(value[0]);
        }
    }
}
