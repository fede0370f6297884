/*
 * Checks the server for a newer app version and, when one is offered, downloads the APK and starts
 * its install. requestData asks for the update level unless an update dialog or progress dialog is
 * already showing. Level 1 or 2 builds an APPUpdateDialog, whose last argument is false for 1 and
 * true for 2; any other reply deletes a leftover APK. Accepting the dialog starts a chained
 * permission check, read storage then write storage. Once both are granted the file downloads,
 * progress is shown in an UpDialog, and the finished file goes to the system installer.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.CheckForUpEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.interfaces.OnDownloadListener;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.PermissionsManager;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.utils.DownloadUtil;
import com.telvadex.studentwork.view.APPUpdateDialog;
import com.telvadex.studentwork.view.UpDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppUpVersionPresenter extends BasePresenter implements DialogConfirmInterface,OnDownloadListener, PermissionsManager.CheckCallBack{
    /**
     * The download target is dir+fileName; deleteAppPackage and downloadAppFile both rely on this
     * same path.
     */
    private String dir = OverallData.sdkPath+"teacher_work/";
    private String fileName = "teacher_work.apk";
    private CheckForUpEntity checkForUpEntity;
    private UpDialog upDialog;
    private APPUpdateDialog appUpdateDialog;

    public AppUpVersionPresenter(BaseActivity activity) {
        super(activity);

    }
    @Override
    public void requestData(Object... obj) {
        // Skipping the check while either dialog is visible keeps a second dialog from stacking up
        // and a running download from being restarted.
        if(appUpdateDialog == null || !appUpdateDialog.isShow()){
            if(upDialog == null ||!upDialog.isShow()){
                Map<String,Object> map = new HashMap<String,Object>();
                map.put("appChannel",2);
                map.put("appVersion", StringUtil.getVersionName(currentActivity));

                dataModel.getData("appVersion/getUpdateLevel",map,CheckForUpEntity.class);
            }

        }
    }

    @Override
    public void succeed(String serviceName, BaseEntity baseEntity, Object data) {
        if(serviceName.equals("appVersion/getUpdateLevel")){
            checkForUpEntity = (CheckForUpEntity) data;
            // A null reply falls through to the else branch, so it also deletes the stored APK.
            if(checkForUpEntity != null && checkForUpEntity.getAppUpdateLevel() == 1){
                appUpdateDialog =  new APPUpdateDialog(currentActivity,checkForUpEntity.getAppVersion(),checkForUpEntity.getAppUpdateContent(),this,false);

            }else if(checkForUpEntity != null && checkForUpEntity.getAppUpdateLevel() == 2){
                appUpdateDialog =  new APPUpdateDialog(currentActivity,checkForUpEntity.getAppVersion(),checkForUpEntity.getAppUpdateContent(),this,true);
            }else {
                deleteAppPackage();
            }

        }
    }
    /**
     * description 删除APK安装包
     **/
    private void deleteAppPackage() {
        File file = new File(dir+fileName);
        if(file.exists()){
            // The existence check runs synchronously, while the delete itself runs on a new
            // background thread.
            new Thread(){
                @Override
                public void run() {
                    new File(dir+fileName).delete();
                }
            }.start();
        }
    }

    /**
     * Called when the user accepts the update dialog. It only starts the permission chain; the
     * download begins in onSuccess once write access is also granted.
     */
    @Override
    public void confirm(String s) {
        //监测权限
        PermissionsManager.get().checkPermissions(currentActivity, Manifest.permission.READ_EXTERNAL_STORAGE ,this);
    }

    private void downloadAppFile(UpDialog upDialog) {
        // Kept in a field so the download callbacks and the visibility check in requestData can
        // reach it.
        this.upDialog = upDialog;
        // checkForUpEntity is set only by a getUpdateLevel reply, so this must run after a
        // successful check.
        if(TextUtils.isEmpty(checkForUpEntity.getAppUrl())){
            Toast.makeText(currentActivity, "下载地址为空", Toast.LENGTH_SHORT).show();
        }else {
            upDialog.buildProgressDialog("正在下载最新APK...请耐心等待");
            // Any earlier file at the target path is removed before downloading, so the new APK
            // does not land on top of an old one.
            if(new File(dir,fileName).exists()){
                new File(dir,fileName).delete();
            }
            DownloadUtil.get().download(checkForUpEntity.getAppUrl(), dir, fileName, this);
        }

    }

    @Override
    public void onDownloadSuccess(File file,String f) {
        // The progress dialog is closed before the installer starts; upDialog is the one stored in
        // downloadAppFile.
        upDialog.cancelProgressDialog();
        intentUpApp(file);

    }

    @Override
    public void onDownloading(int progress) {
        upDialog.setProgress(progress);
    }

    @Override
    public void onDownloadFailed(Exception e) {
        upDialog.cancelProgressDialog();
        // The exception's string form is appended to the toast text.
        Toast.makeText(currentActivity, "下载APK出错"+e, Toast.LENGTH_SHORT).show();
    }

    private void intentUpApp(File url) {
        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        //判断是否是 AndroidN 以及更高的版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android N a plain file URI can be handed to the installer.
            install.setDataAndType(Uri. fromFile(url), "application/vnd.android.package-archive" );
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // From Android N on, a file URI cannot be shared with another app, so a FileProvider
            // content URI is used and read access is granted. setFlags replaces flags, so only the
            // read grant is set in this branch.
            install.setFlags(Intent. FLAG_GRANT_READ_URI_PERMISSION );
            install.setDataAndType(FileProvider.getUriForFile( currentActivity , "com.telvadex.studentwork.fileprovider" , url),
                    "application/vnd.android.package-archive" );
        }
        currentActivity.startActivity(install);
    }

    @Override
    public void onSuccess(String permission) {
        // Permissions are checked one after the other: granting read triggers the write check, and
        // granting write starts the download with a fresh UpDialog.
        if(permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
            PermissionsManager.get().checkPermissions(currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE ,this);
        }else if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            //下载apk文件
            downloadAppFile(new UpDialog(currentActivity));
        }
    }

    @Override
    public void onError(String permission) {
        // Denying either permission ends here with a toast; no download or retry follows.
        Toast.makeText(currentActivity, "您拒绝权限后无法更新新版本", Toast.LENGTH_SHORT).show();
    }
}
