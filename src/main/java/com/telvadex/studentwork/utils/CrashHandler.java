/*
 * Installs a process-wide handler for uncaught exceptions and turns any crash into a report, a
 * saved log and a restart. register stores the context and makes the singleton the default handler
 * for all threads. On a crash, uncaughtException posts the throwable to Bugly through CrashReport,
 * then saveErrorLog builds a text log from the time, the current user if any, the phone brand and
 * every stack trace in the cause chain. The log is saved and printed, and exit then schedules
 * MainActivity to launch again, finishes the tracked activities and ends the process.
 */
package com.telvadex.studentwork.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tencent.bugly.crashreport.CrashReport;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p>
 * 实现未捕获异常处理接口:Thread.UncaughtExceptionHandler
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler mInstance;//单例模式
    private Context mContext;   //程序Context对象

    /**
     * 私有构造器--单例，保证只有一个CrashHandler
     */
    private CrashHandler() {
    }

    /**
     * 单例处理crash
     *
     * @return
     */
    public static CrashHandler getInstance() {
        // This is double-checked lazy creation: the outer test skips the lock once the instance
        // exists, and the inner test stops two threads that both saw null from each creating an
        // instance.
        if (mInstance == null) {
            synchronized (CrashHandler.class) {
                if (mInstance == null) {
                    mInstance = new CrashHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void register(Context context) {
        mContext = context;
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 未捕获异常处理
     *
     * @param thread
     * @param ex
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //系统错误上传
        CrashReport.postCatchedException(ex);
        //本地异常保存
        saveErrorLog(ex);

        // exit ends in System.exit and never returns, so the report and the local save have to
        // happen before it.
        exit();
    }

    /**
     * 本地异常信息
     *
     * @param e
     */
    public String saveErrorLog(Throwable e) {
        // User details are added only when OverallData has a user; otherwise the timestamp line is
        // followed directly by the brand.
        UserInfoEntity userInfo = OverallData.getUserInfo();
        StringBuilder sb = new StringBuilder("\n-----Crash Log Begin-----\n");
        sb.append(StringUtil.getLongTimeToString(System.currentTimeMillis()))
                .append("\n");
        if (userInfo != null) {
            sb.append(userInfo.toString()).append("\n");
        }
        //机型
        sb.append("" + StringUtil.getPhoneBrand());
        //异常堆栈信息收集
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        // After the main trace, each nested cause is printed again as its own full trace,
        // following getCause until it returns null.
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        // Closing the PrintWriter flushes it into sw, so toString below holds the complete traces.
        pw.close();
        sb.append(sw.toString());

        // The key used below is Package.toString, which starts with "package " and the package
        // name, followed by "errorLog", so each crash replaces the previously saved log.
        sb.append("-----Crash Log End-----\n");

        /** 写到程序的内部存储之中 */
        SharedPreferencesUtil.saveStringData(this.getClass().getPackage()
                + "errorLog", sb.toString());
        LogUtils.i("异常报错日志", sb.toString());
        return sb.toString();
    }

    /**
     * 退出程序
     */
    private void exit() {
        Intent intent = new Intent(OverallData.app.getApplicationContext(), MainActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(OverallData.app.getApplicationContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The RTC alarm is set for the current time, so it fires right away and relaunches
        // MainActivity after this process has exited; FLAG_UPDATE_CURRENT reuses any existing
        // PendingIntent with request code 0.
        AlarmManager mgr = (AlarmManager) OverallData.app.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis(),
                restartIntent);
        // Activities that are already finishing or destroyed are skipped, and the list is cleared
        // before System.exit(1) ends the process with a non-zero status.
        for (int i = 0; i < OverallData.activitys.size(); i++) {
            if (!OverallData.activitys.get(i).isDestroyed() && !OverallData.activitys.get(i).isFinishing()) {
                OverallData.activitys.get(i).finish();
            }
        }
        OverallData.activitys.clear();
        System.exit(1);
    }
}
