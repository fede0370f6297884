package com.telvadex.studentwork.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The growth pager. Pages change only through the tabs in GrowthFragment, so swiping is off.
 */
public class MyViewPager2 extends MyViewPager {

    public MyViewPager2(Context context) {
        super(context);
        setType(1);
    }

    public MyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(1);
    }
}
