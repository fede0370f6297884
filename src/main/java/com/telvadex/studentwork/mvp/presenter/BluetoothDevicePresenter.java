/*
 * Scans for Bluetooth LE devices, lists those whose name contains "SPEN" for the user to pick, and
 * connects to the chosen one. The constructor hands the scan callback to the BluetoothUtil
 * singleton. Each scan result is filtered, added to adapterEntity only if its address is new, and
 * the whole list is sent to the view. onResume calls openBluetooth, and connection results come
 * back through isConnected.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.telvadex.studentwork.bluetooth.BluetoothUtil;
import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.StringUtil;

public class BluetoothDevicePresenter extends BasePresenter<Boolean, BluetoothDevice> {

    public BluetoothUtil bluetoothUtill;

    public BluetoothDevicePresenter(BaseActivity activity) {
        super(activity);
        bluetoothUtill = BluetoothUtil.getInstance();
        bluetoothUtill.setLeScanCallback(scanCallback, activity);
    }

    /**
     * Field initializers run before the rest of the constructor body, so this callback is already
     * set when it is passed to setLeScanCallback.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            BluetoothDevice device = result.getDevice();
            LogUtils.i("蓝牙信息",device.getName()+"---"+device.getAddress());
            // Devices with no name, or whose name lacks SPEN, return before the list is touched.
            if (StringUtil.isEmpty(device.getName()) || !device.getName().contains("SPEN"))
                return;
            boolean isSame = false;
            // Matching by address keeps one row per device: a device reported in ten scan results
            // appears once.
            if (adapterEntity.size() != 0) {
                for (int i = 0; i < adapterEntity.size(); i++) {

                    if (adapterEntity.get(i).getAddress().equals(device.getAddress())) {
                        isSame = true;
                        break;
                    }
                }
                if (!isSame) {
                    adapterEntity.add(device);
                }

            } else {
                adapterEntity.add(device);
            }

            // The list is sent after every accepted result, duplicates included, so the view can
            // refresh with an unchanged list.
            getAdapterData(adapterEntity);
        }
    };

    @Override
    public void requestData(Object... obj) {
    }

    @Override
    public void succeed(String serviceName, BaseEntity baseEntity, Object data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        bluetoothUtill.openBluetooth(currentActivity);
    }

    public void connect(BluetoothDevice dev) {

        LogUtils.i("开始连接", "连接蓝牙0");
        try {
            bluetoothUtill.connect(dev, new MyBluetoothGattCallback(bluetoothUtill, this));
        } catch (Exception e) {
            // Exceptions from connecting are saved to the crash log instead of propagating to the
            // caller.
            CrashHandler.getInstance().saveErrorLog(e);
        }

    }

    public void isConnected(boolean isConnected) {
        // refreshUI type 1 carries the boolean connection state, posted to the view through the
        // base class.
        refreshUI(1, isConnected);
    }

}
