/*
 * Resets a password in two steps: the account entered first gets a verification code, then the
 * code, account and new password are submitted together. In both steps an account containing "@"
 * is sent with way 2 and any other account with way 1. Presenter method 1 sends the code and
 * requestData submits the reset; refreshUI leaves the screen when method 2 reports back.
 */
package com.telvadex.studentwork.mvp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityForgetPswBinding;
import com.telvadex.studentwork.entity.ForgetPasswordReqEntity;
import com.telvadex.studentwork.entity.VerificationCodeEntity;
import com.telvadex.studentwork.mvp.presenter.ForgetPswPresenter;

public class ForgetPswActivity extends BaseActivity<Object, Object, ActivityForgetPswBinding>{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initData() {
        binding.logInlayoutViewCode.setOnClick(this,binding.logInlayoutViewUser);
        setOnViewClick(binding.layoutRegister);
        basePresenter = new ForgetPswPresenter(this);
        mTitle_bar.setCentreText("忘记密码");
        binding.layoutRegister.setText("确定");
    }

    @Override
    public void refreshUI(int method, Object data) {
        // Method 2 is the reset result, so the screen closes; other method codes change nothing.
        if (method == 2) {
            onBackPressed();
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_1) {
            // Without an account no code is requested and only a toast is shown.
            if (!TextUtils.isEmpty(binding.logInlayoutViewUser.getText())) {
                VerificationCodeEntity verificationCodeEntity = new VerificationCodeEntity();
                verificationCodeEntity.setUserAccount(binding.logInlayoutViewUser.getText());
                verificationCodeEntity.setCodeType(6);
                verificationCodeEntity.setCodeSendWay(binding.logInlayoutViewUser.getText().contains("@") ? 2 : 1);
                verificationCodeEntity.setCodeSource(2);
                basePresenter.logicMethod(1, verificationCodeEntity);
            } else {
                Toast.makeText(app, "请输入账号", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.layout_register) {
            ForgetPasswordReqEntity passwordReqEntity = new ForgetPasswordReqEntity();
            passwordReqEntity.setCode(binding.logInlayoutViewCode.getText());
            passwordReqEntity.setUserAccount(binding.logInlayoutViewUser.getText());
            passwordReqEntity.setUserForgetWay(binding.logInlayoutViewUser.getText().contains("@") ? 2 : 1);
            passwordReqEntity.setUserPassword(binding.logInlayoutViewPsw.getText());
            // Unlike the code request, the reset sends the fields without any emptiness check.
            basePresenter.requestData(passwordReqEntity);
        }
    }
}
