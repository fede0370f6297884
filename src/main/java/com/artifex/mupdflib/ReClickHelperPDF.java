/*
 * Debounces clicks with one static timestamp shared by both methods, using a default gap of 500
 * ms. The no-argument version records every call, while the version with an interval records only
 * accepted calls. For calls at 0, 400 and 800 ms, the first gives true, false, false, and the
 * second with 500 gives true, false, true.
 */
package com.artifex.mupdflib;

public class ReClickHelperPDF {
    /**
     * 上次点击的时间
     */
    private static long currentTime;

    /**
     * 默认点击间隔
     */
    private static final long intervalTime = 500;

    /**
     * 是否可以点击
     *
     * @return true可以
     */
    public static boolean clickEnable() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // Math.abs also makes a clock that moves backwards count as elapsed time.
        if ((Math.abs(currentClickTime - currentTime)) >= intervalTime) {
            flag = true;
        }
        currentTime = System.currentTimeMillis();
        return flag;
    }

    /**
     * 是否可以点击
     *
     * @param intervalTime 自定义点击间隔
     * @return true可以
     */
    public static boolean clickEnable(long intervalTime) {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((Math.abs(currentClickTime - currentTime)) >= intervalTime) {
            currentTime = System.currentTimeMillis();
            flag = true;
        }
        return flag;
    }
}
