/*
 * Shows the logged-in user's profile and settings rows and handles taps on them. initData wires
 * the clicks, draws the profile from global user info through refreshUI and then creates the
 * presenter. onResume re-reads the pen name, phone and electric value each time the page comes
 * back into view, and getElectric updates that value while the page is shown. An avatar change
 * starts from a popup whose tv_1 and tv_2 options open the gallery or the camera. onActivityResult
 * then shows the chosen image, stores it in global user info and passes the path to the presenter.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.BluetoothUtil;
import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.databinding.MySettingFragmentBinding;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.presenter.MySettingPresenter;
import com.telvadex.studentwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.studentwork.mvp.view.ChangePhoneActivity;
import com.telvadex.studentwork.mvp.view.ClassifyActivity;
import com.telvadex.studentwork.mvp.view.LogInActivity;
import com.telvadex.studentwork.mvp.view.ModifyPasswordActivity;
import com.telvadex.studentwork.mvp.view.PolicyActivity;
import com.telvadex.studentwork.mvp.view.ServiceActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.GlideUtil;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.PicUtil;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.FeedbackDialog;
import com.telvadex.studentwork.view.HeadPopupWindow;

//设置
public class MySettingFragment extends BaseFragment<UserInfoEntity, Object, MySettingFragmentBinding> {
    /**
     * Created on the first avatar tap; the tv_1 and tv_2 branches dismiss it, so they expect that
     * tap to have happened first.
     */
    private HeadPopupWindow headPopupWindow;
    /**
     * Refreshed from global user info on each onResume.
     */
    private UserInfoEntity userInfoEntity;

    @Override
    public int setOnCreateView() {
        return R.layout.my_setting_fragment;
    }


    @Override
    protected void initData() {
        binding.settingVersion.setRightText(StringUtil.getVersionName(activity));

        setOnViewClick(binding.ivHeadPortrait, binding.tvExitLogin, binding.settingStore, binding.settingConnect, binding.settingChangePhone,
                binding.settingClassify, binding.settingModifyPassword, binding.settingFeedback, binding.setting, binding.protocol);
        // Draws the profile once from the stored user info, before the presenter exists.
        refreshUI(1, OverallData.getUserInfo());

        basePresenter = new MySettingPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        userInfoEntity = OverallData.getUserInfo();
        // A missing pen name and the not-connected placeholder both display as blank.
        if(TextUtils.isEmpty(userInfoEntity.getPenName()) || "未连接笔".equals(userInfoEntity.getPenName())){
            binding.settingPenName.setRightText("");
        }else {
            binding.settingPenName.setRightText(userInfoEntity.getPenName());
        }
        if(!TextUtils.isEmpty(userInfoEntity.getUserTelephone())){
            binding.settingPhone.setRightText(userInfoEntity.getUserTelephone());
        }
        // Read from a static field of the GATT callback, so the last stored value is shown when
        // the page returns.
        if(TextUtils.isEmpty(MyBluetoothGattCallback.electric)){
            binding.settingElectric.setRightText("");
        }else {
            binding.settingElectric.setRightText(MyBluetoothGattCallback.electric +"%");
        }
    }

    @Override
    public void refreshUI(int type, UserInfoEntity entity) {
        super.refreshUI(type, entity);
        // Binds the entity to the layout, then loads the avatar with the default head image as
        // fallback, then sets grade and class joined with no separator.
        binding.setViewModel(entity);
        GlideUtil.loadImage(activity, binding.ivHeadPortrait, entity.getUserHeadImageUrl(), R.mipmap.setting_head);
        binding.tvClass.setText(entity.getGradeName() + entity.getClassName());
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_head_portrait) {
            if (headPopupWindow == null) {
                headPopupWindow = new HeadPopupWindow();
            }
            headPopupWindow.show(activity, this, 1);
        }else if (view.getId() == R.id.tv_1) {
            PicUtil.openPhoto(this);
            headPopupWindow.dismiss();
        }else if (view.getId() == R.id.tv_2) {
            PicUtil.openCamera(this);
            headPopupWindow.dismiss();
        }else if (view.getId() == R.id.tv_exit_login) {
            //退出
            BluetoothUtil.getInstance().interrupt();//断开蓝牙连接
            ReadDataUtil.s = null;
            OverallData.setUserInfo(new UserInfoEntity());//重置用户数据
            startActivity(new Intent(activity, LogInActivity.class));
            activity.finish();
        }else if (view.getId() == R.id.setting_store) {
            //笔记商店
            Toast.makeText(activity, "正在建设中", Toast.LENGTH_SHORT).show();

        }else if (view.getId() == R.id.setting_connect) {
            //连接蓝牙
            startActivity(new Intent(activity, BluetoothDeviceActivity.class));
        }else if (view.getId() == R.id.setting_change_phone) {
            //更换电话
            startActivity(new Intent(activity, ChangePhoneActivity.class));
        }else if (view.getId() == R.id.setting_classify) {
            //更换年级班级
            startActivity(new Intent(activity, ClassifyActivity.class));
        }else if (view.getId() == R.id.setting_modifyPassword) {
            //更换密码
            startActivity(new Intent(activity, ModifyPasswordActivity.class));
        }else if (view.getId() == R.id.setting_feedback) {
            //意见反馈
            new FeedbackDialog(activity);
        }else if (view.getId() == R.id.setting) {
            //使用协议
            startActivity(new Intent(activity, ServiceActivity.class));
        }else if (view.getId() == R.id.protocol) {
            //隐私协议
            startActivity(new Intent(activity, PolicyActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path means no image came back, and nothing changes.
        String path = (String) PicUtil.onActivityResult(activity, requestCode, resultCode, data, true);
        if (path != null) {
            GlideUtil.loadImage(activity, binding.ivHeadPortrait, path, R.mipmap.setting_head);
            // Global user info is updated before the presenter call, so the new avatar is stored
            // even before that request returns.
            UserInfoEntity info = OverallData.getUserInfo();//更新本地内存
            info.setUserHeadImageUrl(path);
            OverallData.setUserInfo(info);
            basePresenter.requestData(path);
        }
    }

    @Override
    public void getElectric(String electric) {
        // Uses the same formatting as onResume: blank when empty, otherwise followed by a percent
        // sign.
        super.getElectric(electric);
        LogUtils.i("返回","真的有电"+electric);
        if(TextUtils.isEmpty(electric)){
            binding.settingElectric.setRightText("");
        }else {
            binding.settingElectric.setRightText(electric +"%");
        }
    }
}
