/*
 * Turns hex text into bytes two characters at a time, and builds a key string from an hour
 * timestamp followed by a random number.
 */
package com.telvadex.studentwork.bluetooth;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/*
 * 十六进制字符串转换byte
 */

class BytesUtils {
	
	public static byte[] HexString2Bytes(String src){
		// With an odd length the last character is dropped, so "1A2" gives one byte, 0x1A.
		byte[] ret = new byte[src.length() / 2];
		byte[] tmp = src.getBytes();
		for (int i = 0; i < src.length() / 2; i++){
			ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
		}
		return ret;
	}
	
	public static byte uniteBytes(byte src0, byte src1){
		byte b0 = Byte.decode("0x" + new String(new byte[] { src0 })).byteValue();
		b0 = (byte) (b0 << 4);
		byte b1 = Byte.decode("0x" + new String(new byte[] { src1 })).byteValue();
		// b0 has a zero low nibble, so XOR acts as OR: "A","F" gives 0xA0 ^ 0x0F = 0xAF.
		byte ret = (byte) (b0 ^ b1);
		return ret;
	}
	//生成加密秘药
	public static String getBleKey(){
		String result = "";
		Random rand = new SecureRandom();
		// Ranges from 0 to 9998 and is not zero-padded, so the key is 9 to 12 characters long.
		int bleKey = rand.nextInt(9999);
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHH");
		String header = sdf.format(new Date());
		result = header + Integer.toString(bleKey);
		return result;
	}
}
