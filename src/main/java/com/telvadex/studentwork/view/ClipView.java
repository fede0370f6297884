/*
 * Lets the user pick a horizontal strip of a page-shaped area by dragging two translucent bands,
 * one covering the top and one the bottom. The clear gap between them is the selection that
 * getInterceptingRectF returns. Touch handling records where each pointer went down and moves the
 * edge of the band it started in by the drag distance. That distance is measured from the last
 * committed rectangles, which are committed again when the finger lifts. setClipData can place
 * both edges from recorded pen points instead.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.NotePoint;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ScreenUtils;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.List;

public class ClipView extends RelativeLayout {

    private Paint paint;
    private float viewX, viewY;
    /**
     * rectFTop and rectFBottom are the bands as drawn now; the last copies hold their state at the
     * latest lift or setClipData and are the base every drag offset is added to.
     */
    private RectF rectFTop = new RectF();
    private RectF rectFBottom = new RectF();
    private RectF lastRectFTop = new RectF();
    private RectF lastRectFBottom = new RectF();
    private float eventX, eventY, eventX2, eventY2;
    private float bookX, bookY;

    public ClipView(Context context) {
        super(context);
        init();
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The cast requires the context to be an Activity. The page box spans the screen width at the
     * page's aspect ratio, and each band starts as a third of it: with bookY 1500 the top band
     * covers 0 to 500 and the bottom band 1000 to 1500.
     */
    private void init() {
        if (viewX == 0 && viewY == 0) {
            ScreenUtils.initScreen((Activity) getContext());
            viewX = ScreenUtils.getScreenW();
            viewY = ScreenUtils.getScreenH();
            bookX = viewX;
            bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
            rectFTop.set(0, 0, bookX, bookY / 3);
            lastRectFTop.set(0, 0, bookX, bookY / 3);
            rectFBottom.set(0, bookY / 3 * 2, bookX, bookY);
            lastRectFBottom.set(0, bookY / 3 * 2, bookX, bookY);
        }
        initPaint();
    }

    private void initPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);//设置填满
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setAntiAlias(true);  //抗鋸齒
            paint.setTextSize(50);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's constraints are ignored: width is the screen width and height uses the same
        // page ratio as bookY, so the view and the bands line up.
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) (ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_f8b551));
        // setColor also resets alpha to the color's own value, so alpha is set after it; the bands
        // use 80 of 255 so the page stays visible beneath them.
        paint.setAlpha(255);
        canvas.drawText("上下滑动暗色区域可调整截图范围", getMeasuredWidth() / 2.0f - StringUtil.getTextWidth("上下滑动暗色区域可调整截图范围", paint) / 2.0f,
                StringUtil.getTextHeight("上下滑动暗色区域可调整截图范围", paint) + 20, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setAlpha(80);
        canvas.drawRect(rectFTop, paint);
        canvas.drawRect(rectFBottom, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only pointer indexes 0 and 1 are tracked, and their down positions stay fixed for the
        // whole gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            eventX = ev.getX();
            eventY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            eventX2 = ev.getX(1);
            eventY2 = ev.getY(1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            getLimitationY(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            lastRectFTop.set(rectFTop);
            lastRectFBottom.set(rectFBottom);
        }
        // super is never called and true is always returned, so this view takes every touch and
        // its children receive none.
        return true;
    }

    private void getLimitationY(MotionEvent event) {
        // The new edge is the committed edge plus the vertical drag. It is kept only if it stays
        // at least 50 pixels from both page ends and 30 from the other edge. Example: top edge
        // 500, bottom edge 1000, a drag from y 300 to 450 gives 650, which is under 970 and inside
        // 50 to bookY - 50, so the top band grows to 650.
        bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        if (event.getPointerCount() == 1) {
            if (eventY <= lastRectFTop.bottom) {
                if (lastRectFTop.bottom + (event.getY() - eventY) <= rectFBottom.top - 30 && lastRectFTop.bottom + (event.getY() - eventY) >= 50 && lastRectFTop.bottom + (event.getY() - eventY) <= bookY - 50) {
                    rectFTop.bottom = lastRectFTop.bottom + (event.getY() - eventY);
                } else {
                    // A rejected position returns before invalidate, so the edge stays at its last
                    // accepted value rather than moving to the limit.
                    return;
                }
            } else if (eventY >= lastRectFBottom.top) {
                if (lastRectFBottom.top + (event.getY() - eventY) >= lastRectFTop.bottom + 30 && lastRectFBottom.top + (event.getY() - eventY) >= 50 && lastRectFBottom.top + (event.getY() - eventY) <= bookY - 50) {
                    rectFBottom.top = lastRectFBottom.top + (event.getY() - eventY);
                } else {
                    return;
                }
            }
        } else if (event.getPointerCount() == 2) {
            // Each pointer drags the edge of the band it went down in. A pointer's top edge is
            // checked against the bottom edge, or where the other pointer drags it; otherwise the
            // gap check is skipped while the other pointer is beyond the opposite edge.
            if (eventY <= lastRectFTop.bottom) {
                if (eventY2 < lastRectFBottom.top ? lastRectFTop.bottom + (event.getY() - eventY) <= rectFBottom.top - 30 : lastRectFTop.bottom + (event.getY() - eventY) <= lastRectFBottom.top + (event.getY(1) - eventY2) - 30) {
                    if (lastRectFTop.bottom + (event.getY() - eventY) >= 50 && lastRectFTop.bottom + (event.getY() - eventY) <= bookY - 50) {
                        rectFTop.bottom = lastRectFTop.bottom + (event.getY() - eventY);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (eventY >= lastRectFBottom.top) {
                if (event.getY(1) > rectFTop.bottom || lastRectFBottom.top + (event.getY() - eventY) >= lastRectFTop.bottom + (event.getY(1) - eventY2) + 30) {
                    if (lastRectFBottom.top + (event.getY() - eventY) >= 50 && lastRectFBottom.top + (event.getY() - eventY) <= bookY - 50) {
                        rectFBottom.top = lastRectFBottom.top + (event.getY() - eventY);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Any rejection for the first pointer has already returned, so on that event the
            // second pointer's edge is not updated either.
            if (eventY2 <= lastRectFTop.bottom) {
                if (eventY < lastRectFBottom.top ? lastRectFTop.bottom + (event.getY(1) - eventY2) <= rectFBottom.top - 30 : lastRectFTop.bottom + (event.getY(1) - eventY2) <= lastRectFBottom.top + (event.getY() - eventY) - 30) {
                    if (lastRectFTop.bottom + (event.getY(1) - eventY2) >= 50 && lastRectFTop.bottom + (event.getY(1) - eventY2) <= bookY - 50) {
                        rectFTop.bottom = lastRectFTop.bottom + (event.getY(1) - eventY2);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (eventY2 >= lastRectFBottom.top) {
                if (event.getY() > rectFTop.bottom || lastRectFBottom.top + (event.getY(1) - eventY2) >= lastRectFTop.bottom + (event.getY() - eventY) + 30) {
                    if (lastRectFBottom.top + (event.getY(1) - eventY2) >= 50 && lastRectFBottom.top + (event.getY(1) - eventY2) <= bookY - 50) {
                        rectFBottom.top = lastRectFBottom.top + (event.getY(1) - eventY2);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
        invalidate();
    }

    /**
     * Returns a new rectangle, so changing it does not move the bands.
     */
    public RectF getInterceptingRectF() {
        return new RectF(0, rectFTop.bottom, bookX, rectFBottom.top);
    }

    /**
     * Each data entry is read as an x, y pair of number strings, and parsing throws on anything
     * else. Entry 1 gives the top and the last entry the bottom; both go through
     * ReadDataUtil.parseDrawXY and their y is scaled from page units to pixels by bookY /
     * ACTIVE_PAGE_Y.
     */
    public void setClipData(MQDataEntity studentDataEntity) {
        bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        if (studentDataEntity.getData() != null && studentDataEntity.getData().size() > 1) {
            List<String> top = studentDataEntity.getData().get(1);
            List<String> bottom = studentDataEntity.getData().get(studentDataEntity.getData().size() - 1);
            NotePoint topNotePoint = ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(top.get(0)), Float.parseFloat(top.get(1))));
            NotePoint bottomNotePoint = ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(bottom.get(0)), Float.parseFloat(bottom.get(1))));
            int topY = (int) (topNotePoint.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
            int bottomY = (int) (bottomNotePoint.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
            // A bottom y of 0 falls back to the entry before the last; with exactly two entries,
            // that is entry 0.
            if (bottomY == 0) {
                List<String> bottomOld = studentDataEntity.getData().get(studentDataEntity.getData().size() - 2);
                NotePoint bottomNotePointOld = ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(bottomOld.get(0)), Float.parseFloat(bottomOld.get(1))));
                bottomY = (int) (bottomNotePointOld.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
            }
            // Edges are set only when the two points are more than 50 pixels apart, with the
            // smaller y always on top.
            if (Math.abs(topY - bottomY) > 50) {
                if (topY < bottomY) {
                    rectFTop.bottom = topY;
                    rectFBottom.top = bottomY;
                } else {
                    rectFTop.bottom = bottomY;
                    rectFBottom.top = topY;
                }
                // Committing here makes the next drag start from these edges.
                lastRectFTop.set(rectFTop);
                lastRectFBottom.set(rectFBottom);
                invalidate();
            }
        }
    }
}
