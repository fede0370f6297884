package com.telvadex.studentwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvadex.studentwork.overall.OverallData;

/**
 * One preferences file of the application.
 */
public class SharedPreferencesUtil {
    private static final String NAME = "studentwork";

    private static SharedPreferences getSp() {
        return OverallData.app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringData(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveStringData(String key, String value) {
        // commit, not apply: CrashHandler saves and then exits the process at once.
        getSp().edit().putString(key, value).commit();
    }
}
