/*
 * Hosts a content child that scrolls vertically with one finger at normal size, scales up to twice
 * its size with two fingers, and pans by moving the scale pivot while zoomed. dispatchTouchEvent
 * sees every event first and updates the scroll, zoom and pivot fields. It then still passes the
 * event on to the children and reports it consumed. Scrolling is applied by re-laying children at
 * a vertical offset in onLayout, whereas zoom and pan go through each child's scale and pivot
 * properties. Values captured at each lift (lastScrollY, lastZoomRate, lastPivotX/Y) are the base
 * the next gesture builds on, and resetZoom returns all of them to their starting values.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.ScreenUtils;

/**
 * Scroll滚动容器(双指滑动缩放，单指滑动滚动)
 */

public class ZoomScrollLayoutView extends RelativeLayout {

    private float eventX, eventY, eventX2, eventY2;

    /**
     * Time of the last full or partial lift; pinch and zoomed-pan moves within 100 ms of it are
     * ignored.
     */
    private long upTime;//离开屏幕时间


    //缩放
    public float zoomRate = 1.0f; //缩放倍率
    private float lastPivotX;//上次缩放后的焦点位置
    private float lastPivotY;
    public float lastZoomRate = 1.0f;

    private float pivotX;//缩放的焦点位置
    private float pivotY;

    //滚动
    private float scrollY;//Y轴滚动距离
    private float lastScrollY;//上次抬起时的Y轴滚动距离


    /**
     * A span growing by 150 px adds 0.5 to the rate.
     */
    private float zoomWH = 300f;//手指拉动多少单位放大一倍


    private WorkView workView;

    public ZoomScrollLayoutView(Context context) {
        super(context);
        // The context must be an Activity, because it is cast for ScreenUtils.initScreen, whose
        // stored sizes onMeasure uses.
        ScreenUtils.initScreen((Activity) getContext());
    }

