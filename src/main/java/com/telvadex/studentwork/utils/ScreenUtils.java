/*
 * Caches the display's pixel size and density from an Activity and converts between dp, sp and
 * pixels. initScreen must run first, or the size and dp methods work from zeros. Width and height
 * follow OverallData.paperDirection, not how the device is held. The sp methods read scaledDensity
 * from the app or a given Context, so they also follow the user's font scale.
 */
package com.telvadex.studentwork.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.telvadex.studentwork.overall.OverallData;

/**
 * 屏幕
 */
public class ScreenUtils{

    private static int screenW;
    private static int screenH;
    private static float screenDensity;

    public static void initScreen(Activity activity){
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        screenDensity = dm.density;
    }
    //paperDirection为2时按横屏取宽高，否则按竖屏
    public static int getScreenW(){
        return OverallData.paperDirection == 2 ? Math.max(screenW,screenH) : Math.min(screenW,screenH); //屏幕宽（像素单位）
    }
    public static int getScreenH(){
        return OverallData.paperDirection == 2 ? Math.min(screenW,screenH) : Math.max(screenW,screenH); //屏幕高（像素单位）
    }
    public static float getScreenDensity(){
        return screenDensity;  //屏幕密度
    }
    //dp转px
    public static int dp2px(float dp){
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28.
        return (int)(dp * getScreenDensity() + 0.5f);
    }
    //px转dp
    public static int px2dp(float px){
        return (int)(px/getScreenDensity() + 0.5f);
    }
    //px转sp
    public static int px2sp(float px){
        return (int)(px/OverallData.app.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

//sp转px
    public static int sp2px(float sp){
        return (int)(sp*OverallData.app.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
//sp转px（按指定Context的显示参数）
    public static int sp2px(Context context, int sp){

        // applyDimension returns an unrounded float, and the cast truncates it, unlike
        // sp2px(float): 3 sp at scaledDensity 2.5 gives 7 here and 8 there.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
