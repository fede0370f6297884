/*
 * Turns Bluetooth adapter state broadcasts into calls on a BluetoothListenerInterface. The caller
 * registers this receiver with the IntentFilter from makeFilter, and each completed on or off
 * transition reaches open or close.
 */
package com.telvadex.studentwork.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvadex.studentwork.interfaces.BluetoothListenerInterface;

/**
 * 蓝牙开关监听: open() when Bluetooth turns on, close() when it turns off.
 */
public class BluetoothListenerReceiver extends BroadcastReceiver {
    private BluetoothListenerInterface listener;

    /**
     * The listener must not be null, because onReceive calls it without a check.
     */
    public BluetoothListenerReceiver(BluetoothListenerInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // ERROR is the default, so a broadcast without the state extra matches neither branch. The
        // intermediate TURNING_ON and TURNING_OFF states are ignored the same way.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            listener.open();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            listener.close();
        }
    }

    /**
     * Only adapter state changes pass this filter.
     */
    public IntentFilter makeFilter() {
        return new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    }
}
