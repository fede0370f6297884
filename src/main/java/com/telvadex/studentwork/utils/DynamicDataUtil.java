/*
 * Draws stroke data from an MQDataEntity onto a reusable bitmap that is as wide as the screen and
 * keeps the page's aspect ratio. Each data row is either a style row (more than three fields and a
 * one-character first field), which sets the paint colour from colors and the width from lines, or
 * a point row. For a point row, a line is drawn to the next row's point after
 * OverallData.paperOffset is added to both x values and both points pass through
 * ReadDataUtil.parseDrawXY. The bitmap and canvas persist between calls, so strokes build up until
 * clearBitmap drops the canvas.
 */
package com.telvadex.studentwork.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.NotePoint;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.view.ClipView;

import java.util.List;

public class DynamicDataUtil {
    private Canvas dynamicCanvas;
    private Bitmap dynamicBitmap;
    private float viewX;
    private float viewY;
    private float bookY;
    private float bookX;
    private float drawY;
    private float drawY2;
    private Paint paint;
    private ClipView clipView;
    /**
     * Colour codes 1 to 6 from style rows index this table as code minus one; a code outside that
     * range is ignored and the previous colour stays.
     */
    private int[] colors = {R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3, R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    /**
     * Width codes 1 to 3 choose a stroke width; init switches the table to {3,4,5} when the
     * shorter screen side is at least 1080 px.
     */
    private int[] lines = {2, 3, 4};
    private int type;

    public DynamicDataUtil() {
        init();
    }

    private void init() {
        // A zero-sized view means init has not run yet. bookY scales the page's height-to-width
        // ratio to the screen width, so the bitmap matches the page shape.
        if (viewX == 0 && viewY == 0) {
            viewX = ScreenUtils.getScreenW();
            viewY = ScreenUtils.getScreenH();

            bookX = viewX;
            bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;

            float minScreen = Math.min(viewX, viewY);
            if (minScreen < 1080) {
                lines = new int[]{2, 3, 4};
            } else {
                lines = new int[]{3, 4, 5};
            }
        }
    }

    private void initPaint(BaseActivity baseActivity) {
        if (paint == null) {
            paint = new Paint();
            // The paint is created once per instance, and the first style row replaces this colour
            // and width.
            paint.setColor(ContextCompat.getColor(baseActivity, R.color.lucency));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(4);
        }
    }

    public Bitmap drawDynamicData(BaseActivity baseActivity, MQDataEntity entity) {
        // bookY is recomputed on every call from OverallData's page size, but an existing bitmap
        // keeps the height it was created with until clearBitmap.
        bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        initPaint(baseActivity);
        if (dynamicCanvas == null) {
            // ARGB_4444 stores two bytes per pixel.
            dynamicBitmap = Bitmap.createBitmap((int) viewX, (int) bookY, Bitmap.Config.ARGB_4444);
            dynamicCanvas = new Canvas(dynamicBitmap);
        }
        List<String> x;
        List<String> x2;
        // The loop stops one row early because each point row is paired with the next row; the
        // last row only serves as an end point, and an empty or single-row list draws nothing.
        for (int i = 0; i < entity.getData().size() - 1; i++) {
            x = entity.getData().get(i);
            x2 = entity.getData().get(i + 1);
            if (x.size() > 3 && x.get(0).length() == 1) {
                // Quote characters are removed first because parseInt throws NumberFormatException
                // on them.
                int color = Integer.parseInt(x.get(0).replace("\"", ""));
                int line = Integer.parseInt(x.get(1).replace("\"", ""));
                if (color >= 1 && color <= colors.length) {
                    paint.setColor(ContextCompat.getColor(baseActivity, colors[color - 1]));
                }
                if (line >= 1 && line <= lines.length) {
                    paint.setStrokeWidth(lines[line - 1]);
                }
            } else {
                NotePoint point1 = new NotePoint(Float.parseFloat(x.get(0)) + OverallData.paperOffset, Float.parseFloat(x.get(1)));
                ReadDataUtil.parseDrawXY(point1);

                NotePoint point2 = new NotePoint(Float.parseFloat(x2.get(0)) + OverallData.paperOffset, Float.parseFloat(x2.get(1)));
                ReadDataUtil.parseDrawXY(point2);

                // Page coordinates are scaled to the bitmap as DrawBitmapPresenter does.
                drawY = (float) (point1.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
                drawY2 = (float) (point2.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
                dynamicCanvas.drawLine((float) (point1.getPX() * bookX / OverallData.ACTIVE_PAGE_X), drawY,
                        (float) (point2.getPX() * bookX / OverallData.ACTIVE_PAGE_X), drawY2, paint);
            }
        }
        return dynamicBitmap;
    }

    public void clearBitmap(){
        // Only the canvas is dropped. The next drawDynamicData sees it as null and allocates a new
        // bitmap, so a bitmap returned earlier keeps its content.
        dynamicCanvas = null;
    }
}
