/*
 * Requests a verification code with the caller's entity and shows the server's result message, or
 * the error message, as a short toast.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.VerificationCodeEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class SendCodePresenter extends BasePresenter<VerificationCodeEntity, Object> {

    public SendCodePresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {
        dataEntity = (VerificationCodeEntity) params[0];
        dataModel.getData("user/sendCode", dataEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String typeTag, BaseEntity dataEntity, Object data) {
        // typeTag is not checked, and the parameter named dataEntity hides the field. Appending ""
        // shows a null message as the text "null" instead of throwing.
        Toast.makeText(currentActivity, dataEntity.getResMessage() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getHttpError(String typeTag, String message) {
        Toast.makeText(currentActivity, message + "", Toast.LENGTH_SHORT).show();
    }
}
