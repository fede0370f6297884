/*
 * Layout sized to the screen width, with a height that keeps the page aspect ratio. It places its
 * first child at a computed position that callers can shift. onMeasure fixes the size. onLayout
 * positions the first child from OverallData fractions of the width and height plus the upX and
 * upY offsets. setUp and setDown move that child 10 px and request a new layout.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ScreenUtils;

/**
 * 按页面宽高比测量，并按偏移量摆放第一个子视图的布局
 */
public class MyLinearLayout extends LinearLayout {

    private int upX;
    private int upY;

    public MyLinearLayout(Context context) {
        super(context);
        init();
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure still runs so the children get measured; its chosen size is then
        // overwritten. For example, with a 1080 px screen width and a page ratio of 4 to 3, the
        // height is 1440 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //根据页面宽高比设置画布高度
        setMeasuredDimension(ScreenUtils.getScreenW(),
                (int) (ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            View v = getChildAt(0);

            int left = (int) (getMeasuredWidth() * OverallData.upX);
            int top = (int) (getMeasuredWidth() * OverallData.upY);

            // Only the bottom edge gets this shift, so the child is laid out shorter than its
            // measured height; at 1080 px wide it is -54 px. Children after the first keep the
            // positions super.onLayout gave them.
            int offsetY = (int) (getMeasuredWidth() * -0.05);

            v.layout(this.upX + left, (int) (this.upY + getMeasuredHeight() * OverallData.imageYOffset + top), v.getMeasuredWidth() + this.upX + left, (int) (v.getMeasuredHeight() + this.upY +
                    getMeasuredHeight() * OverallData.imageYOffset) + top + offsetY);
        }
    }

    public void setUp() {
        // Adding to upY pushes the first child 10 px further down the layout; setDown moves it up
        // by the same amount.
        this.upY = this.upY + 10;
        requestLayout();

    }

    public void setDown() {
        this.upY = this.upY - 10;
        requestLayout();
    }


    public int getUpY() {
        return upY;
    }

    /**
     * Unlike setUp and setDown, these setters don't request layout, so a new offset takes effect
     * at the next layout pass.
     */
    public void setUpX(int x){
        this.upX=x;
    }

    public void setUpY(int y){
        this.upY = y;
    }
}
