/*
 * Callback reporting an integer status together with the MyBluetoothGattCallback it concerns.
 */
package com.telvadex.studentwork.interfaces;

import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;

public interface OfflineDataStatusInterface {
    void status(MyBluetoothGattCallback myBluetoothGattCallback, int status);
}
