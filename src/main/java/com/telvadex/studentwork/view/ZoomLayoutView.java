/*
 * Turns two-finger pinches into stepwise scaling of a separately supplied RelativeLayout, and
 * one-finger drags into moving its pivot, while sizing itself to a fixed page aspect ratio.
 * onTouchEvent records the first and second finger positions on the down events, adjusts zoomRate
 * and the pivot fields on moves, and hands them to zoomThis, which writes them to the layout given
 * through setScaleView. The pivot in use at each lift is kept in lastPivotX/lastPivotY, so the
 * next pinch or drag continues from it; returning to rate 1 clears it. setScaleView must be called
 * before the first pinch or zoomed drag reaches zoomThis.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telvadex.studentwork.overall.OverallData;

/**
 * 等比例放大布局
 * 双指缩放
 */

public class ZoomLayoutView extends RelativeLayout {
    //根布局
    private RelativeLayout root_layout;
    /**
     * Positions of the first finger (set on ACTION_DOWN) and the second finger (set on
     * ACTION_POINTER_DOWN); the pinch midpoint and the drag offset are both measured from these.
     */
    private float eventX, eventY, eventX2, eventY2;

    //缩放倍率
    private float zoomRate = 1.0f;
    private float lastPivotX;//上次缩放后的焦点位置
    private float lastPivotY;
    private float pivotX;//缩放的焦点位置
    private float pivotY;
    /**
     * Finger spans along X and Y at the last applied zoom step; each step compares the live span
     * with these and then replaces them.
     */
    private float lastZoomX, lastZoomY;

    /**
     * Set by any move with two or more pointers and cleared on lift; while set, single-finger
     * moves do not pan.
     */
    private boolean dblclick;//是否为双指操作

    public ZoomLayoutView(Context context) {
        super(context);
    }

    public ZoomLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the height-to-width ratio at ACTIVE_PAGE_Y : ACTIVE_PAGE_X whatever height the
        // parent offered; the width from super.onMeasure is kept.
        setMeasuredDimension(getMeasuredWidth(), (int) ((getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y) / OverallData.ACTIVE_PAGE_X));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {//第二个指头按下

            eventX2 = event.getX(1);
            eventY2 = event.getY(1);

            // Starting span for the pinch, measured against the first finger's down position.
            lastZoomX = Math.abs(eventX - eventX2);
            lastZoomY = Math.abs(eventY - eventY2);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            eventX = event.getX();
            eventY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() >= 2) {
                dblclick = true;
                // How far each span has changed since the last step. A step fires only when one
                // axis changes by more than 10 px, and the axis that changed more decides the
                // direction; e.g. X span 200→215 and Y span 100→104 give x=15, y=4, so X decides
                // and the rate rises by 0.2.
                float x = Math.abs(Math.abs(event.getX(0) - event.getX(1)) - lastZoomX);
                float y = Math.abs(Math.abs(event.getY(0) - event.getY(1)) - lastZoomY);
                if (x > 10 || y > 10) {
                    if (x >= y) {
                        if (Math.abs(event.getX(0) - event.getX(1)) > lastZoomX) {
                            zoomRate = zoomRate + 0.2f;//放大
                        } else {
                            zoomRate = zoomRate - 0.2f;//缩小
                        }
                    } else {
                        if (Math.abs(event.getY(0) - event.getY(1)) > lastZoomY) {
                            zoomRate = zoomRate + 0.2f;//放大
                        } else {
                            zoomRate = zoomRate - 0.2f;//缩小
                        }
                    }
                    // The rate is kept within 1.0 to 3.0; e.g. 2.9+0.2 is cut to 3.0. Falling
                    // below 1 also clears the stored pivot, so the next pinch picks a fresh
                    // midpoint.
                    if (zoomRate > 3.0f) {
                        zoomRate = 3.0f;
                    } else if (zoomRate < 1.0f) {
                        zoomRate = 1.0f;
                        lastPivotX = 0;
                        lastPivotY = 0;
                    }
                    lastZoomX = Math.abs(event.getX(0) - event.getX(1));
                    lastZoomY = Math.abs(event.getY(0) - event.getY(1));
                    // The pivot is the midpoint of the two down points unless a pivot from an
                    // earlier lift is stored.
                    pivotX = pivotPointX(eventX, eventX2);
                    pivotY = pivotPointY(eventY, eventY2);
                    zoomThis(true);
                }
            } else if (!dblclick && zoomRate > 1.0f) {
                // Pan: moving the finger by dx shifts the pivot by -dx from where it stood at the
                // last lift; e.g. lastPivotX 400 and a 50 px drag to the right give 350. pivotX is
                // then held inside 0 to the width.
                pivotX = lastPivotX - (event.getX() - eventX);
                pivotY = lastPivotY - (event.getY() - eventY);

                if (pivotX < 0) {
                    pivotX = 0;
                } else if (pivotX > getMeasuredWidth()) {
                    pivotX = getMeasuredWidth();
                }
                // Passing false leaves the scale as it is and only moves the pivot.
                zoomThis(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (zoomRate > 1.0f || dblclick) {
                zoomThis(false);
            }

            // At rate 1 every pivot goes back to 0; otherwise the pivot just used becomes the base
            // for the next gesture.
            if (zoomRate == 1.0f) {
                lastPivotX = 0;
                lastPivotY = 0;
                pivotX = 0;
                pivotY = 0;
            } else {
                lastPivotX = pivotX;
                lastPivotY = pivotY;
            }
            dblclick = false;
        }
        // Consuming every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    private void zoomThis(boolean scale) {
        if (scale) {
            root_layout.setScaleX(zoomRate);
            root_layout.setScaleY(zoomRate);
        }
        root_layout.setPivotX(pivotX);
        root_layout.setPivotY(pivotY);
    }


    private float pivotPointX(float eventX, float eventX2) {
        float resulltpivotX;
        // With no stored pivot, the midpoint of the two down points is used; e.g. down points at
        // 100 and 300 give 200. A non-zero stored pivot is reused as is.
        if (lastPivotX == 0) {
            if (eventX < eventX2) {
                resulltpivotX = eventX + (eventX2 - eventX) / 2;
            } else {
                resulltpivotX = eventX2 + (eventX - eventX2) / 2;
            }
        } else {
            resulltpivotX = lastPivotX;
        }
        return resulltpivotX;
    }

    private float pivotPointY(float eventY, float eventY2) {
        float resulltpivotY;
        if (lastPivotY == 0) {
            if (eventY < eventY2) {
                resulltpivotY = eventY + (eventY2 - eventY) / 2;
            } else {
                resulltpivotY = eventY2 + (eventY - eventY2) / 2;
            }
        } else {
            resulltpivotY = lastPivotY;
        }

        return resulltpivotY;
    }

    public void setScaleView(RelativeLayout scaleView) {
        root_layout = scaleView;
    }
}
