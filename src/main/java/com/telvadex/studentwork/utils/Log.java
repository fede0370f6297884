/*
 * Static shortcuts that forward to LogUtils. err tags each message with 错题 so that the
 * error-question flow can be filtered.
 */
package com.telvadex.studentwork.utils;

/**
 * Short names for LogUtils.
 */
public class Log {

    public static void e(String msg) {
        LogUtils.e(msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.i(tag, msg);
    }

    //错题流程日志
    public static void err(String msg) {
        LogUtils.e("错题", msg);
    }
}
