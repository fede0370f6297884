/*
 * LinearLayout sized to the screen width and to the height of a page stretched to that width. The
 * height uses the ACTIVE_PAGE_Y / ACTIVE_PAGE_X ratio, whatever size the parent offers.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ScreenUtils;

public class WriteBackLayout extends LinearLayout {
    public WriteBackLayout(Context context) {
        super(context);
        // The context must be an Activity for this cast. ScreenUtils is initialised here so
        // onMeasure() can read the screen width.
        ScreenUtils.initScreen(((Activity) context));
    }

    public WriteBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen(((Activity) context));
    }

    public WriteBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.initScreen(((Activity) context));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The children are already measured by super.onMeasure() against the parent's constraints;
        // only this layout's own size is overridden.
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) ((float) ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
    }
}