    public ZoomScrollLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public ZoomScrollLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.initScreen((Activity) getContext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's specs and fills the screen size stored by ScreenUtils.
        setMeasuredDimension(
                ScreenUtils.getScreenW(), ScreenUtils.getScreenH());

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Children are repositioned only at rate 1. Each one is placed with its top at scrollY,
        // which is zero or negative, so a scrollY of -400 shows the content from 400 px down.
        if (getChildCount() > 0 && zoomRate == 1.0f) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).layout(0, (int) scrollY, getChildAt(i).getMeasuredWidth(), (int) scrollY + getChildAt(i).getMeasuredHeight());
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {//第二个指头按下
            eventX2 = event.getX(1);
            eventY2 = event.getY(1);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            eventX = event.getX();
            eventY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() >= 2) {
                if (System.currentTimeMillis() - upTime > 100) {

                    LogUtils.i("放大数据", "开始放大" + lastPivotX + "---" + lastPivotY);
                    // Span change since the two fingers went down; e.g. X span 200→500 and Y span
                    // 100→150 give x=300, y=50, so the rate is lastZoomRate + 300/300 = 2.0 when
                    // starting from 1. Ties go to the Y axis.
                    float x = Math.abs(Math.abs(event.getX(0) - event.getX(1)) - Math.abs(eventX - eventX2));
                    float y = Math.abs(Math.abs(event.getY(0) - event.getY(1)) - Math.abs(eventY - eventY2));

                    if (x > y) {
                        zoomRate = lastZoomRate + (Math.abs(event.getX(0) - event.getX(1)) - Math.abs(eventX - eventX2)) / zoomWH;
                    } else {
                        zoomRate = lastZoomRate + (Math.abs(event.getY(0) - event.getY(1)) - Math.abs(eventY - eventY2)) / zoomWH;
                    }

                    // The rate is kept within 1.0 to 2.0 before zoomAllView applies it to every
                    // child.
                    if (zoomRate < 1.0f) {
                        zoomRate = 1.0f;
                    } else if (zoomRate > 2.0f) {
                        zoomRate = 2.0f;
                    }
                    zoomAllView();
                }
            } else if (zoomRate > 1.0f && event.getPointerCount() == 1 && lastPivotX >= 0 && lastPivotY >= 0) {//放大状态移动
                if (System.currentTimeMillis() - upTime > 100) {
                    pivotX = lastPivotX - (event.getX() - eventX);
                    pivotY = lastPivotY - (event.getY() - eventY);
                    if (pivotX < 0) {
                        pivotX = 0;
                    } else if (pivotX > getMeasuredWidth()) {
                        pivotX = getMeasuredWidth();
                    }
                    // pivotY is held between scrollY/zoomRate and the screen height plus the
                    // scrolled remainder of the first child divided by zoomRate; e.g. a 3000 px
                    // child, a 2000 px screen, scrollY -400 and rate 2 give bounds -200 and 2300.
                    // This path needs at least one child.
                    if (pivotY < scrollY / zoomRate) {
                        pivotY = scrollY / zoomRate;
                    } else if (pivotY > getMeasuredHeight() + ((getChildAt(0).getMeasuredHeight() -
                            ScreenUtils.getScreenH() + scrollY) / zoomRate)) {
                        pivotY = getMeasuredHeight() + ((getChildAt(0).getMeasuredHeight() - ScreenUtils.getScreenH() + scrollY) / zoomRate);
                    }

                    moveZoomAllView();
                }
            } else if (zoomRate <= 1.0f && OverallData.paperDirection == 2) {//未放大状态移动(滑动)
                scrollY = lastScrollY + (event.getY() - eventY);
                if (scrollY > 0) {
                    scrollY = 0;
                } else if (scrollY < -(getChildAt(0).getMeasuredHeight() - ScreenUtils.getScreenH())) {
                    scrollY = -(getChildAt(0).getMeasuredHeight() - ScreenUtils.getScreenH());
                }
                requestLayout();//这个方法会重新调用onLayout
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The final lift commits the gesture: the scroll and the rate become the new bases. At
            // rate 1 all pivots go back to 0; otherwise the first child's pivot is stored for the
            // next pinch or pan.
            upTime = System.currentTimeMillis();
            lastScrollY = scrollY;
            lastZoomRate = zoomRate;
            if (zoomRate == 1.0f) {
                getChildAt(0).setPivotX(0);
                getChildAt(0).setPivotY(0);
                pivotX = 0;
                pivotY = 0;
                lastPivotX = 0;
                lastPivotY = 0;
            } else {
                lastPivotX = getChildAt(0).getPivotX();
                lastPivotY = getChildAt(0).getPivotY();
            }
            LogUtils.i("放大数据", "抬起" + lastPivotX + "---" + lastPivotY);
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // Lifting one of several fingers commits the current rate, so a later pinch scales
            // relative to it, and it also starts the 100 ms pause.
            lastZoomRate = zoomRate;
            upTime = System.currentTimeMillis();
        }
        // Children still get every event, but their result is not returned, so this view keeps
        // receiving the whole gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    private float pivotPointX(float eventX, float eventX2) {
        float resulltpivotX;
        // A fresh pinch (no stored pivot and rate 1 at the last commit) pivots on the midpoint of
        // the two down points; otherwise the stored pivot is reused.
        if (lastPivotX == 0 && lastZoomRate == 1) {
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
        if (lastPivotY == 0 && lastZoomRate == 1) {
            if (eventY < eventY2) {
                // Adding |scrollY| turns the screen midpoint into the child's own coordinates;
                // fingers at 400 and 600 with scrollY -300 give 800.
                resulltpivotY = eventY + (eventY2 - eventY) / 2 + Math.abs(scrollY);
            } else {
                resulltpivotY = eventY2 + (eventY - eventY2) / 2 + Math.abs(scrollY);
            }
        } else {
            resulltpivotY = lastPivotY;
        }

        return resulltpivotY;
    }


    private void zoomAllView() {
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setScaleX(zoomRate);
                getChildAt(i).setScaleY(zoomRate);
                // The pivot is recomputed on every pinch move from the down points, not from the
                // live finger positions.
                getChildAt(i).setPivotX(pivotPointX(eventX, eventX2));// 设置围绕哪个点缩放
                getChildAt(i).setPivotY( pivotPointY(eventY, eventY2));
            }
        }
    }

    private void moveZoomAllView() {
        // Acts only while zoomed; it writes the pan pivot along with the current rate to every
        // child.
        if (getChildCount() > 0 && zoomRate > 1.0f) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setScaleX(zoomRate);
                getChildAt(i).setScaleY(zoomRate);
                getChildAt(i).setPivotX(pivotX);// 设置围绕哪个点缩放
                getChildAt(i).setPivotY(pivotY);
            }
        }
    }

    public void resetZoom() {
        zoomRate = 1.0f; //缩放倍率
        pivotX = 0;//缩放的焦点位置
        pivotY = 0;
        scrollY = 0;
        lastZoomRate = 1.0f;
        lastPivotX = 0;
        lastPivotY = 0;
        lastScrollY = 0;
        // The layout pass puts the children back at offset 0, and the loop below sets their scale
        // back to 1.
        requestLayout();//这个方法会重新调用onLayout
        if (getChildCount() > 0 ) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setScaleX(zoomRate);
                getChildAt(i).setScaleY(zoomRate);
            }
        }
    }

}
