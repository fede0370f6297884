/*
 * Hosts a four-tab home screen whose tabs are fragments stacked in one container and switched by
 * showing one and hiding the rest, so each keeps its state. initData reports any stored crash log,
 * builds MainPresenter and SubsidiaryWorkAllInfoPresenter, adds or reuses the fragments by tag,
 * starts the version check and the storage permission checks, then requests data 200 ms later.
 * Presenter results come back through refreshUI(String, Object), which forwards three known
 * actions to MainPresenter as codes 1 to 3. The settings fragment sits in a static Bluetooth
 * callback field while the activity lives, and onDestroy clears it.
 */
package com.telvadex.studentwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.databinding.ActivityMainBinding;
import com.telvadex.studentwork.mvp.presenter.AppUpVersionPresenter;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.mvp.presenter.MainPresenter;
import com.telvadex.studentwork.mvp.presenter.SubsidiaryWorkAllInfoPresenter;
import com.telvadex.studentwork.mvp.view.fragment.ErrorTopicFragment;
import com.telvadex.studentwork.mvp.view.fragment.GrowthFragment;
import com.telvadex.studentwork.mvp.view.fragment.MySettingFragment;
import com.telvadex.studentwork.mvp.view.fragment.WorkFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.PermissionsManager;
import com.telvadex.studentwork.utils.ScreenUtils;
import com.telvadex.studentwork.utils.SharedPreferencesUtil;

public class MainActivity extends BaseActivity<Object, Object, ActivityMainBinding> implements PermissionsManager.CheckCallBack {

    /**
     * A second presenter beside basePresenter (the MainPresenter), asked for data only by the
     * delayed task at the end of initData.
     */
    private BasePresenter subsidiaryWorkAllInfo;
    /**
     * Set once in initData and reused by onViewClick for every tab switch, so tab clicks rely on
     * initData having run.
     */
    private FragmentManager manager;
    private WorkFragment workFragment;
    private ErrorTopicFragment errorTopicFragment;
    private GrowthFragment growthFragment;
    private MySettingFragment mySettingFragment;

