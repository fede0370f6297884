/*
 * Builds a device identifier by trying several sources in order and tagging the first non-empty
 * one with its source: SIM serial ("sn"), telephony device id ("imei"), Wi-Fi MAC ("wifi"), and
 * finally a random UUID kept in SharedPreferences ("id"). Any exception along that chain falls
 * back to the stored UUID. The class also offers static helpers for the phone brand and model, SIM
 * readiness, a 32-character random UUID and the build display id, which is read by reflection.
 */
package com.telvadex.studentwork.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 设备id的获取
 * 普通收集、终端收集
 */
public class DeviceIdUtil {
    /**
     * 获取设备唯一标识
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        // The first non-empty source wins and returns at once, so a result starting with "imei"
        // means the SIM serial was empty and the later sources were never read.
        StringBuilder builder = new StringBuilder();
        try {
            // 1. TelephoneyManager
            TelephonyManager telephoneyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // 2. SIM卡序列号
            String sn = telephoneyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                builder.append("sn");
                builder.append(sn);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }
            // 3. IMEI
            String imei = telephoneyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                builder.append("imei");
                builder.append(imei);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }

            // 4. MAC 地址
            WifiManager manager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = manager.getConnectionInfo();
            String wifiMac = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(wifiMac)) {
                builder.append("wifi");
                builder.append(wifiMac);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }

            String uuid = DeviceIdUtil.getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                builder.append("id");
                builder.append(uuid);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }
        } catch (Exception e) {
            // A SecurityException from a missing permission, or any other failure in the chain,
            // ends up here and produces "id" followed by the stored UUID.
            e.printStackTrace();
            builder.append("id");
            builder.append(DeviceIdUtil.getUUID(context));
        }
        // Only the catch path reaches this line, because getUUID never returns an empty string.
        LogUtils.e("getDeviceId : ", builder.toString());
        return builder.toString();
    }

    /**
     * 得到全局唯一UUID
     *
     * @param context
     * @return
     */
    private static String getUUID(Context context) {
        // The UUID is generated once and saved under "uuid", so later calls return the same value
        // for as long as that preference is kept.
        String uuid = SharedPreferencesUtil.getStringData("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesUtil.saveStringData("uuid", uuid);
        }
        LogUtils.i("uuid", "getUUID : " + uuid);
        return uuid;
    }

    private final static int UUID_LENGTH = 32;

    public static String getUUID32(Context context) {
        // Removing the four hyphens from the 36-character canonical UUID leaves exactly 32 hex
        // characters, so neither length branch changes the value that is returned.
        String strUuid = UUID.randomUUID().toString().replace("-", "");
        if (strUuid.length() < UUID_LENGTH) { // 如果不足32位,后面补0 ;
            for (int i = strUuid.length(); i <= UUID_LENGTH; i++) {
                strUuid += "0";
            }
        } else if (strUuid.length() > UUID_LENGTH) {
            strUuid.substring(0, UUID_LENGTH);
        }
        return strUuid;
    }

    public static String getPhoneBrand() {
        String phoneBrand = Build.BRAND;
        return phoneBrand;
    }

    public static String getPhoneModel() {
        String phoneBrand = Build.MODEL;
        return phoneBrand;
    }

    /**
     * 判断SIM卡状态
     */
    public static boolean ishasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        // Returns true only for SIM_STATE_READY; an absent, locked or not-yet-ready SIM gives
        // false.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 获取rom版本号
     *
     * @return romSN
     */
    public static String getRomSN() {
        String romSN = "";
        try {
            // android.os.SystemProperties is not public API, so its static get method is found and
            // called by reflection; the receiver passed to invoke is ignored for a static method.
            // Any reflection failure returns an empty string.
            Class cl = Class.forName("android.os.SystemProperties");
            Method m = cl.getMethod("get", new Class[]{String.class});
            Object result = m.invoke(cl, new Object[]{"ro.build.display.id"});
            romSN = (String) result;
        } catch (Exception e) {
            e.printStackTrace();
            romSN = "";
        }
        return romSN;
    }

}
