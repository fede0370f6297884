/*
 * Image view whose measured size ignores the parent's constraints. Its width is the screen width
 * from ScreenUtils, and its height is that width scaled by ACTIVE_PAGE_Y / ACTIVE_PAGE_X.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ScreenUtils;

public class WorkImageView extends AppCompatImageView {

    public WorkImageView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; ScreenUtils
        // needs it before onMeasure() reads the screen width.
        ScreenUtils.initScreen(((Activity) getContext()));

    }

    public WorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen(((Activity) getContext()));

    }

    public WorkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.initScreen(((Activity) getContext()));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) ((float) ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
    }



}
