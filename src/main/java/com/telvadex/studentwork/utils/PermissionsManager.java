/*
 * A single shared instance asks for one permission at a time. Each request that needs the system
 * dialog is filed under a fresh request code with its callback, and the result the activity
 * forwards is matched back by that code.
 */
package com.telvadex.studentwork.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permissions: a granted permission reports success at once, otherwise it is requested
 * and the answer (forwarded by BaseActivity) goes to the callback.
 */
public class PermissionsManager {
    private static PermissionsManager instance;
    private final Map<Integer, CheckCallBack> callBacks = new HashMap<>();
    /**
     * The code is incremented before use, so the first request gets 101 and every pending request
     * has its own key.
     */
    private int requestCode = 100;

    public static PermissionsManager get() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public void checkPermissions(Activity activity, String permission, CheckCallBack callBack) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (callBack != null) callBack.onSuccess(permission);
            return;
        }
        requestCode++;
        // With a null callback nothing is stored, so the later result is ignored.
        if (callBack != null) callBacks.put(requestCode, callBack);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Removing the entry makes each callback fire at most once; a code that was never issued
        // here is ignored.
        CheckCallBack callBack = callBacks.remove(requestCode);
        if (callBack == null || permissions.length == 0) return;
        // Only the first entry is read because every request carries one permission. An empty
        // grantResults, as when the dialog is interrupted, reports onError.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack.onSuccess(permissions[0]);
        } else {
            callBack.onError(permissions[0]);
        }
    }

    public interface CheckCallBack {
        void onSuccess(String permission);

        void onError(String permission);
    }
}
