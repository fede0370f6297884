/*
 * View fixed at the screen width and a quarter of the height of a page stretched to that width.
 * Each constructor initialises ScreenUtils from the context, which must be an Activity.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.ScreenUtils;

public class WriteBackView extends View {

    public WriteBackView(Context context) {
        super(context);
        ScreenUtils.initScreen(((Activity) context));
    }

    public WriteBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen(((Activity) context));
    }

    public WriteBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.initScreen(((Activity) context));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The quarter is taken after the int cast, using integer division: a 1000 px width with a
        // 1.4 ratio gives 1400 / 4 = 350 px.
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) ((float) ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X) / 4);
        // getWidth() and getHeight() report the last layout size, not the values just measured, so
        // the first pass logs 0 and 0.
        LogUtils.i("最终高度", getWidth() + "------" + getHeight());
    }
}