    @Override
    public void initData() {
        // A non-empty stored crash log is passed to ErrorLogPresenter with a begin marker in
        // front. An empty value sends nothing. The key is the one CrashHandler saves under (its
        // utils package, which SharedPreferencesUtil shares).
        String errorInfo = SharedPreferencesUtil.getStringData(SharedPreferencesUtil.class.getPackage() + "errorLog", "");
        if (!TextUtils.isEmpty(errorInfo)) {
            new ErrorLogPresenter(MainActivity.this, "\n-----Crash Log Begin-----\n" + errorInfo);
        }

        ScreenUtils.initScreen(this);
        mTitle_bar.setVisibility(View.GONE);
        basePresenter = new MainPresenter(this);
        subsidiaryWorkAllInfo = new SubsidiaryWorkAllInfoPresenter(this);
        setOnViewClick(binding.layout1, binding.layout2, binding.layout3, binding.layout4);

        // The fragment manager may already hold the tabs under these tags when the activity is
        // recreated from saved state, and looking them up first keeps a second copy of each from
        // being added to frameLayout.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        workFragment = (WorkFragment) manager.findFragmentByTag("work");
        if (workFragment == null) {
            workFragment = new WorkFragment();
            transaction.add(R.id.frameLayout, workFragment, "work");
        }
        errorTopicFragment = (ErrorTopicFragment) manager.findFragmentByTag("errorTopic");
        if (errorTopicFragment == null) {
            errorTopicFragment = new ErrorTopicFragment();
            transaction.add(R.id.frameLayout, errorTopicFragment, "errorTopic");
        }
        growthFragment = (GrowthFragment) manager.findFragmentByTag("growth");
        if (growthFragment == null) {
            growthFragment = new GrowthFragment();
            transaction.add(R.id.frameLayout, growthFragment, "growth");
        }
        mySettingFragment = (MySettingFragment) manager.findFragmentByTag("mySetting");
        if (mySettingFragment == null) {
            mySettingFragment = new MySettingFragment();
            transaction.add(R.id.frameLayout, mySettingFragment, "mySetting");
        }
        // Battery level updates from the pen go to the settings fragment from the start.
        MyBluetoothGattCallback.electricQuantityInterface = mySettingFragment;
        // All four are added in this one transaction with only the work tab visible; later
        // switches only toggle visibility, never re-adding or replacing.
        transaction.show(workFragment).hide(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
        transaction.commit();

        new AppUpVersionPresenter(this).requestData();
        // Both checks report back to this activity's onSuccess and onError.
        PermissionsManager.get().checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, this);
        PermissionsManager.get().checkPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
        if (subsidiaryWorkAllInfo != null) {
            // The request runs 200 ms later on the shared handler OverallData.hd rather than
            // inside initData.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subsidiaryWorkAllInfo.requestData();
                }
            }, 200);
        }
    }

    @Override
    public void refreshUI(String action, Object data) {
        super.refreshUI(action, data);
        // A null action makes action.equals throw, and that, like any exception from the
        // presenter, is caught below and only logged with its message; an action matching none of
        // the three is ignored.
        try {
            if (action.equals("subsidiaryWorkAllInfo")) {
                if (basePresenter != null)
                    basePresenter.logicMethod(1, data);

            } else if (action.equals("subsidiaryWorkChildAllInfo")) {
                if (basePresenter != null)
                    basePresenter.logicMethod(2, data);
            } else if (action.equals("subsidiaryWorkImage")) {
                if (basePresenter != null)
                    basePresenter.logicMethod(3, data);
            }

        } catch (Exception e) {
            LogUtils.i("报错", e.getMessage());
        }
    }

    @Override
    public void refreshUI(int type, Object data) {
        super.refreshUI(type, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onViewClick(View v) {
        // The status bar is set before the switch: the settings tab gets the gray_4180FF colour
        // with changStatusIconCollor false, every other tab white with true.
        if (v.getId() == R.id.layout4) {
            setWindowStatusBarColor(this, R.color.gray_4180FF);
            changStatusIconCollor(this, false);
        } else {
            setWindowStatusBarColor(this, R.color.white);
            changStatusIconCollor(this, true);
        }
        // One transaction shows the clicked tab and hides the other three.
        FragmentTransaction transaction = manager.beginTransaction();
        if (v.getId() == R.id.layout1) {//作业
            selectStyle(1);
            transaction.show(workFragment).hide(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
        } else if (v.getId() == R.id.layout2) {//错题本
            selectStyle(2);
            transaction.hide(workFragment).show(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
            // A non-zero subject id marks a pending refresh, consumed by resetting it to 0, so a
            // value of 7 triggers refreshError(7) on the next visit only.
            if (OverallData.upErrorTopicSubjectId != 0) {
                errorTopicFragment.refreshError(OverallData.upErrorTopicSubjectId);
                OverallData.upErrorTopicSubjectId = 0;
            }
        } else if (v.getId() == R.id.layout3) {//成长轨迹
            selectStyle(3);
            transaction.hide(workFragment).hide(errorTopicFragment).show(growthFragment).hide(mySettingFragment);
        } else if (v.getId() == R.id.layout4) {//个人中心
            selectStyle(4);
            transaction.hide(workFragment).hide(errorTopicFragment).hide(growthFragment).show(mySettingFragment);
        }
        transaction.commit();
    }

    /**
     * Highlights tab type (1 to 4) with its _2 icon and gray_4180FF text and shows the others with
     * _1 icons and color_B1BFDA text; a value outside 1..4 leaves all four unselected.
     */
    private void selectStyle(int type) {
        binding.iv1.setImageResource(type == 1 ? R.mipmap.iv_work_2 : R.mipmap.iv_work_1);
        binding.iv2.setImageResource(type == 2 ? R.mipmap.error_work_2 : R.mipmap.error_work_1);
        binding.iv3.setImageResource(type == 3 ? R.mipmap.iv_track_2 : R.mipmap.iv_track_1);
        binding.iv4.setImageResource(type == 4 ? R.mipmap.iv_my_2 : R.mipmap.iv_my_1);
        binding.tv1.setTextColor(ContextCompat.getColor(this, type == 1 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv2.setTextColor(ContextCompat.getColor(this, type == 2 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv3.setTextColor(ContextCompat.getColor(this, type == 3 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv4.setTextColor(ContextCompat.getColor(this, type == 4 ? R.color.gray_4180FF : R.color.color_B1BFDA));
    }

    /**
     * Opens the launcher home screen instead of calling super, so the activity is not finished and
     * the app just goes to the background, keeping the fragments and their state.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(String permissionName) {
        if (permissionName.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                || permissionName.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permissionName.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionName.equals(Manifest.permission.RECORD_AUDIO)
                || permissionName.equals(Manifest.permission.CAMERA)
                || permissionName.equals(Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
        }
    }

    @Override
    public void onError(String permissionName) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared page coordinates in OverallData each time this screen comes back to
        // the front, replacing any values another screen left there.
        OverallData.ACTIVE_PAGE_X = 138f;
        OverallData.ACTIVE_PAGE_Y = 195f;
        OverallData.PAGE_X = 138f;
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points at this activity's settings fragment, so
        // a listener registered elsewhere since then stays in place while this fragment is no
        // longer referenced after destruction.
        if (MyBluetoothGattCallback.electricQuantityInterface == mySettingFragment) {
            MyBluetoothGattCallback.electricQuantityInterface = null;
        }
        super.onDestroy();
    }
}
