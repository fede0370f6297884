/*
 * Full-screen overlay that paints up to two supplied bitmaps at its top-left corner, the merged
 * image first and the dynamic one above it. Either setter swaps in a new bitmap and asks for a
 * redraw, and clearView drops both so nothing is painted. Its context must be an Activity, since
 * it is cast for ScreenUtils, which sizes the view.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.ScreenUtils;

/**
 * 画笔画布
 * 放大状态下用来画动态笔迹
 */

public class ZoomWorkView extends View {
    private Bitmap zoomBitmap;//动静态合并
    private Bitmap zoomDynamicBitmap;//动态图
    private Paint paint;

    public ZoomWorkView(Context context) {
        super(context);
        initPaint();
    }

    public ZoomWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        ScreenUtils.initScreen((Activity) getContext());

        paint = new Paint();
        // The paint is used only for drawBitmap, which applies the alpha of this colour to both
        // bitmaps; the stroke style and cap do not affect bitmap drawing.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.lucency));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Either bitmap may be absent; each one is drawn only when it has been set.
        if (zoomBitmap != null) {
            canvas.drawBitmap(zoomBitmap, 0, 0, paint);
        }
        if (zoomDynamicBitmap !=null){
            canvas.drawBitmap(zoomDynamicBitmap,0,0,paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(
                ScreenUtils.getScreenW(), ScreenUtils.getScreenH());
    }

    public void setZoomBitmap(Bitmap bitmap) {
        // The bitmap is held by reference, so changes made to it later show up at the next redraw.
        zoomBitmap = bitmap;
        invalidate();
    }

    public void setZoomDynamicBitmap(Bitmap bitmap) {
        zoomDynamicBitmap = bitmap;
        invalidate();
    }

    public void clearView() {
        zoomBitmap = null;
        zoomDynamicBitmap = null;
        LogUtils.i("清空","清空");
        invalidate();

    }

}
