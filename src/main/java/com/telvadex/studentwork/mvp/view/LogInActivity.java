/*
 * Login screen. Setup hides the title bar, starts a version check through a separate presenter,
 * asks for install-packages permission and, on API 30 and above, sends the user to grant all-files
 * access. A login tap checks account, password and the agreement box in that order, then builds a
 * LoginReqEntity and sends it as presenter method 2. A method 2 result carrying data opens the
 * main screen and closes this one, and HTTP errors appear as a toast.
 */
package com.telvadex.studentwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityLogInBinding;
import com.telvadex.studentwork.entity.LoginReqEntity;
import com.telvadex.studentwork.mvp.presenter.AppUpVersionPresenter;
import com.telvadex.studentwork.mvp.presenter.LoginPresenter;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.PermissionsManager;
import com.telvadex.studentwork.utils.StringUtil;

public class LogInActivity extends BaseActivity<Object, Object,ActivityLogInBinding> implements PermissionsManager.CheckCallBack {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in;
    }

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        binding.logInlayoutViewPsw.setOnClick(this, binding.logInlayoutViewUser);
        setOnViewClick(binding.layoutLogIn, binding.tvForgetPsw, binding.tvService, binding.tvPolicy);
        basePresenter = new LoginPresenter(this);
        // The version-check presenter is not kept; it is created only to fire its request.
        new AppUpVersionPresenter(this).requestData();
        binding.tvLoginTip.setText("欢迎登录，");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 112);//安装未知来源
        isStorage();
    }

    @Override
    public void refreshUI(int method, Object data) {
        super.refreshUI(method, data);
        if (method == 2 && dataEntity != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * 获取文件读取权限
     */
    public boolean isStorage() {
        Log.e("isStorage");
        // On API 30 and above without manager access, the system settings page for this package
        // opens with request code 1 and the method returns false; below 30 it returns true.
        // initData ignores the result.
        if (Build.VERSION.SDK_INT>=30&&!Environment.isExternalStorageManager()) {
            Log.e("isStorage 没有权限");
            //不是管理者权限需去设置开启权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.parse("package:" + this.getPackageName());
            intent.setData(uri);
            this.startActivityForResult(intent, 1);
            return false;
        }
        return true;
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_logIn) { //登录
            if (TextUtils.isEmpty(binding.logInlayoutViewUser.getText())) {
                Toast.makeText(app, "请输入账号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(binding.logInlayoutViewPsw.getText())) {
                Toast.makeText(app, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (!binding.checkbox.isChecked()) {
                Toast.makeText(app, "请同意服务协议和隐私政策", Toast.LENGTH_SHORT).show();
            } else {
                // The request is built by calling onSuccess directly with READ_PHONE_STATE.
                onSuccess(Manifest.permission.READ_PHONE_STATE);
            }
        } else if (view.getId() == R.id.tv_service) { //用户服务协议
            startActivity(new Intent(this, ServiceActivity.class));
        } else if (view.getId() == R.id.tv_forget_psw) { //忘记密码
            startActivity(new Intent(this, ForgetPswActivity.class));
        } else if (view.getId() == R.id.tv_policy) {//隐私政策
            startActivity(new Intent(this, PolicyActivity.class));
        }
    }

    @Override
    public void onSuccess(String permission) {
        // Only READ_PHONE_STATE builds the login request; any other permission string does
        // nothing.
        if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            LoginReqEntity loginReqEntity = new LoginReqEntity();
            loginReqEntity.setAppVersion(StringUtil.getVersionName(this));
            loginReqEntity.setDeviceModel(StringUtil.getMODEL());
            loginReqEntity.setDeviceUniqueNo(StringUtil.getDeviceId(this));
            loginReqEntity.setUserPassword(binding.logInlayoutViewPsw.getText());
            loginReqEntity.setLoginWay(3);
            loginReqEntity.setUserLoginSource(2);
            loginReqEntity.setUserAccount(binding.logInlayoutViewUser.getText());
            basePresenter.logicMethod(2, loginReqEntity);
        }
    }

    @Override
    public void onError(String permission) {
        // A refused permission is routed to onSuccess, so for READ_PHONE_STATE the login request
        // is sent anyway.
        onSuccess(permission);
    }

    @Override
    public void getHttpError(String flag, String errorMsg) {
        super.getHttpError(flag, errorMsg);
        // Prefixing "" turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(app, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }
}
