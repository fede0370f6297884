/*
 * Opening screen without a title bar. When no value is stored under the package name plus "login",
 * the protocol dialog is shown, and confirming it stores "true" before creating the presenter.
 * Otherwise the presenter is created at once. refreshUI opens the main screen for code 1 or the
 * login screen for code 2, then always finishes.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityLaunchBinding;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.presenter.LaunchPresenter;
import com.telvadex.studentwork.utils.SharedPreferencesUtil;
import com.telvadex.studentwork.view.ProtocolDialog;

public class LaunchActivity extends BaseActivity<Object, Object, ActivityLaunchBinding> implements DialogConfirmInterface {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        if (TextUtils.isEmpty(SharedPreferencesUtil.getStringData(getPackageName() + "login", ""))) {
            ProtocolDialog protocolDialog = new ProtocolDialog();
            protocolDialog.show(this, this);
        } else {
            // No presenter exists until the protocol has been agreed to, either on an earlier run
            // or through confirm.
            basePresenter = new LaunchPresenter(this);
        }
    }

    @Override
    public void refreshUI(int methodCode, Object data) {
        super.refreshUI(methodCode, data);
        if (methodCode == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (methodCode == 2) {
            startActivity(new Intent(this, LogInActivity.class));
        }
        // The launch screen finishes on every code, including any code that starts no screen.
        finish();
    }

    @Override
    public void confirm(String message) {
        SharedPreferencesUtil.saveStringData(getPackageName() + "login", "true");
        basePresenter = new LaunchPresenter(this);
    }
}
