/*
 * Callbacks that receive an android.net.Network on availability or loss.
 */
package com.telvadex.studentwork.interfaces;

import android.net.Network;

public interface NetworkConnectInterface {
    void onAvailable(Network network);
    void onLost(Network network);
}
