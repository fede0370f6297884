/*
 * Screen that scans for BLE pens and connects to the one the user taps. On start it asks for
 * location to be turned on and requests fine location permission. The refresh button clears the
 * presenter's device list, restarts the Bluetooth scan and spins a search icon that run stops ten
 * seconds later. The presenter feeds found devices through getAdapterData and the connection
 * outcome through refreshUI, which on success sets result code 111 and closes the screen.
 */
package com.telvadex.studentwork.mvp.view;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.BluetoothAdapter;
import com.telvadex.studentwork.databinding.ActivityBluetoothDeviceBinding;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.BluetoothDevicePresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.PermissionsManager;

import java.util.List;

/**
 * BLE蓝牙 连接页面
 */

public class BluetoothDeviceActivity extends BaseActivity<Boolean, BluetoothDevice, ActivityBluetoothDeviceBinding> implements Runnable, OnRecyclerItemClickListener<BluetoothDevice> {

    /**
     * Kept as the concrete type because this screen reaches its bluetoothUtill and adapterEntity
     * directly.
     */
    private BluetoothDevicePresenter presenter;

    private BluetoothAdapter adapter;
    /**
     * Stays true for one second after a tap, so repeated taps cannot start overlapping connect
     * attempts.
     */
    private boolean isConnect; //判断是否正在 链接蓝牙设备

    @Override
    public void initData() {
        mTitle_bar.setCentreText("连接笔");
        mTitle_bar.setBackgroundType(1);
        setOnViewClick(binding.tvFlush);
        presenter = new BluetoothDevicePresenter(this);

        // The location check and permission request come before any scan; the permission check is
        // passed a null callback.
        openLocation();
        //搜索蓝牙需要定位权限
        PermissionsManager.get().checkPermissions(BluetoothDeviceActivity.this
                , Manifest.permission.ACCESS_FINE_LOCATION, null);
    }

    private void openLocation() {
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) getSystemService(serviceName);

        //gps定位:GPS_ PROVIDER
        //网络定位:NETWORK_PROVIDER
        if (locationManager != null && !locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || locationManager != null && !locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            // Reached when either the GPS or the network provider is off, because && binds tighter
            // than || and each side carries its own null check; a null LocationManager skips the
            // prompt.
            Intent i = new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Goes through BaseActivity's startActivityForResult, so the fade-right transition
            // applies.
            startActivityForResult(i, 0);
            Toast.makeText(app, "请打开位置信息,才能搜索到蓝牙笔", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAdapterData(List<BluetoothDevice> adapterData) {
        super.getAdapterData(adapterData);
        if (adapter == null) {
            // The adapter wraps the activity's adapterData list, which is refilled in place, so
            // later scans only notify it.
            adapter = new BluetoothAdapter(BluetoothDeviceActivity.this, this.adapterData, null);
            setLinearAdapter(binding.recyclerView, LinearLayoutManager.VERTICAL, adapter, BluetoothDeviceActivity.this);
        } else {
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void refreshUI(int what, Boolean isSisConnect) {
        super.refreshUI(what, isSisConnect);
        if (isSisConnect) {
            Toast.makeText(app, "连接笔成功", Toast.LENGTH_SHORT).show();

            // Result code 111 is what the launching screen receives when the pen connects.
            setResult(111);
            finish();

        } else {
            Toast.makeText(app, "连接笔失败,请重新连接", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_flush) {
            //每一次进行扫描就 开始加载动画
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.load_feile_anim);
            // A linear interpolator keeps the spin at a constant speed.
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            binding.ivSearch.startAnimation(operatingAnim);

            // The presenter's list is emptied so the new scan starts without earlier devices.
            presenter.adapterEntity.clear();
            presenter.bluetoothUtill.openBluetooth(BluetoothDeviceActivity.this);

            // Removing the pending callback first means a repeated tap restarts the 10-second
            // timer, instead of an earlier timer stopping the new animation early.
            OverallData.hd.removeCallbacks(this);
            OverallData.hd.postDelayed(this, 1000 * 10);
        }

    }

    /**
     * 点击item
     */
    @Override
    public void getItem(View itemView, List<BluetoothDevice> data, int position) {
        if (!isConnect) {
            isConnect = true;
            if (adapterData != null && adapterData.size() > 0) {
                LogUtils.i("开始连接", "连接蓝牙-1" + adapterData.get(position));
                // The device is taken from the activity's adapterData at that position, not from
                // the data argument.
                presenter.connect(adapterData.get(position));
            }

            // The flag is cleared after 1000 ms whether or not the connection has finished.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isConnect = false;
                }
            }, 1000);
        }

    }


    @Override
    public void run() {
        binding.ivSearch.clearAnimation();// 10秒以后 清除动画
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_device;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a pending run so it cannot clear the animation after destruction; stopping the
        // scan and unbinding the receiver are wrapped so an exception there is only logged.
        OverallData.hd.removeCallbacks(this);
        try {
            presenter.bluetoothUtill.stopScanLeDevice();
            presenter.bluetoothUtill.unbindReceiver(this);
            binding.ivSearch.clearAnimation();
        } catch (Exception e) {
            LogUtils.i("关闭蓝牙异常报错", e.getMessage());
        }
    }


}
