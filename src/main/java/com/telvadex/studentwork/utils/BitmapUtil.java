/*
 * Bitmap helpers for snapshots: they render a view into a bitmap, cut out a horizontal strip, and
 * save through FileUtil.
 */
package com.telvadex.studentwork.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {

    //把View画成位图
    public static Bitmap viewChangeBitmap(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    //保留top到bottom之间的横条
    public static Bitmap clipBitmap(Bitmap bitmap, float top, float bottom) {
        // The bounds are truncated to ints, so top 10.7 and bottom 50.2 give y 10 and height 39.
        // The strip must lie inside the bitmap, or createBitmap throws.
        return Bitmap.createBitmap(bitmap, 0, (int) top, bitmap.getWidth(), (int) (bottom - top));
    }

    //返回保存的路径
    public static String saveBitmap(Bitmap bitmap, String dir, String fileName) {
        return FileUtil.saveBitmap(bitmap, dir, fileName);
    }
}
