/*
 * Fills OverallData's process-wide state before any activity runs: the application reference, a
 * main-thread Handler and the storage paths. It then initialises Realm and registers the crash
 * handler.
 */
package com.telvadex.studentwork.overall;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.telvadex.studentwork.utils.CrashHandler;

import io.realm.Realm;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first because SharedPreferencesUtil reads preferences through
        // OverallData.app, and HttpUtils posts every callback through OverallData.hd.
        OverallData.app = this;
        OverallData.hd = new Handler(Looper.getMainLooper());
        // Pen files, error-question clips and downloads live under the external storage root.
        OverallData.sdkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        OverallData.mistakesPath = OverallData.sdkPath + "com.telvadex.studentwork/mistakes/";
        Realm.init(this);
        CrashHandler.getInstance().register(this);
    }
}
