/*
 * Two no-argument callbacks, open and close, neither returning a value.
 */
package com.telvadex.studentwork.interfaces;

public interface BluetoothListenerInterface {
    void open();
    void close();
}
