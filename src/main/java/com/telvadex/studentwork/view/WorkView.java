/*
 * View that shows handwriting as two stacked bitmaps supplied from outside: a history bitmap drawn
 * first and a real-time bitmap drawn over it. Construction reads the screen size through
 * ScreenUtils, picks a set of stroke widths from the smaller screen side and builds three paints.
 * The static drawLine holds the starting width. Height is measured to the page aspect ratio.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.MyPointEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkView extends View {
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private float viewX;//控制内容展示的比例
    private float viewY;//控制内容展示的比例
    private float bookY;//控制内容展示的比例
    private float bookX;//控制内容展示的比例
    private double drawX;
    private double drawY;
    private double lastDrawX;
    private double lastDrawY;
    private List<MyPointEntity> myPointEntities;//用于保存所有的点
    private List<MyPointEntity> myDrawPointEntities;//用于保存画笔的点
    private Path path;
    private Bitmap realBitmap;
    private Bitmap historyBitmap;
    /**
     * Colour resource ids; all three paints use index 3.
     */
    private int[] colors = {R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3, R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    /**
     * Stroke widths; init() replaces this set according to screen size, and lines[0] becomes the
     * starting width.
     */
    private int[] lines = {2, 3, 4};
    float offset = .16f;
    /**
     * Static, so all instances share it; each new instance resets it to its own lines[0] during
     * construction.
     */
    public static float drawLine;

    public WorkView(Context context) {
        super(context);
        myPointEntities = new ArrayList<>();
        myDrawPointEntities = new ArrayList<>();
        path = new Path();
        // The context must be a BaseActivity or this cast throws ClassCastException.
        init(((BaseActivity) getContext()));
    }

    public WorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myPointEntities = new ArrayList<>();
        myDrawPointEntities = new ArrayList<>();
        path = new Path();
        init(((BaseActivity) getContext()));
    }


    private void init(BaseActivity baseActivity) {
        ScreenUtils.initScreen(baseActivity);
        viewX = ScreenUtils.getScreenW();
        viewY = ScreenUtils.getScreenH();
        // Page height for a page stretched to the full screen width, using the same Y/X ratio as
        // onMeasure().
        bookY = viewX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        bookX = viewX;
        // 小屏幕使用较细的线宽
        if (Math.min(viewX, viewY) < 1080) {
            lines = new int[]{2, 3, 4};
        } else {
            lines = new int[]{3, 4, 5};
        }
        initPaint(baseActivity);
    }

    private void initPaint(BaseActivity baseActivity) {
        // Runs once per instance, because paint is null only on the first call.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(baseActivity, colors[3]));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            drawLine = lines[0];
            paint.setStrokeWidth(drawLine);
            initPaint2(baseActivity);
            initPaint3(baseActivity);
        }
    }

    private void initPaint2(BaseActivity baseActivity) {
        paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(baseActivity, colors[3]));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);
        // paint2 copies the drawLine value at construction; paint3 keeps the default Paint stroke
        // width.
        paint2.setStrokeWidth(drawLine);

    }

    private void initPaint3(BaseActivity baseActivity) {
        paint3 = new Paint();
        paint3.setColor(ContextCompat.getColor(baseActivity, colors[3]));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // History is drawn first so the real-time bitmap sits on top. Both are drawn unscaled at
        // (0, 0), and recycled bitmaps are skipped because drawing one throws.
        if (historyBitmap != null && !historyBitmap.isRecycled()) {
            canvas.drawBitmap(historyBitmap, 0, 0, paint);
        }
        if (realBitmap != null && !realBitmap.isRecycled()) {
            canvas.drawBitmap(realBitmap, 0, 0, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), (int) ((float) getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));


    }


    public void drawHistoryBitmap(Bitmap bitmap) {
        // Keeps only the caller's reference; this view neither copies nor recycles it, and the
        // same holds for drawRealBitmap().
        this.historyBitmap = bitmap;
        invalidate();
    }


    public void drawRealBitmap(Bitmap bitmap) {
        this.realBitmap = bitmap;
        invalidate();
    }


    public void clearBitmap() {
        // Drops both references without recycling them, so the bitmaps remain the caller's to
        // free.
        realBitmap = null;
        historyBitmap = null;
        invalidate();
    }
}
