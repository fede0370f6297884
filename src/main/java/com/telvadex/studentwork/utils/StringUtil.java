/*
 * Small text helpers: subject names and ids, date and duration strings, device and version info,
 * the password HMAC, decoding of the Base64 gzip payload, hex to bit strings, text measuring and a
 * check for saved pen files.
 */
package com.telvadex.studentwork.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StringUtil {
    /**
     * 全部 (all subjects, id -1), then the subjects; a subject's id is its position here (语文 = 1 … 地理 = 9).
     */
    public static String[] subjectsNames2 = {"全部", "语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};

    /**
     * 科目名称转id: 全部 is -1, any other name (such as "今日作业") 0
     */
    public static int getSubjectId(String subjectName) {
        // 全部 is checked first because its position 0 would otherwise read as id 0.
        if (subjectsNames2[0].equals(subjectName)) return -1;
        for (int i = 1; i < subjectsNames2.length; i++) {
            if (subjectsNames2[i].equals(subjectName)) return i;
        }
        return 0;
    }

    public static String getSubjectName(int subjectId) {
        // Id 0, negative or too large ids give "", so 全部 (-1) has no name here.
        return subjectId > 0 && subjectId < subjectsNames2.length ? subjectsNames2[subjectId] : "";
    }

    public static String getLongTimeToString(long millis) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    public static String getLongTimeToYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    //本月第一天
    public static String getMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        // The time of day stays at now, but only the date is printed.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getLongTimeToYMD(calendar.getTimeInMillis());
    }

    //本周第一天(周一)
    public static String getWeekFirstDay() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and (d+5)%7 counts days since Monday:
        // Monday 2 gives 0, Saturday 7 gives 5, and Sunday 1 gives 6, so Sunday goes back to the
        // Monday before it.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return getLongTimeToYMD(calendar.getTimeInMillis());
    }

    //秒数转 HH:mm:ss
    public static String getRecordTime(long seconds) {
        // For example, 3725 seconds gives 01:02:05. The hours are not wrapped, so 100 hours prints
        // as 100.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String retainTwo(float value) {
        // This rounds half up, so 2.345f may print 2.35 or 2.34 depending on how the float is
        // stored.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string instead of an exception.
            return "";
        }
    }

    public static String getMODEL() {
        return DeviceIdUtil.getPhoneModel();
    }

    public static String getPhoneBrand() {
        return DeviceIdUtil.getPhoneBrand();
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }

    /**
     * Password hash: lowercase hex of HMAC-SHA256 over text, keyed with key (both UTF-8). An empty
     * text stays empty, as LogInActivity's "请输入密码" check on the hashed field needs.
     */
    public static String getSHA256(String text, String key) {
        // Null also gives "", since TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(text)) return "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                // Formatter adds 256 to a negative Byte, so each byte gives exactly two digits and
                // the result has 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            // Checked crypto errors are rethrown unchecked, so callers have nothing to catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * "homework/getCompressData" payload: Base64 text to its bytes, kept as an ISO-8859-1 String.
     */
    public static String setDecrypt(String s) {
        // ISO-8859-1 maps each byte 0 to 255 to one char, so unCompress can turn the String back
        // into the exact bytes.
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.ISO_8859_1);
    }

    /**
     * GUNZIP of the bytes from setDecrypt, read as UTF-8 text.
     */
    public static String unCompress(String s) throws IOException {
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the stream, and the loop also stops on 0.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Each hex digit becomes 4 bits, zero-padded, most significant first ("3a" → "00111010").
     */
    public static String parseHexStrToBinaryStr(String hex, int radix) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            // Only digits below 16 fit in 4 bits. A character that is not a digit in the radix
            // gives -1, 32 one-bits, and substring then throws StringIndexOutOfBoundsException, as
            // does a digit of 16 or more. "f" gives "1111" with no padding.
            String bits = Integer.toBinaryString(Character.digit(hex.charAt(i), radix));
            sb.append("0000".substring(bits.length())).append(bits);
        }
        return sb.toString();
    }

    public static float getTextWidth(String text, Paint paint) {
        // This is the advance width of the text, including side bearings, not its tight bounds.
        return paint.measureText(text);
    }

    public static float getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // The height comes from the glyph bounds of this text, so "a" measures shorter than "Ag".
        return rect.height();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    //目录里有已保存的笔迹文件(<page>.txt), 缓存的底图不算
    public static boolean isExistFile(File dir) {
        // The name test is a substring match, so "3.txt.bak" also counts.
        String[] files = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File d, String name) {
                return name.contains(".txt");
            }
        });
        // list returns null when dir is not a directory or cannot be read, and that counts as no
        // file.
        return files != null && files.length > 0;
    }
}
