/*
 * Draws one of four line charts on a scrollable canvas, chosen by type: 0 plots per-question rates
 * from setTranscendRateList, while 1, 2 and 3 plot per-date time, score and rate series from the
 * GrowthRepEntity given to setGrowthRepEntity. A setter stores its data and invalidates only when
 * there is something to draw, and onDraw then hands the canvas to the matching draw method. Every
 * chart uses the same frame: a y axis at x = W/8, a plot band from H/8 down to 7H/8, and data
 * points placed left to right in slots tracked by nextW. The draw methods share paint, the
 * reusable paths, maxTime and nextW. Each one leaves nextW at the slot past its last entry, and
 * onTouchEvent reads it to clamp scrollX, the horizontal drag offset that each chart adds to its
 * point and label positions.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.entity.WorkStatisticsRepEntity;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.LinkedHashMap;
import java.util.List;

/*
* 成长轨迹的折线图
* */
public class GrowthTrackView extends View {

    /**
     * Finger x at ACTION_DOWN; each move measures its drag distance from here.
     */
    private float downX;
    /**
     * Horizontal drag offset added to data points and labels; onTouchEvent keeps it at 0 or below,
     * so dragging left reveals later entries.
     */
    private float scrollX;
    /**
     * scrollX as it was at ACTION_DOWN, so a new drag continues from the previous offset instead
     * of snapping back to the start.
     */
    private float lastScrollX;

    /**
     * Shared paint for axes, tick marks and axis labels; each chart resets its color and text size
     * first, and getWH measures text with it.
     */
    private Paint paint;
    /**
     * Stroke paint for the data paths; the draw methods set its color per series just before each
     * drawPath.
     */
    private Paint paint2;
    /**
     * Fill paint for legend text; onDraw sizes its text from the view height and each series sets
     * its color.
     */
    private Paint paint3;
    private Paint paintCake;
    // 折线类型
    private int type;
    /**
     * Source for chart types 1 to 3; onDraw reads its time, score or rate list according to type.
     */
    private GrowthRepEntity growthRepEntity;
    /**
     * Per-question data for chart type 0, held apart from growthRepEntity.
     */
    private List<WorkStatisticsRepEntity.TranscendRateListBean> transcendRateList;
    /**
     * Largest plotted value, found anew on each draw; y positions and tick labels of types 1 and 2
     * are scaled by it.
     */
    private float maxTime;
    private int[] colors = {R.color.color_EF4C37, R.color.color_F5C101, R.color.color_139BDC, R.color.gray_33cc66, R.color.actionbar_background, R.color.gray_8398FF, R.color.gray_DC6164, R.color.gray_00b7ee, R.color.gray_05406a, R.color.gray_F1FF9F};
    private LinkedHashMap<String, List<WorkStatisticsRepEntity.TranscendRateListBean>> drawCompleteRateData = new LinkedHashMap<>();
    private LinkedHashMap<String, Path> paths = new LinkedHashMap<>();
    /**
     * Path for type 0; path1 to path4 hold up to four series for types 1 to 3 and are reset before
     * each reuse.
     */
    private Path path;
    private Path path1, path2, path3, path4;

    public GrowthTrackView(Context context) {
        super(context);
        initPaint();
    }

