/*
 * A LinearLayout that records the vertical touch position at press, move and release, and reports
 * a click to an optional SearchTextAdapter.OnItemClick listener when a release lands at exactly
 * the press height. The listener receives the layout itself and its tag cast to Integer. Both
 * dispatchTouchEvent and onInterceptTouchEvent write the same three position fields, but only
 * dispatchTouchEvent raises the click. Both then hand the event to LinearLayout unchanged, so
 * children and scrolling behave as they would in a plain LinearLayout.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyLinearLayoutView extends LinearLayout {
    private SearchTextAdapter.OnItemClick onItemClick;
    public MyLinearLayoutView(Context context) {
        super(context);
    }
    public MyLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyLinearLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    public void setOnItemClick(SearchTextAdapter.OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Shared by both touch methods and overwritten on each matching event, so they always hold the
     * latest gesture's values.
     */
    float downY = 0;
    float moveY = 0;
    float upY = 0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downY = ev.getY();
        }else if (ev.getAction() == MotionEvent.ACTION_MOVE){
            moveY = ev.getY();
        }else if (ev.getAction() == MotionEvent.ACTION_UP||ev.getAction() == MotionEvent.ACTION_POINTER_UP){
            // The comparison is exact float equality, so a drift of even one pixel between press
            // and release is not treated as a click.
            upY = ev.getY();
            // a release at the same height as the press counts as a click
            if (upY == downY){
                // The view's tag must hold an Integer whenever a click can fire, because it is
                // cast before being passed on.
                if (onItemClick != null)
                    onItemClick.itemClick(this, (Integer) getTag());
            }
            Log.i("ACTION_UPdispatch",upY + "--" + downY+ "--" + moveY);
        }

        // The event is always forwarded, so tracking never consumes a touch, and the result is
        // whatever LinearLayout returns.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downY = ev.getY();
        }else if (ev.getAction() == MotionEvent.ACTION_MOVE){
            moveY = ev.getY();
        }else if (ev.getAction() == MotionEvent.ACTION_UP||ev.getAction() == MotionEvent.ACTION_POINTER_UP){
            upY = ev.getY();
            // The click is reported once, by dispatchTouchEvent, which also calls this method on
            // release when a child handles the touch.
            Log.i("ACTION_UPdispatch",upY + "--" + downY+ "--" + moveY);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
