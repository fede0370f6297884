/*
 * Reacts to Bluetooth link broadcasts by writing the device's name and address into the shared
 * user info held by OverallData on connect, or a not-connected label and empty address on
 * disconnect. It then notifies one static listener. Both branches call the same disconnected()
 * callback, so a listener has to re-read the user info to learn which event happened.
 */
package com.telvadex.studentwork.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;

/**
 * 蓝牙的广播接收器(判断笔的连接情况)
 */
public class BlueToothReceiver extends BroadcastReceiver {

    /**
     * Static and shared by every receiver instance; assigning it replaces any earlier listener,
     * and null means nobody is notified.
     */
    public static OnBlueDisconnected onBlueDisconnected;
    private String btMessage="";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.i("蓝牙状态", "" + action);
        // Read before the action check and used by both branches.
        BluetoothDevice bd = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        //判断设备是否连接
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            LogUtils.i("返回数据","onReceive: "+bd.getName());
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            userInfoEntity.setPenName(bd.getName());
            userInfoEntity.setPenAddress(bd.getAddress());
            OverallData.setUserInfo(userInfoEntity);
            if( onBlueDisconnected!=null){
                // Called on connect as well, despite the method's name.
                onBlueDisconnected.disconnected();
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            LogUtils.i("返回数据","onReceive: "+bd.getName());
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            // Shown as the pen name until the next connect overwrites it.
            userInfoEntity.setPenName("未连接笔");
            userInfoEntity.setPenAddress("");
            OverallData.setUserInfo(userInfoEntity);
            if(onBlueDisconnected!=null){
                onBlueDisconnected.disconnected();
            }
        }

    }

    /**
     * 连接状态变化时的回调
     */
    public interface OnBlueDisconnected {
        void disconnected();
    }
}
