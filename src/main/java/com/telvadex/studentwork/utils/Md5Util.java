/*
 * Computes a file's MD5 as a 32-character lowercase hex string, reading the file in 1024-byte
 * blocks.
 */
package com.telvadex.studentwork.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Util {

    public static String getFileMD5(File file) {
        // Returns null for a directory or a missing path, and also when reading fails.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // The 1 makes the digest a positive number. BigInteger's hex form drops leading zeros, so
        // a digest whose first byte is 0x0a gives 31 digits, and one "0" is prepended below.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String mRespBasicData = bigInt.toString(16);
        LogUtils.i("mRespBasicData原始", mRespBasicData);
        if (mRespBasicData.length() < 32) {
            String md5 = "";
            for (int i = 0; i < 32 - mRespBasicData.length(); i++) {
                md5 = md5 + "0";
            }
            LogUtils.i("mRespBasicData", md5 + mRespBasicData + "改变过的");
            return md5 + mRespBasicData;
        }
        return mRespBasicData;
    }
}