    public GrowthTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GrowthTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Builds all paths and paints once, from every constructor, so draws only reset and recolor
     * them; also gives the view a white background.
     */
    private void initPaint() {
        path = new Path();
        path1 = new Path();
        path2 = new Path();
        path3 = new Path();
        path4 = new Path();
        setBackgroundResource(R.color.white);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));//设置画笔的颜色
        paint.setStyle(Paint.Style.FILL);//设置画笔的风格
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // This size lasts only until the first draw, which resizes the text to one twentieth of
        // the view height.
        paint.setTextSize(16);
        paint.setStrokeWidth(4);//设置画笔的粗细

        initXY2();
        initXY3();
        paintCake();
    }

    private void initXY2() {
        paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.gray_33cc66));//设置画笔的颜色
        // Stroke style makes paths render as lines; with a fill style the open polyline would be
        // filled as an area.
        paint2.setStyle(Paint.Style.STROKE);//设置画笔的风格
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(4);//设置画笔的粗细
        paint2.setTextSize(20);
    }

    private void initXY3() {
        paint3 = new Paint();
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.gray_81cf54));//设置画笔的颜色
        paint3.setStyle(Paint.Style.FILL);//设置画笔的风格
        paint3.setAntiAlias(true);
        paint3.setStrokeWidth(2);//设置画笔的粗细
    }

    private void paintCake() {
        paintCake = new Paint();
        paintCake.setColor(ContextCompat.getColor(getContext(), R.color.gray_33cc66));
        paintCake.setStyle(Paint.Style.FILL);
        paintCake.setAntiAlias(true);
        paintCake.setStrokeWidth(2);
        paintCake.setTextSize(20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Legend text scales with the view: at 800 px tall it is 40 px.
        paint3.setTextSize(getMeasuredHeight() / 20.0F);
        // type stays 0 until setGrowthRepEntity sets it, so a view given only setTranscendRateList
        // draws the per-question chart; type 0 checks its list inside drawTranscend, types 1 to 3
        // are checked here, and any other value draws only the background.
        if (type == 0) {
            drawTranscend(canvas);
        } else if (type == 1) {
            if (growthRepEntity != null && growthRepEntity.getTimeList() != null && growthRepEntity.getTimeList().size() > 0) {
                drawWorkTime(canvas);
            }
        }else if (type == 2) {
            if (growthRepEntity != null && growthRepEntity.getScoreList() != null && growthRepEntity.getScoreList().size() > 0) {
               drawScoreTime(canvas);
            }
        }else if (type == 3) {
            if (growthRepEntity != null && growthRepEntity.getTranscendRateList() != null && growthRepEntity.getTranscendRateList().size() > 0) {
                drawTimesTranscend(canvas);
            }
        }
    }

    /**
     * Redraws only when the list holds entries; passing null or an empty list keeps the last drawn
     * chart until something else invalidates. The list is drawn only while type is 0.
     */
    public void setTranscendRateList(List<WorkStatisticsRepEntity.TranscendRateListBean> transcendRateList) {
        this.transcendRateList = transcendRateList;
        if (transcendRateList != null && transcendRateList.size() > 0) {
            invalidate();
        }
    }

    private void drawTranscend(Canvas canvas) {
        if (transcendRateList != null && transcendRateList.size() > 0) {
            // The axis must be drawn first, because drawTranscendLine relies on the color and text
            // size drawTranscendCross sets on paint.
            drawTranscendCross(canvas);
            drawTranscendLine(canvas);
        }
    }

    /**
     * x of the next slot during a draw; afterwards it stays at the slot past the last entry, so
     * onTouchEvent bounds scrolling by whichever chart was drawn last.
     */
    private float nextW;

    private void drawTranscendCross(Canvas canvas) {
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight() / 20.0F);
        // The axis runs at x = W/8 from y = H/8 to 7H/8, leaving a plot band 6H/8 tall; the other
        // charts use the same frame.
        canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F, getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, paint);
        canvas.drawText("%", getMeasuredWidth() / 8.0F - getWH("%").x - 5, getMeasuredHeight() / 8.0F, paint);
        // Eleven ticks at tenths of the band: with H = 800 the band spans 700 to 100, and tick i
        // sits at y = 700 - 60i, labeled 10i.
        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i,
                    getMeasuredWidth() / 8.0F + 10, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i, paint);
            // Labels end left of the axis, leaving room for the width of "%" plus 10 px, and drop
            // by half their height to center on the tick.
            canvas.drawText(i * 10 + "", getMeasuredWidth() / 8.0F - getWH(i * 10 + "").x - 10 - getWH("%").x,
                    getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i + getWH(i * 10 + "").y / 2.0F, paint);
        }
    }

    private void drawTranscendLine(Canvas canvas) {
        path.reset();
        // The first slot is 100 px right of the axis; each question gets a tick, its number
        // centered below, and a fixed 100 px step.
        nextW = getMeasuredWidth() / 8.0F + 100;
        for (int j = 0; j < transcendRateList.size(); j++) {
            canvas.drawLine(scrollX + nextW, getMeasuredHeight() / 8.0F * 7,
                    scrollX + nextW, getMeasuredHeight() / 8.0F * 7 - 10, paint);
            canvas.drawText(transcendRateList.get(j).getQuestionNumber(), scrollX + nextW - getWH(transcendRateList.get(j).getQuestionNumber()).x / 2,
                    getMeasuredHeight() / 8.0F * 7 + getWH(transcendRateList.get(j).getQuestionNumber()).y + 10, paint);
            // An entry with an empty rate gets a tick and label but no point, so the line runs
            // straight on to the next rated entry.
            if (!TextUtils.isEmpty(transcendRateList.get(j).getTranscendRate())) {
                // moveTo happens only while the path is empty, so the line is started by the first
                // entry that has a rate.
                if (path.isEmpty()) {
                    // A rate r maps to y = 7H/8 - 6H/8 * r / 100; with H = 800 and r = 50 that is
                    // 400. Float.parseFloat throws on text that is not a number.
                    path.moveTo(scrollX + nextW,
                            getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 * Float.parseFloat(transcendRateList.get(j).getTranscendRate()) / 100);
                    // The extra 4 px segment downward gives a lone first point a visible stroke,
                    // since a path holding only a moveTo draws nothing.
                    path.lineTo(scrollX + nextW,
                            getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 * Float.parseFloat(transcendRateList.get(j).getTranscendRate()) / 100 + 4);
                } else {
                    path.lineTo(scrollX + nextW,
                            getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 * Float.parseFloat(transcendRateList.get(j).getTranscendRate()) / 100);
                }
            }
            // nextW advances for every entry, so labels sit 100 px apart.
            nextW += 100;
        }
        // The base line ends 100 px past the final nextW in view coordinates, without scrollX:
        // with W = 800 and three entries, slots sit at 200, 300 and 400 and the line ends at 600.
        canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, nextW + 100, getMeasuredHeight() / 8.0F * 7, paint);
        canvas.drawPath(path, paint2);
    }

    /**
     * Sets the chart type even when the entity is null, but redraws only for a non-null entity;
     * scrollX is kept, so a new chart opens at the offset left by the previous one.
     */
    public void setGrowthRepEntity(GrowthRepEntity growthRepEntity, int type) {
        this.type = type;
        this.growthRepEntity = growthRepEntity;
        if (growthRepEntity != null) {
            invalidate();
        }
    }

    private void drawWorkTime(Canvas canvas) {
        path1.reset();
        path2.reset();
        path3.reset();
        path4.reset();
        // maxTime becomes the largest of all four fields across all entries, so the four lines
        // share one scale and the tallest value reaches the top tick; each field must parse as a
        // number.
        maxTime = 0;
        for (int j = 0; j < growthRepEntity.getTimeList().size(); j++) {
            if (maxTime < Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalFinishTime())) {
                maxTime = Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalFinishTime());
            }
            if (maxTime < Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgFinishTime())) {
                maxTime = Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgFinishTime());
            }
            if (maxTime < Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalWriteTime())) {
                maxTime = Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalWriteTime());
            }
            if (maxTime < Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgWriteTime())) {
                maxTime = Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgWriteTime());
            }
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight() / 20.0F);
        canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F, getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, paint);
        canvas.drawText("分", getMeasuredWidth() / 8.0F - getWH("分").x - 5, getMeasuredHeight() / 8.0F, paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i,
                    getMeasuredWidth() / 8.0F + 10, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i, paint);
            // Tick labels are maxTime divided by 60000, in tenths: with maxTime = 1,200,000 they
            // read 0, 2, 4 up to 20 beside the 分 unit.
            canvas.drawText(StringUtil.retainTwo(maxTime / 60000 / 10 * i), getMeasuredWidth() / 8.0F - getWH(StringUtil.retainTwo(maxTime / 60000 / 10 * i)).x - 10 - getWH("分").x,
                    getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i + getWH(StringUtil.retainTwo(maxTime / 60000 / 10 * i)).y / 2.0F, paint);
        }
        // Slots start at the axis; each date label is centered on nextW, and its point sits half a
        // label width right of that center.
        nextW = getMeasuredWidth() / 8.0F;
        for (int j = 0; j < growthRepEntity.getTimeList().size(); j++) {
            if (j == 0) {
                // A value v maps to y = 7H/8 - v * 6H/8 / maxTime; with H = 800, maxTime =
                // 1,200,000 and v = 600,000 that is 400. The lineTo 4 px up gives a single-entry
                // series a visible mark.
                path1.moveTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalFinishTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path1.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalFinishTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime - 4);

                path2.moveTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalWriteTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path2.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalWriteTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime - 4);

                path3.moveTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgFinishTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path3.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgFinishTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime - 4);

                path4.moveTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgWriteTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path4.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgWriteTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime - 4);
            } else {
                // Later entries extend all four paths with the same x and scaling.
                path1.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalFinishTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path2.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getTotalWriteTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path3.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgFinishTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path4.lineTo(nextW + scrollX + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTimeList().get(j).getAvgWriteTime()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
            }
            canvas.drawText(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate(), nextW + scrollX - getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x / 2.0F,
                    getMeasuredHeight() / 8.0F * 7 + getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).y + 10, paint);
            // Each slot advances by the date label's width plus 50 px: an 80 px label moves the
            // next slot 130 px right.
            nextW += getWH(growthRepEntity.getTimeList().get(j).getHomeworkApplyDate()).x + 50;
        }
        // The base line reaches at least 7W/8 when the entries end sooner, and otherwise the last
        // nextW; neither end includes scrollX.
        if (nextW < getMeasuredWidth() / 8.0F * 6) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, getMeasuredWidth() / 8.0F * 7, getMeasuredHeight() / 8.0F * 7, paint);
        } else {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, nextW, getMeasuredHeight() / 8.0F * 7, paint);
        }

        // Each series uses one color for its line and its legend text; legend entries sit 5 px
        // above the bottom edge at W/8, 2W/8, 3W/8 and 4W/8.
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.color_EF4C37));
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.color_EF4C37));
        canvas.drawPath(path1, paint2);
        canvas.drawText("总完成时长", getMeasuredWidth() / 8.0F, getMeasuredHeight() - 5, paint3);

        paint2.setColor(ContextCompat.getColor(getContext(), R.color.color_F5C101));
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.color_F5C101));
        canvas.drawPath(path2, paint2);
        canvas.drawText("总书写时长", getMeasuredWidth() / 8.0F * 2, getMeasuredHeight() - 5, paint3);

        paint2.setColor(ContextCompat.getColor(getContext(), R.color.color_139BDC));
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.color_139BDC));
        canvas.drawPath(path3, paint2);
        canvas.drawText("平均完成时长", getMeasuredWidth() / 8.0F * 3, getMeasuredHeight() - 5, paint3);

        paint2.setColor(ContextCompat.getColor(getContext(), R.color.gray_33cc66));
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.gray_33cc66));
        canvas.drawPath(path4, paint2);
        canvas.drawText("平均书写时长", getMeasuredWidth() / 8.0F * 4, getMeasuredHeight() - 5, paint3);
    }

    /**
     * Same frame and date slots as drawWorkTime, for two series, total and average score, scaled
     * by their shared maximum with no unit division.
     */
    private void drawScoreTime(Canvas canvas) {
        path1.reset();
        path2.reset();
        // maxTime is reused here for the largest total or average score.
        maxTime = 0;
        for (int j = 0; j < growthRepEntity.getScoreList().size(); j++) {
            if (maxTime < Float.parseFloat(growthRepEntity.getScoreList().get(j).getTotalScore())) {
                maxTime = Float.parseFloat(growthRepEntity.getScoreList().get(j).getTotalScore());
            }
            if (maxTime < Float.parseFloat(growthRepEntity.getScoreList().get(j).getAvgScore())) {
                maxTime = Float.parseFloat(growthRepEntity.getScoreList().get(j).getAvgScore());
            }
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight() / 20.0F);
        canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F, getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, paint);
        canvas.drawText("分", getMeasuredWidth() / 8.0F - getWH("分").x - 5, getMeasuredHeight() / 8.0F, paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i,
                    getMeasuredWidth() / 8.0F + 10, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i, paint);
            // With maxTime = 120 the tick labels read 0, 12, 24 up to 120.
            canvas.drawText(StringUtil.retainTwo(maxTime / 10 * i), getMeasuredWidth() / 8.0F - getWH(StringUtil.retainTwo(maxTime / 10 * i)).x - 10 - getWH("分").x,
                    getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i + getWH(StringUtil.retainTwo(maxTime / 10 * i)).y / 2.0F, paint);
        }
        nextW = getMeasuredWidth() / 8.0F;
        for (int j = 0; j < growthRepEntity.getScoreList().size(); j++) {
            if (j == 0) {
                path1.moveTo(nextW + scrollX + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getScoreList().get(j).getTotalScore()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path1.lineTo(nextW + scrollX + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getScoreList().get(j).getTotalScore()) * (getMeasuredHeight() / 8.0F * 6) / maxTime - 4);

                path2.moveTo(nextW + scrollX + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getScoreList().get(j).getAvgScore()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path2.lineTo(nextW + scrollX + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getScoreList().get(j).getAvgScore()) * (getMeasuredHeight() / 8.0F * 6) / maxTime - 4);
            } else {
                path1.lineTo(nextW + scrollX + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getScoreList().get(j).getTotalScore()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
                path2.lineTo(nextW + scrollX + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getScoreList().get(j).getAvgScore()) * (getMeasuredHeight() / 8.0F * 6) / maxTime);
            }
            canvas.drawText(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate(), nextW + scrollX - getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x / 2.0F,
                    getMeasuredHeight() / 8.0F * 7 + getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).y + 10, paint);
            nextW += getWH(growthRepEntity.getScoreList().get(j).getHomeworkApplyDate()).x + 50;
        }
        if (nextW < getMeasuredWidth() / 8.0F * 6) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, getMeasuredWidth() / 8.0F * 7, getMeasuredHeight() / 8.0F * 7, paint);
        } else {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, nextW, getMeasuredHeight() / 8.0F * 7, paint);
        }

        // Two legend entries, at W/8 and 3W/8, leaving extra room for the longer labels.
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.color_EF4C37));
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.color_EF4C37));
        canvas.drawPath(path1, paint2);
        canvas.drawText("作业总等效分" , getMeasuredWidth() / 8.0F, getMeasuredHeight() - 5, paint3);

        paint2.setColor(ContextCompat.getColor(getContext(), R.color.color_F5C101));
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.color_F5C101));
        canvas.drawPath(path2, paint2);
        canvas.drawText("作业平均等效分" , getMeasuredWidth() / 8.0F * 3, getMeasuredHeight() - 5, paint3);
    }

    /**
     * Same date slots with one rate series on a fixed 0 to 100 scale, so no maximum is computed
     * and ticks read 0 to 100.
     */
    private void drawTimesTranscend(Canvas canvas) {
        path1.reset();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight() / 20.0F);
        canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F, getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, paint);
        canvas.drawText("%", getMeasuredWidth() / 8.0F - getWH("%").x - 5, getMeasuredHeight() / 8.0F, paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i,
                    getMeasuredWidth() / 8.0F + 10, getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i, paint);
            canvas.drawText(i * 10 + "", getMeasuredWidth() / 8.0F - getWH(i * 10 + "").x - 10 - getWH("%").x,
                    getMeasuredHeight() / 8.0F * 7 - getMeasuredHeight() / 8.0F * 6 / 10 * i + getWH(i * 10 + "").y / 2.0F, paint);
        }
        nextW = getMeasuredWidth() / 8.0F;
        for (int j = 0; j < growthRepEntity.getTranscendRateList().size(); j++) {
            if (j == 0) {
                // A rate r maps to y = 7H/8 - r * 6H/8 / 100; with H = 800 and r = 25 that is 550.
                path1.moveTo(nextW + scrollX + getWH(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTranscendRateList().get(j).getTranscendRate()) * (getMeasuredHeight() / 8.0F * 6) / 100);
                path1.lineTo(nextW + scrollX + getWH(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTranscendRateList().get(j).getTranscendRate()) * (getMeasuredHeight() / 8.0F * 6) / 100 - 4);
            } else {
                path1.lineTo(nextW + scrollX + getWH(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate()).x / 2.0F,
                        getMeasuredHeight() / 8.0F * 7 - Float.parseFloat(growthRepEntity.getTranscendRateList().get(j).getTranscendRate()) * (getMeasuredHeight() / 8.0F * 6) / 100);
            }
            canvas.drawText(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate(), nextW + scrollX - getWH(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate()).x / 2.0F,
                    getMeasuredHeight() / 8.0F * 7 + getWH(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate()).y + 10, paint);
            nextW += getWH(growthRepEntity.getTranscendRateList().get(j).getHomeworkApplyDate()).x + 50;
        }
        if (nextW < getMeasuredWidth() / 8.0F * 6) {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, getMeasuredWidth() / 8.0F * 7, getMeasuredHeight() / 8.0F * 7, paint);
        } else {
            canvas.drawLine(getMeasuredWidth() / 8.0F, getMeasuredHeight() / 8.0F * 7, nextW, getMeasuredHeight() / 8.0F * 7, paint);
        }

        // Only the path color is set, since this chart draws no legend.
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.color_EF4C37));
        canvas.drawPath(path1, paint2);
    }

    /**
     * Returns the ink bounds of msg measured with paint at its current text size, so callers set
     * the size before measuring; msg must be non-null, since length() is called on it.
     */
    private Point getWH(String msg) {
        Rect bounds = new Rect();
        paint.getTextBounds(msg, 0, msg.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        return new Point(textWidth, textHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN saves the current offset and finger x, so each later move adds only the
        // distance dragged since touch-down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastScrollX = scrollX;
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The drag distance is added in pixels, so content follows the finger one to one.
            scrollX = lastScrollX + (event.getX() - downX);
            // 限制横向拖动范围
            if (scrollX < -getMeasuredWidth() / 8.0F * 6) {
                // Past -6W/8 the floor depends on how far the last chart reached: with W = 800 and
                // nextW = 1400 it is -(1400 - 600) - 50 = -850, and when nextW is at most 600 the
                // offset is pinned at -600.
                if (nextW > getMeasuredWidth() / 8.0F * 6) {
                    if (scrollX < -(nextW - getMeasuredWidth() / 8.0F * 6) - 50) {
                        scrollX = -(nextW - getMeasuredWidth() / 8.0F * 6) - 50;
                    }
                } else {
                    scrollX = -getMeasuredWidth() / 8.0F * 6;
                }
            } else if (scrollX > 0) {
                // Positive offsets are cut to 0, so content never moves right of its starting
                // place.
                scrollX = 0;
            }
        }
        // Redraws on every event, including the release of the finger.
        invalidate();
        // Returning true claims the gesture, which is needed to keep receiving ACTION_MOVE after
        // ACTION_DOWN.
        return true;
    }
}
