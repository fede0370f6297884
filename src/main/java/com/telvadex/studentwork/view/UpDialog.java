/*
 * Manages two separate dialogs for one activity. The first is a non-cancelable loading dialog with
 * a spinning ring, driven by show() and dismiss(). The second is a horizontal progress dialog for
 * downloads, built by buildProgressDialog(), updated through the setters and closed by
 * cancelProgressDialog(). Each dialog is created on first use and then reused.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.telvadex.studentwork.R;

public class UpDialog {
    /**
     * Built on the first show() and reused after that; until then it is null, so dismiss() does
     * nothing.
     */
    private Dialog loadingDialog;
    /**
     * Ring image inside the inflated layout; it is rotated while the loading dialog is displayed.
     */
    private ImageView loadingRing;
    private Activity ownerActivity;

    public UpDialog(Activity ownerActivity){
        this.ownerActivity = ownerActivity;
    }

    public void show(){


        // Inflates and configures the dialog only once, so later calls only re-run the lifecycle
        // checks and show it.
        if (loadingDialog == null){

            View loadView =  LayoutInflater.from(ownerActivity).inflate(R.layout.dialog_loading,null);
            loadingRing = loadView.findViewById(R.id.iv_loading_ring);
            loadingDialog = new Dialog(ownerActivity, R.style.RemindDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            loadingDialog.getWindow().setContentView(loadView);

        }

        // Returns without showing when the activity is finishing or destroyed. isDestroyed()
        // exists only from API 17 (JELLY_BEAN_MR1), so older devices check isFinishing() alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ownerActivity.isFinishing() || ownerActivity.isDestroyed())
                return;
        } else {
            if (ownerActivity.isFinishing())
                return;
        }

        // The animation starts only when the dialog is not already visible, so repeated show()
        // calls do not restart the spin.
        if (loadingDialog != null && !loadingDialog.isShowing()){

            // The pivot is the ring's centre (0.5 of its own size), so it turns in place: one full
            // turn per 1000 ms, restarting indefinitely at constant speed.
            RotateAnimation anim = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(1000);
            anim.setRepeatCount(RotateAnimation.INFINITE);
            anim.setRepeatMode(RotateAnimation.RESTART);
            anim.setInterpolator(new LinearInterpolator());
            loadingRing.startAnimation(anim);




            // If this second check returns, the ring animation has already started but the dialog
            // stays hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
                    return;
                }
            } else {
                if (ownerActivity.isFinishing()) {
                    return;
                }
            }
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }


    public void dismiss(){
        if (loadingDialog != null && loadingDialog.isShowing()){

            // Dismiss is skipped once the activity is destroyed; a finishing activity still
            // dismisses so the dialog window is released.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isDestroyed())
                    return;
            }
            // The ring animation is left attached; the next show() replaces it with a new one
            // through startAnimation().
            loadingDialog.dismiss();
        }
    }

    //进度条
    private ProgressDialog progressDialog;
    /**
     * Reports only the progress dialog, never the loading dialog; it gives the same result as
     * isProgressDialogShow().
     */
    public boolean isShow() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * 创建进度条
     */
    public void buildProgressDialog(String str) {
        // Created once. Later calls reuse the same instance and only reset the mode, message, max
        // and title below.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ownerActivity);

            //如果不指定形式, 默认为转轮形式
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置风格为水平进度条
        }

        progressDialog.setIndeterminate(false);//设置进度条是否为不明确模式

        progressDialog.setCancelable(false);//设置进度条是否可以按退回按键取消
        progressDialog.setCanceledOnTouchOutside(false);//设置点击进度对话框外的区域对话框不消失

        progressDialog.setMessage(str);//设置提示内容

        // The maximum is reset to 100 on every build, so call setMax() after
        // buildProgressDialog(), not before.
        progressDialog.setMax(100);//如果时水平进度条, 这个可以控制最大进度

        // This fixed title is reapplied on each build; setProgressTitle() can replace it
        // afterwards.
        progressDialog.setTitle("下载文件");

        if (progressDialog != null && !progressDialog.isShowing()) {

            progressDialog.show();
        }

    }

    public void setProgressTitle(String str){
        // A null or empty string is ignored and the current title is kept; setProgressMessage()
        // follows the same rule.
        if (progressDialog != null && !TextUtils.isEmpty(str)){
            progressDialog.setTitle(str);
        }
    }

    /**
     * 设置进度条内容
     *
     * @param str
     */
    public void setProgressMessage(String str) {
        if (progressDialog != null && !TextUtils.isEmpty(str)) {
            progressDialog.setMessage(str);
        }

    }


    /**
     * 设置当前的进度值
     *
     * @param num
     */
    public void setProgress(int num) {

         // Precondition: buildProgressDialog() must have run, because progressDialog is not
         // null-checked here or in setMax().
         progressDialog.setProgress(num);
    }

    public void setMax(int num) {
        progressDialog.setMax(num);
    }

    /**
     * 关闭进度条
     */
    public void cancelProgressDialog() {
        // Only hides the dialog and keeps the instance, so a later buildProgressDialog() shows the
        // same object again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressDialogShow() {
        if(progressDialog!=null){
            return progressDialog.isShowing();
        }else {
            return false;
        }

    }

}
