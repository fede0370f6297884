/*
 * Runs timed BLE scans and holds at most one GATT connection through a lazily created singleton
 * around the default adapter. setLeScanCallback must come first: scans report only to the stored
 * mLeScanCallback, and that call also registers the state receiver that drives open() and close().
 * openBluetooth either asks the user to enable Bluetooth or starts a scan on a new thread. Each
 * scan stops itself after scanPeriod milliseconds through OverallData.hd. connect stops scanning,
 * closes the previous GATT, opens a new one and records the device in the shared user info.
 */
package com.telvadex.studentwork.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Build;

import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.interfaces.BluetoothListenerInterface;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.receiver.BluetoothListenerReceiver;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙--工具类
 */

public class BluetoothUtil implements BluetoothListenerInterface
{
    private static BluetoothUtil bluetoothUtil;
    private BluetoothAdapter bluetoothAdapter;
    private ScanCallback mLeScanCallback;
    private BluetoothGatt gatt;
    /**
     * Set true only in scanLeDevice and cleared by stopScanLeDevice and close; open and
     * openBluetooth check it so a second scan is not started.
     */
    private boolean isScanning;//扫描状态
    /**
     * Milliseconds, so 10000 gives a 10-second scan.
     */
    private int scanPeriod = 10000;//扫描一次的时间
    /**
     * connect and interrupt set this false; only setConnected can make it true.
     */
    private boolean isConnected;//是否连接着蓝牙
    private BluetoothListenerReceiver bluetoothListenerReceiver;

    private BluetoothUtil()
    {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static BluetoothUtil getInstance()
    {
        if (bluetoothUtil == null)
        {
            bluetoothUtil = new BluetoothUtil();
        }
        return bluetoothUtil;
    }

    //设置回调
    public void setLeScanCallback(ScanCallback mLeScanCallback,BaseActivity activity)
    {
        this.mLeScanCallback = mLeScanCallback;
        // Each call registers a fresh receiver and overwrites the field, so unbindReceiver
        // unregisters only the most recent one.
        setBroadcastReceiver(activity);
    }

    /**
     * 检查手机蓝牙，接受回调（没允许的情况下）
     * @param activity
     */
    public void openBluetooth(BaseActivity activity)
    {
        try
        {
            // When Bluetooth is off, this path only asks the user (request code 123) and starts no
            // scan.
            if (!bluetoothAdapter.isEnabled())
            {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(enableIntent, 123);
            }
            else
            {
                if (!isScanning)
                {
                    // The scan is started off the calling thread; open() instead scans on the
                    // caller's thread.
                    new Thread()
                    {
                        @Override
                        public void run()
                        {
                            scanLeDevice();
                        }
                    }.start();
                }
            }
        }catch (Exception e)
        {
            LogUtils.i("蓝牙报错",e.getMessage());
            // Any failure is reported as an error log, and the enable request is then sent from
            // OverallData.activity as a new task.
            new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            OverallData.activity.startActivity(enableIntent);
        }
    }

    //扫描蓝牙
    private void scanLeDevice()
    {
        // Stops any running scan first, so the callback is never registered for two scans at once.
        stopScanLeDevice();
        isScanning = true;
        LogUtils.i("扫描次数","1次");
        // The filter list is empty, so every advertising device reaches the callback.
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();//LOW_LATENCY高频率扫描，BALANCED：50%扫描。
        bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, mLeScanCallback);
        // The timer checks only isScanning, so a timer left from an earlier scan also ends a scan
        // started after it.
        OverallData.hd.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (isScanning)
                {
                    stopScanLeDevice();
                }
            }
        }, scanPeriod);
    }

    //停止扫描
    public void stopScanLeDevice()
    {
        // This is a no-op unless a scan is running and a scanner exists. The flag is cleared
        // before stopScan so that a later timer does nothing.
        if (isScanning&&bluetoothAdapter!=null&&bluetoothAdapter.getBluetoothLeScanner()!=null)
        {
            isScanning = false;
            LogUtils.i("报错",mLeScanCallback+"---");
            bluetoothAdapter.getBluetoothLeScanner().stopScan(mLeScanCallback);
        }
    }

    private void setBroadcastReceiver(BaseActivity activity)
    {
        bluetoothListenerReceiver = new BluetoothListenerReceiver(this);
        activity.registerReceiver(bluetoothListenerReceiver, bluetoothListenerReceiver.makeFilter());
    }

    public void unbindReceiver(BaseActivity activity)
    {
        activity.unregisterReceiver(bluetoothListenerReceiver);
    }

    @Override
    public void open()
    {
        if (!isScanning)
        {
            scanLeDevice();
        }
    }

    @Override
    public void close()
    {
        stopScanLeDevice();
        // Clears the flag even when stopScanLeDevice skipped because the scanner was null, so the
        // next open() can scan.
        isScanning = false;
    }

    //连接设备
    public void connect(BluetoothDevice bluetoothDevice, BluetoothGattCallback gattCallback)
    {
        isConnected = false;
        LogUtils.i("开始连接","连接蓝牙1");
        try
        {
            stopScanLeDevice();
            // Blocks the calling thread for 300 ms after stopping the scan; an interruption is
            // only printed, and the connect goes ahead.
            Thread.sleep(300);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        LogUtils.i("开始连接","连接蓝牙2");
        if (gatt != null)
        {
            // Releases the old connection before the field is overwritten.
            gatt.close();//换设备时销毁
        }
        LogUtils.i("开始连接","连接蓝牙3");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //6.0+ 可指定使用BLE传输连接
            gatt = bluetoothDevice.connectGatt(OverallData.app, false, gattCallback,BluetoothDevice.TRANSPORT_LE);
        }else {
            gatt = bluetoothDevice.connectGatt(OverallData.app, false, gattCallback);
        }
        LogUtils.i("开始连接","连接蓝牙4");
        gatt.connect();
        LogUtils.i("开始连接","连接蓝牙5");
        // The device is recorded as the pen before any connection is confirmed.
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        userInfoEntity.setPenName(bluetoothDevice.getName());
        userInfoEntity.setPenAddress(bluetoothDevice.getAddress());
        OverallData.setUserInfo(userInfoEntity);
        LogUtils.i("开始连接","开始连接蓝牙");
    }

    //中断连接
    public void interrupt()
    {
        if (gatt != null)
        {
            // The field still holds the closed object, and the next connect closes it again.
            gatt.close();
            isConnected = false;
        }
    }
    public boolean isConnected()
    {
        return isConnected;
    }

    public void setConnected(boolean connected)
    {
        isConnected = connected;
    }

}
