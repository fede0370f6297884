/*
 * Static logging wrappers around android.util.Log; turning isDebug off silences all of them. The
 * one-argument forms log under a fixed tag, while i(tag, msg) splits long messages into
 * 2500-character pieces.
 */
package com.telvadex.studentwork.utils;

public class LogUtils {

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * methods.
     */
    private LogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Public and mutable, so clearing it switches off every method here at once.
     */
    public static boolean isDebug = true;
    private static final String TAG = "LXKJ_TDGS";

    public static void i(String msg) {
        if (isDebug)
            android.util.Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            android.util.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            android.util.Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            android.util.Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {

        if (isDebug) {
            // Logcat truncates very long entries, so longer messages are logged in pieces. For a
            // 6000-character message, 6000/2500 = 2, which gives three calls covering 0-2500,
            // 2500-5000 and 5000-6000.
            int pageSize = 2500;
            if (msg.length() <= pageSize) {
                android.util.Log.i(tag, msg);
            } else {

                for (int i = 0; i <= msg.length() / pageSize; i++) {
                    int start = i * pageSize;
                    int end = (i < (msg.length() / pageSize) ? start + pageSize : msg.length());
                    android.util.Log.i(tag, msg.substring(start, end));
                }
            }
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            android.util.Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            android.util.Log.i(tag, msg);
    }
}
