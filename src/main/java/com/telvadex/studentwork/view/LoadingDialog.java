/*
 * Manages two dialogs tied to one Activity: a non-cancellable loading dialog with a spinning ring,
 * and a horizontal ProgressDialog for download progress. The loading dialog is built on the first
 * show() and reused afterwards. Each show() starts the ring rotating and opens the dialog only if
 * it is not already visible and the activity is neither finishing nor destroyed. dismiss() closes
 * it under the same activity checks. buildProgressDialog also creates its dialog once and reopens
 * it; the title, message, max and progress setters then update it until cancelProgressDialog
 * closes it.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.telvadex.studentwork.R;

public class LoadingDialog {

    /**
     * Owner of both dialogs; every lifecycle check below reads its finishing and destroyed state.
     */
    private Activity ownerActivity;

    private Dialog loadingDialog;
    private ImageView loadingRing;
    private ProgressDialog progressDialog;


    public LoadingDialog(Activity ownerActivity){
        this.ownerActivity =  ownerActivity;
    }


    public void show() {
        // Construction happens only once, and never when the activity is null or already going
        // away; in that case loadingDialog stays null and the later steps show nothing.
        if (loadingDialog == null && ownerActivity!=null && !ownerActivity.isDestroyed() && !ownerActivity.isFinishing()) {


            View view = LayoutInflater.from(ownerActivity).inflate(R.layout.dialog_loading, null);
            loadingRing = view.findViewById(R.id.iv_loading_ring);


            loadingDialog = new Dialog(ownerActivity, R.style.RemindDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);


            Window window = loadingDialog.getWindow();
            window.setContentView(view);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ownerActivity!=null && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {


                //执行dialog的动画
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    // Reached only when the dialog exists and is not on screen, so a repeated
                    // show() neither restarts the animation nor reopens the dialog. The animation
                    // makes one full turn about the ring's centre (pivot at 0.5 of its own size)
                    // every 1000 ms, repeating forever at constant speed.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setRepeatMode(Animation.RESTART);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    loadingRing.startAnimation(rotateAnimation);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                            if (loadingDialog != null && !loadingDialog.isShowing() && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                                loadingDialog.show();
                            }
                        }
                    } else {
                        if (!ownerActivity.isFinishing()) {
                            if (loadingDialog != null && !loadingDialog.isShowing() && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                                loadingDialog.show();
                            }
                        }
                    }
                }
            }
        } else {
            if (!ownerActivity.isFinishing()) {
                //执行dialog的动画
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setRepeatMode(Animation.RESTART);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    loadingRing.startAnimation(rotateAnimation);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                            if (loadingDialog != null && !loadingDialog.isShowing() && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                                loadingDialog.show();
                            }
                        }
                    } else {
                        if (!ownerActivity.isFinishing()) {
                            if (loadingDialog != null && !loadingDialog.isShowing() && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                                loadingDialog.show();
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * 隐藏加载中dialog
     */
    public void dismiss() {


        // loadingDialog can exist only if ownerActivity was non-null when show() built it, so
        // these activity checks run on a real object; closing is skipped while the activity is
        // finishing or destroyed.
        if (loadingDialog != null && loadingDialog.isShowing() && !ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {

            loadingDialog.dismiss();
        }

    }


    //Dialog带进度条dialog
    public void buildProgressDialog(String content) {

        // Created once; later calls reuse the same dialog and only reapply its settings and
        // message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ownerActivity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setMessage(content);
        // The max is reset to 100 on every build, which undoes any earlier setMax, so by default
        // progress values read as percentages.
        progressDialog.setMax(100);
        progressDialog.setTitle("下载文件");
        // Opens only when the dialog is not already on screen, so repeated builds just update its
        // text.
        if(progressDialog!=null&&!progressDialog.isShowing()){
            progressDialog.show();
        }


    }

    //设置进度条信息
    public void setProgressTitle(String title) {
        if (progressDialog != null) {

            // A null or empty title leaves the current one in place.
            if (!TextUtils.isEmpty(title)) {
                progressDialog.setTitle(title);
            }

        }
    }

    //设置进度条信息
    public void setProgressMessage(String mesaage) {
        if (progressDialog != null) {

            if (!TextUtils.isEmpty(mesaage)) {
                progressDialog.setMessage(mesaage);
            }

        }
    }

    //设置进度条进度百分比
    public void setProgress(int percent) {
        // Requires buildProgressDialog to have run first; the value is measured against the max,
        // so with the default of 100, 50 shows half-full.
        progressDialog.setProgress(percent);
    }

    public void setMax(int max) {
        progressDialog.setMax(max);
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressDialogShow() {

        // Returns false when the progress dialog was never built.
        if(progressDialog!=null) {
            return progressDialog.isShowing();
        }
        return false;

    }
}
