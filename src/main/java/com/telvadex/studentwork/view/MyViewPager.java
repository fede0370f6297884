/*
 * ViewPager whose swipe paging can be turned off per instance through setType, or for every
 * instance through the static isZoom flag. When type is nonzero or isZoom is true, both touch
 * methods return false, so the pager neither intercepts nor consumes touches. setCurrentItem still
 * changes pages from code.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {


    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int type;//0 允许滑动翻页，其他值禁止滑动

    /**
     * Static, so setting it blocks or restores swiping on every MyViewPager at once.
     */
    public static boolean isZoom;//页面是否放大

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (type == 0 && !isZoom) {
            return super.onInterceptTouchEvent(arg0);
        } else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (type == 0 && !isZoom) {

            return super.onTouchEvent(event);
        } else {
            return false;
        }

    }



    public void setType(int type) {
        this.type = type;
    }
}
