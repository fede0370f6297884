/*
 * Orientation sensor listener that asks the activity for portrait, landscape or their reversed
 * forms according to the device's rotation in degrees.
 */
package com.telvadex.studentwork.utils;

import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.telvadex.studentwork.mvp.view.BaseActivity;

public class MyOrientoinListener extends OrientationEventListener {
    private BaseActivity context ;
    /**
     * The sensor delivers readings only after enable() is called on this listener.
     */
    public MyOrientoinListener(BaseActivity context) {
        super(context);
        this.context = context;

    }

    public MyOrientoinListener(BaseActivity context,int rate) {
        super(context, rate);
        this.context = context;
    }

    /**
     * Sensor ranges: 0-44 and 316-359 pick portrait, 226-314 landscape, 46-134 reverse landscape
     * and 136-224 reverse portrait. The exact boundaries 45, 135, 225 and 315 match no branch and
     * change nothing. The same holds for ORIENTATION_UNKNOWN (-1), which fails the first test's >=
     * 0 check.
     */
    @Override
    public void onOrientationChanged(int orientation) {

        int screenOrientation = context.getResources().getConfiguration().orientation;
        if (((orientation >= 0) && (orientation < 45)) || (orientation > 315)){
            if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && orientation != 9){
                //设置竖屏
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }else if (((orientation > 225) && (orientation < 315))) { //设置横屏
            if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }else if ((orientation > 45) && (orientation < 135)) {// 设置反向横屏
            if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        }else if ((orientation > 135) && (orientation < 225)) {
            if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
        }
    }
}
