/*
 * Layout that inflates its own children and can draw a stored bitmap at its top-left corner in
 * onDraw. Construction records the screen width and height and prepares a paint for drawing that
 * bitmap. setDrawData creates the bitmap at the measured width and screen height, with a canvas
 * bound to it. Later calls wipe that canvas to transparent instead of allocating a new one. onDraw
 * paints the bitmap only once it exists.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.utils.ScreenUtils;

/**
 * 在布局上绘制固定位图的书写显示层
 */
public class LocationChirographyView extends RelativeLayout {
    /**
     * Screen size in pixels from ScreenUtils; bookY becomes the bitmap height.
     */
    private float bookX;
    private float bookY;

    private Bitmap fixedBitmap;
    private Canvas fixedCanvas;
    private Paint paint;

    public LocationChirographyView(Context context) {
        super(context);
        init();
    }

    public LocationChirographyView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        init();
    }

    public LocationChirographyView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    private void init() {
        //记录屏幕宽高
        bookX = ScreenUtils.getScreenW();
        bookY = ScreenUtils.getScreenH();

        LayoutInflater.from(getContext()).inflate(R.layout.location_chirography_view, this);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // drawBitmap applies the paint's alpha, so the alpha of the lucency colour controls how
        // opaque the bitmap appears.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.lucency));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fixedBitmap != null) {
            canvas.drawBitmap(fixedBitmap, 0, 0, paint);
        }
    }

    /**
     * 首次调用时生成固定位图及画布，之后调用时清空画布
     */
    private void setDrawData() {
        // The view must already be measured: getMeasuredWidth is 0 before layout, and
        // Bitmap.createBitmap rejects a zero width.
        if (fixedCanvas == null) {
            fixedBitmap = Bitmap.createBitmap(getMeasuredWidth(), (int) bookY, Bitmap.Config.ARGB_4444);
            //生成画布
            fixedCanvas = new Canvas(fixedBitmap);
        } else {
            // CLEAR mode zeroes every pixel whatever the colour, so the same bitmap is reused
            // empty.
            fixedCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

}
