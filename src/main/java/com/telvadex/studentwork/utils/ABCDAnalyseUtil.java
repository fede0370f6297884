/*
 * Recognises a handwritten answer (a tick or cross, a letter A to D, or a digit) from pen strokes
 * whose samples arrive as string x/y pairs. getMostSimilar runs a fixed pipeline over shared
 * instance fields: it finds a bounding box and extreme points, then a sampling spacing of about
 * one fifteenth of the box's shorter side, then fitted points that average each stroke's samples
 * into small clusters, then monotone runs of the last stroke along x and y, then the fitted points
 * nearest the box's corners, edge midpoints and centre. Ticks, crosses and letters are judged by
 * sampling candidate shapes inside the box into one shared list and summing each fitted point's
 * distance to its nearest sample; the smallest sum wins. Digits are judged mostly by rules on the
 * runs, a self-crossing test and a count of points near the centre. Every call overwrites the same
 * fields, and the label is also shown in a Toast posted to a shared handler.
 */
package com.telvadex.studentwork.utils;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.MyPointEntity;
import com.telvadex.studentwork.entity.SimilarityEntity;
import com.telvadex.studentwork.entity.TrendEntity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

/**
 *   根据笔迹识别对错、ABCD和数字
 */

public class ABCDAnalyseUtil {

    /**
     * Result of the latest recognition, returned by getMostSimilar and read by the posted Toast.
     * It is an instance field that keeps its value between calls, so three cases hand back
     * whatever an earlier call stored: the early return for no strokes, the failed box check, and
     * an unknown types value.
     */
    private String text = "";

    /**
     * Bounding box of every accepted sample, rebuilt at the end of each getBoundaryRectF. The
     * templates scale their shapes by its width and height, and a zero right or bottom edge tells
     * getMostSimilar that no sample was accepted.
     */
    private RectF rectF;

    /**
     * Edges of the bounding box in input coordinates. While scanning, 0 means not set yet, which
     * works only because samples with x or y at or below 0 are skipped.
     */
    private float left, right, top, bottom;
    /**
     * Strokes of the current call. Each entry's getData() is a list of samples, and each sample is
     * a list of strings whose first two entries are x and y. Every forward scanning loop here
     * starts at sample index 1, so the first sample of a stroke does not shape the box, the fitted
     * points or the runs.
     */
    private List<MQDataEntity> mqDataEntities;

    // 拟合点的间隔
    private float fittedPoint;

    // 数字最左上、最左下、最右上、最右下、内部的点
    private PointF leftTopPointF, rightTopPointF, leftBottomPointF, rightBottomPointF, ContentContentPointF, leftContentPointF, rightContentPointF;

    // 字迹的X轴的最大值、最小值、Y轴的最大值、最小值
    private PointF maxPointFX = new PointF(), minPointFX = new PointF(), maxPointFY = new PointF(), minPointFY = new PointF();
    /**
     * firstPointF is the first accepted sample of stroke 0 and stays (0, 0) when that stroke is
     * filtered out. lastPointF is the last sample of the last stroke with both coordinates
     * non-zero. The digit rules compare the two to tell where the writing started and ended.
     */
    private PointF firstPointF = new PointF(), lastPointF = new PointF();

    //拟合之后的点
    private List<List<MyPointEntity>> myPointEntityss = new ArrayList<>();
    //虚拟点
    private List<PointF> pointFs = new ArrayList<>();

    private List<List<MyPointEntity>> myPointEntityss2 = new ArrayList<>();

    // x轴趋势集合
    List<TrendEntity> trendX = new ArrayList<>();
    // y轴趋势集合
    List<TrendEntity> trendY = new ArrayList<>();

    /**
     * Recognises the strokes as a tick or cross (types 1), a letter A to D (types 2) or a digit
     * (types 3), and returns the label. The helper calls below must keep their order, because each
     * one reads fields the previous one filled: first the box and extremes, then the spacing, then
     * the fitted points, then the runs of the last stroke, and last the points nearest the box
     * corners.
     */
    public String getMostSimilar(List<MQDataEntity> mqDataEntities, final int types) {
        this.mqDataEntities = mqDataEntities;

        // Returns before the Toast is posted, so no result is shown for empty input.
        if(mqDataEntities == null || mqDataEntities.size() <= 0) {
            LogUtils.i("最接近值", "你没有笔迹");
            return text;
        }
        getBoundaryRectF();
        // right and bottom stay 0 only when no sample passed the filters, for example when every
        // stroke has three samples or fewer. Recognition is then skipped, but the Toast still
        // shows the unchanged text.
        if(rectF.right == 0 || rectF.bottom == 0) {
            LogUtils.i("最接近值", "你的笔迹有问题，请重新书写");
        } else {
            // The spacing must exist before fittedReal, which closes a cluster once it spans more
            // than fittedPoint, and before any template is sampled.
            getFittedPoint();

            fittedReal();
            // Runs are taken from the raw samples of the last stroke only, so earlier strokes of a
            // multi-stroke answer do not affect the digit rules.
            dataTendency(mqDataEntities.get(mqDataEntities.size() - 1).getData());
            // recentlyPoint can throw when fittedReal dropped a stroke (see its loop). Catching
            // here lets recognition go on with whichever nearest points were found before the
            // exception.
            try {
                recentlyPoint();
            } catch (Exception e){
                e.printStackTrace();
            }

            if (types == 1) {// 对错题
                text =  comparisonRightOrWrong();
            } else if(types == 2) {// ABCD
                text = comparisonABCD();
            } else if(types == 3) {// 数字
                LogUtils.i("最接近值", trendX.toString() + "---" + trendY.toString());
                // The digit rules are tried in order and the first match wins, so a shape that
                // satisfies several rules gets the earliest label. Trend 1 means the coordinate
                // grows along the run and -1 that it shrinks. No X run and a single Y run means
                // the last stroke moved along y only, which is read as 1.
                if (trendX.size() == 0 && trendY.size() == 1) {
                    text = "1";
                    LogUtils.i("最接近值", "我是数字1");
                } else if (trendX.size() == 1 && trendY.size() == 1 && trendY.get(0).getTrend() == 1 && (intersectPoint() == 0)) {
                    text = comparisonNumber();
                    LogUtils.i("最接近值", "我是数字" + text);
                } else if (trendY.size() >= 3 && (trendY.get(0).getTrend() == 1) && (trendY.get(trendY.size() - 1).getTrend() == 1) && (trendY.get(0).getLastY() + 1 < trendY.get(trendY.size() - 1).getLastY()) && intersectPoint() == 0) {
                    text = "4";
                    LogUtils.i("最接近值", "我是数字4----" + intersectPoint());
                } else if ((trendX.size() == 3) && (trendX.get(0).getTrend() == 1) && (Math.abs(firstPointF.x - lastPointF.x) > 1) && (intersectPoint() == 0)) {
                    LogUtils.i("最接近值", "我是数字2");
                    text = "2";
                } else if ((trendX.size() >= 4) && (trendX.get(0).getTrend() == 1) && (Math.abs(firstPointF.y - lastPointF.y) > 2) && (intersectPoint() == 0)) {
                    LogUtils.i("最接近值", "我是数字3");
                    text = "3";
                } else if (trendY.size() >= 2 && (trendY.get(0).getTrend() == 1) && (Math.abs(trendY.get(0).getFirstY() - trendY.get(0).getLastY()) > rectF.height() / 5 * 4) && ((firstPointF.y + 1) < lastPointF.y) && ((lastPointF.y + 1) < maxPointFY.y) && lastPointF.y > firstPointF.y + rectF.height() / 5 * 2) {
                    LogUtils.i("最接近值", "我是数字6");
                    text = "6";
                } else if (trendX.size() >= 1 && trendX.size() <= 2 && trendY.size() > 0 && trendY.get(trendY.size() - 1).getTrend() == 1 && (intersectPoint() == 0)) {
                    text = "7";
                    LogUtils.i("最接近值", "我是数字7");
                } else if ((trendY.size() >= 2) && ((trendY.get(trendY.size() - 1).getTrend() == 1)) && (intersectPoint() != 0) && (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) > Math.abs(trendY.get(0).getLastY() - trendY.get(0).getFirstY()) + 1) && Math.abs(lastPointF.y - maxPointFY.y) < 0.5) {
                    text = "9";
                    LogUtils.i("最接近值", "我是数字9");
                } else if (intersectPoint() == 0) {
                    // 没有相交点时不判断为0或8
                    text = "";
                } else if (contentPoint() <= 2) {
                    // The remaining shapes do cross themselves. Two or fewer fitted points near
                    // the centre reads as 0; more reads as 8.
                    text = "0";
                    LogUtils.i("最接近值", "我是数字0");
                } else {
                    text = "8";
                    LogUtils.i("最接近值", "我是数字8");
                }
            }
        }
        LogUtils.i("最接近值", text);

        // A Toast must be shown from a thread with a Looper, so the call is posted to
        // OverallData.hd. The runnable reads the field text when it runs, not when it is posted,
        // so if a later call finishes first, both Toasts show the later label.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OverallData.app, "最接近值：" + text, Toast.LENGTH_SHORT).show();
            }
        });

        return text;
    }

    /**
     * 获取边界的位置
     */
    private void getBoundaryRectF() {
        // All fields are reset because they persist between calls and the scans below treat 0 as
        // unset. Without this, the extremes of an earlier drawing would leak into the new box.
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;
        firstPointF.set(0, 0);
        lastPointF.set(0, 0);
        maxPointFX.set(0, 0);
        minPointFX.set(0, 0);
        maxPointFY.set(0, 0);
        minPointFY.set(0, 0);

        // 从最后一笔的末尾往前找最后一个有效点
        for(int i = mqDataEntities.get(mqDataEntities.size() - 1).getData().size() - 1; i >= 0; i--) {
            // The walk stops at the first sample, counting from the end, with both coordinates
            // non-zero.
            if((lastPointF.x != 0 && lastPointF.y != 0)) {
                break;
            }
            // Unlike the main scan, this walk also reaches index 0 and accepts any non-zero pair,
            // including negative ones.
            lastPointF.x = Float.parseFloat(mqDataEntities.get(mqDataEntities.size() - 1).getData().get(i).get(0));
            lastPointF.y = Float.parseFloat(mqDataEntities.get(mqDataEntities.size() - 1).getData().get(i).get(1));
            if(lastPointF.x != 0 && lastPointF.y != 0) {
                break;
            }
        }

        for(int j = 0; j < mqDataEntities.size(); j++) {
            // Strokes with null data or three samples or fewer are ignored. fittedReal applies the
            // same filter, so the box and the fitted points come from the same strokes.
            if(mqDataEntities.get(j).getData() == null || mqDataEntities.get(j).getData().size() <= 3) {
                continue;
            }
            for(int i = 1; i < mqDataEntities.get(j).getData().size(); i++) {
                // Samples with fewer than two fields or an empty coordinate are skipped before
                // parsing.
                if(mqDataEntities.get(j).getData().get(i).size() < 2) {
                    continue;
                }
                if(TextUtils.isEmpty(mqDataEntities.get(j).getData().get(i).get(0)) || TextUtils.isEmpty(mqDataEntities.get(j).getData().get(i).get(1))) {
                    continue;
                }
                float x = Float.parseFloat(mqDataEntities.get(j).getData().get(i).get(0));
                float y = Float.parseFloat(mqDataEntities.get(j).getData().get(i).get(1));
                // Non-positive coordinates are skipped, which keeps 0 free to mean unset in the
                // comparisons below.
                if(x <= 0 || y <= 0) {
                    continue;
                }

                // Only stroke 0 can supply firstPointF. It takes that stroke's first accepted
                // sample and is then left alone.
                if(j == 0 && (firstPointF.x == 0 || firstPointF.y == 0)) {
                    firstPointF.x = x;
                    firstPointF.y = y;
                }

                // maxPointFX and maxPointFY start at 0 and every accepted coordinate is positive,
                // so the first accepted sample always replaces them; on equal values the earlier
                // sample is kept. Each extreme point records both coordinates of the sample that
                // set it, so virtual7, virtual1 and virtual8 can draw lines through real points.
                if(x > maxPointFX.x) {
                    maxPointFX.x = x;
                    maxPointFX.y = y;
                }

                // The min checks also accept any value while the stored one is still 0.
                if(x < minPointFX.x || minPointFX.x == 0) {
                    minPointFX.x = x;
                    minPointFX.y = y;
                }

                if(y > maxPointFY.y) {
                    maxPointFY.x = x;
                    maxPointFY.y = y;
                }

                if(y < minPointFY.y || minPointFY.y == 0) {
                    minPointFY.x = x;
                    minPointFY.y = y;
                }

                if (x < left || left == 0 ) {
                    left = x;
                }
                if (x > right || right == 0) {
                    right = x;
                }
                if (y < top || top == 0) {
                    top = y;
                }
                if (y > bottom || bottom == 0) {
                    bottom = y;
                }
            }
        }
        // RectF keeps the edges as given, so width() is right - left and height() is bottom - top.
        // Both are 0 when only one sample was accepted.
        rectF = new RectF(left, top, right, bottom);
    }

    /**
     * 拟合点的间隔
     */
    private void getFittedPoint() {
        // Spacing is 1/15 of the shorter side of the box, so fitting and every template place
        // about 15 samples across the narrower side. Example: a box 30 wide and 90 tall gives 2.0.
        // A box with zero width or height uses the other side instead; a single point gives 0.
        fittedPoint = 0;

        // On a square box the first test fails and the height is used, which gives the same value.
        // Example: a 40 by 40 box gives 40 / 15, about 2.67.
        if ((Math.abs(left - right) < Math.abs(top - bottom) && left != right) || top == bottom) {
            fittedPoint = Math.abs(left - right) / 15.0f;
        } else {
            fittedPoint = Math.abs(top - bottom) / 15.0f;
        }
    }

    /**
     * 点的拟合
     */
    private void fittedReal() {
        // The list is an instance field and would otherwise keep the previous call's points.
        myPointEntityss.clear();

        // Filtered strokes add no list, so index k of myPointEntityss is not always stroke k of
        // mqDataEntities.
        for (int j = 0; j < mqDataEntities.size(); j++) {
            if(mqDataEntities.get(j).getData() == null || mqDataEntities.get(j).getData().size() <= 3) {
                continue;
            }
            // Each entry is either a plain point or a cluster. A cluster holds a count, coordinate
            // sums and min/max bounds, and its mean as x and y. Later code reads only x and y.
            List<MyPointEntity> pointEntities = new ArrayList<>();
            for (int i = 1; i < mqDataEntities.get(j).getData().size(); i++) {
                if(mqDataEntities.get(j).getData().get(i).size() < 2) {
                    continue;
                }
                if(TextUtils.isEmpty(mqDataEntities.get(j).getData().get(i).get(0)) || TextUtils.isEmpty(mqDataEntities.get(j).getData().get(i).get(1))) {
                    continue;
                }
                float x = Float.parseFloat(mqDataEntities.get(j).getData().get(i).get(0));
                float y = Float.parseFloat(mqDataEntities.get(j).getData().get(i).get(1));
                // A zero coordinate on the final sample ends the stroke; zeros at other positions
                // are not filtered here.
                if(i == mqDataEntities.get(j).getData().size() - 1 &&(x == 0 || y == 0) ) {
                    break;
                }
                // Sample 1 adds two entries: a plain point fixing the stroke start, and a cluster
                // seeded with the same sample that later samples grow. If sample 1 is skipped for
                // being short or empty, no cluster is ever created and the stroke keeps only its
                // last two samples.
                if (pointEntities.size() == 0 && i == 1) {
                    MyPointEntity pointEntity = new MyPointEntity();
                    pointEntity.setX(x);
                    pointEntity.setY(y);
                    pointEntities.add(pointEntity);

                    MyPointEntity pointEntity2 = new MyPointEntity();
                    pointEntity2.setCount(1);
                    pointEntity2.setSumX(x);
                    pointEntity2.setSumY(y);
                    pointEntity2.setMinX(x);
                    pointEntity2.setMinY(y);
                    pointEntity2.setMaxX(x);
                    pointEntity2.setMaxY(y);
                    pointEntity2.setX(x);
                    pointEntity2.setY(y);
                    pointEntities.add(pointEntity2);
                } else if (mqDataEntities.size() > 0 && (i == mqDataEntities.get(j).getData().size() - 1 || i == mqDataEntities.get(j).getData().size() - 2)) {
                    if(x > 0 && y> 0) {
                        MyPointEntity pointEntity = new MyPointEntity();
                        pointEntity.setX(x);
                        pointEntity.setY(y);
                        pointEntities.add(pointEntity);
                    }
                } else if (pointEntities.size() > 0) {
                    // Later samples work on the newest entry, which is the current cluster.
                    MyPointEntity pointEntity = pointEntities.get(pointEntities.size() - 1);
                    // A sample strictly inside the cluster's bounds is folded into the mean.
                    if ((x > pointEntity.getMinX()) && (y > pointEntity.getMinY()) && (x < pointEntity.getMaxX()) && (y < pointEntity.getMaxY())) {
                        pointEntity.setCount(pointEntity.getCount() + 1);
                        pointEntity.setSumX(pointEntity.getSumX() + x);
                        pointEntity.setSumY(pointEntity.getSumY() + y);
                        pointEntity.setX(pointEntity.getSumX() / pointEntity.getCount());
                        pointEntity.setY(pointEntity.getSumY() / pointEntity.getCount());
                    } else {
                        // Otherwise exactly one bound is widened: the first of min x, min y, max x
                        // and max y that the sample lies beyond. A sample outside on two axes
                        // moves only one bound this time, and one lying exactly on a bound moves
                        // none.
                        if (x < pointEntity.getMinX()) {
                            pointEntity.setMinX(x);
                        } else if (y < pointEntity.getMinY()) {
                            pointEntity.setMinY(y);
                        } else if (x > pointEntity.getMaxX()) {
                            pointEntity.setMaxX(x);
                        } else if (y > pointEntity.getMaxY()) {
                            pointEntity.setMaxY(y);
                        }
                    }
                    // After the update, a cluster wider or taller than fittedPoint is closed and a
                    // new one starts at the sample, which only widened the closed cluster's
                    // bounds. Example: with fittedPoint 2 and bounds x 10 to 11, a sample at x
                    // 12.5 raises maxX to 12.5; the span 2.5 exceeds 2, so a new cluster starts at
                    // 12.5. Otherwise the sample is added to the sums here as well.
                    if ((pointEntity.getMaxX() - pointEntity.getMinX() > fittedPoint) || (pointEntity.getMaxY() - pointEntity.getMinY() > fittedPoint)) {
                        MyPointEntity pointEntity2 = new MyPointEntity();
                        pointEntity2.setCount(1);
                        pointEntity2.setSumX(x);
                        pointEntity2.setSumY(y);
                        pointEntity2.setMinX(x);
                        pointEntity2.setMinY(y);
                        pointEntity2.setMaxX(x);
                        pointEntity2.setMaxY(y);
                        pointEntity2.setX(x);
                        pointEntity2.setY(y);
                        pointEntities.add(pointEntity2);
                    } else {
                        pointEntity.setCount(pointEntity.getCount() + 1);
                        pointEntity.setSumX(pointEntity.getSumX() + x);
                        pointEntity.setSumY(pointEntity.getSumY() + y);
                        pointEntity.setX(pointEntity.getSumX() / pointEntity.getCount());
                        pointEntity.setY(pointEntity.getSumY() / pointEntity.getCount());
                    }
                }
            }

            // A stroke whose samples were all skipped contributes no list.
            if(pointEntities.size() > 0) {
                myPointEntityss.add(pointEntities);
            }
        }

        LogUtils.i("最接近值", myPointEntityss.toString());
    }

    /**
     * 数据趋势
     */
    private void dataTendency(List<List<String>>  list) {
        trendX.clear();
        trendY.clear();

        LogUtils.i("数字识别","2");

        float minx = 0;
        float maxx = 0;
        TrendEntity trendEntityX = null;
        TrendEntity trendEntityY = null;

        // Walks consecutive sample pairs (i, i + 1) from index 1, so a stroke with n samples gives
        // n - 2 pairs. Pairs with a short or empty coordinate entry are skipped.
        for (int i = 1; i < list.size() - 1; i++) {
            if(list.get(i).size() < 2 || list.get(i + 1).size() < 2) {
                continue;
            }
            if(TextUtils.isEmpty(list.get(i).get(0)) || TextUtils.isEmpty(list.get(i).get(1)) || TextUtils.isEmpty(list.get(i + 1).get(0)) || TextUtils.isEmpty(list.get(i + 1).get(1))) {
                continue;
            }
            float x1 = Float.parseFloat(list.get(i).get(0));
            float x2 = Float.parseFloat(list.get(i + 1).get(0));
            float y1 = Float.parseFloat(list.get(i).get(1));
            float y2 = Float.parseFloat(list.get(i + 1).get(1));

            // The final pair ends the walk when any of its coordinates is 0.
            if(i == list.size() - 2 && (x1 == 0 || x2 == 0 || y1 == 0 || y2 == 0)) {
                break;
            }

            if(minx == 0 || x1 < minx) {
                minx = x1;
            }

            if(x1 > maxx) {
                maxx = x1;
            }

            // 处理X轴的趋势
            if (x1 < x2) {
                // A run holds its direction (1 growing, -1 shrinking) and the x and y where it
                // starts and ends. A pair moving the same way as the last run only moves that
                // run's end. A pair with equal x leaves the X runs unchanged. trendEntityX is
                // tested for null only to create the first run; after that the list alone decides.
                if (trendEntityX == null) {
                    trendEntityX = new TrendEntity();
                    trendEntityX.setTrend(1);
                    trendEntityX.setFirstX(x1);
                    trendEntityX.setLastX(x2);
                    trendEntityX.setFirstY(y1);
                    trendEntityX.setLastY(y2);
                    trendX.add(trendEntityX);
                } else {
                    if (trendX.get(trendX.size() - 1).getTrend() == 1) {
                        trendX.get(trendX.size() - 1).setLastX(x2);
                        trendX.get(trendX.size() - 1).setLastY(y2);
                    } else {
                        // On a turn, a last run spanning less than 1 in x is taken as jitter and
                        // removed. The pair itself starts a run only if the list became empty.
                        // Otherwise the run before the removed one, which points the same way as
                        // the pair, is extended by the following pairs. Example: runs growing from
                        // 10 to 30 and then shrinking from 30 to 29.5; the next growing pair drops
                        // the 0.5 run, and later growing pairs extend the first run.
                        if (Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX()) < 1) {
                            trendX.remove(trendX.size() - 1);
                            if (trendX.size() == 0) {
                                trendEntityX = new TrendEntity();
                                trendEntityX.setTrend(1);
                                trendEntityX.setFirstX(x1);
                                trendEntityX.setLastX(x2);
                                trendEntityX.setFirstY(y1);
                                trendEntityX.setLastY(y2);
                                trendX.add(trendEntityX);
                            }
                        } else {
                            trendEntityX = new TrendEntity();
                            trendEntityX.setTrend(1);
                            trendEntityX.setFirstX(x1);
                            trendEntityX.setLastX(x2);
                            trendEntityX.setFirstY(y1);
                            trendEntityX.setLastY(y2);
                            trendX.add(trendEntityX);
                        }
                    }
                }
            } else if (x1 > x2) {
                // Mirror of the growing case, for pairs moving towards smaller x.
                if (trendEntityX == null) {
                    trendEntityX = new TrendEntity();
                    trendEntityX.setTrend(-1);
                    trendEntityX.setFirstX(x1);
                    trendEntityX.setLastX(x2);
                    trendEntityX.setFirstY(y1);
                    trendEntityX.setLastY(y2);
                    trendX.add(trendEntityX);
                } else {
                    if (trendX.get(trendX.size() - 1).getTrend() == -1) {
                        trendX.get(trendX.size() - 1).setLastX(x2);
                        trendX.get(trendX.size() - 1).setLastY(y2);
                    } else {
                        if (Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX()) < 1) {
                            trendX.remove(trendX.size() - 1);
                            if (trendX.size() == 0) {
                                trendEntityX = new TrendEntity();
                                trendEntityX.setTrend(-1);
                                trendEntityX.setFirstX(x1);
                                trendEntityX.setLastX(x2);
                                trendEntityX.setFirstY(y1);
                                trendEntityX.setLastY(y2);
                                trendX.add(trendEntityX);
                            }
                        } else {
                            trendEntityX = new TrendEntity();
                            trendEntityX.setTrend(-1);
                            trendEntityX.setFirstX(x1);
                            trendEntityX.setLastX(x2);
                            trendEntityX.setFirstY(y1);
                            trendEntityX.setLastY(y2);
                            trendX.add(trendEntityX);
                        }
                    }
                }
            }

            // 处理Y轴的趋势
            if (y1 < y2) {
                // The same run rules as for x, applied to y, with the jitter test measured on y.
                if (trendEntityY == null) {
                    trendEntityY = new TrendEntity();
                    trendEntityY.setTrend(1);
                    trendEntityY.setFirstY(y1);
                    trendEntityY.setLastY(y2);
                    trendEntityY.setFirstX(x1);
                    trendEntityY.setLastX(x2);
                    trendY.add(trendEntityY);
                } else {
                    if (trendY.get(trendY.size() - 1).getTrend() == 1) {
                        trendY.get(trendY.size() - 1).setLastY(y2);
                        trendY.get(trendY.size() - 1).setLastX(x2);
                    } else {
                        if (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) < 1) {
                            trendY.remove(trendY.size() - 1);
                            if (trendY.size() == 0) {
                                trendEntityY = new TrendEntity();
                                trendEntityY.setTrend(1);
                                trendEntityY.setFirstY(y1);
                                trendEntityY.setLastY(y2);
                                trendEntityY.setFirstX(x1);
                                trendEntityY.setLastX(x2);
                                trendY.add(trendEntityY);
                            }
                        } else {
                            trendEntityY = new TrendEntity();
                            trendEntityY.setTrend(1);
                            trendEntityY.setFirstY(y1);
                            trendEntityY.setLastY(y2);
                            trendEntityY.setFirstX(x1);
                            trendEntityY.setLastX(x2);
                            trendY.add(trendEntityY);
                        }
                    }
                }
            } else if (y1 > y2) {
                if (trendEntityY == null) {
                    trendEntityY = new TrendEntity();
                    trendEntityY.setTrend(-1);
                    trendEntityY.setFirstY(y1);
                    trendEntityY.setLastY(y2);
                    trendEntityY.setFirstX(x1);
                    trendEntityY.setLastX(x2);
                    trendY.add(trendEntityY);
                } else {
                    if (trendY.get(trendY.size() - 1).getTrend() == -1) {
                        trendY.get(trendY.size() - 1).setLastY(y2);
                        trendY.get(trendY.size() - 1).setLastX(x2);
                    } else {
                        if (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) < 1) {
                            trendY.remove(trendY.size() - 1);
                            if (trendY.size() == 0) {
                                trendEntityY = new TrendEntity();
                                trendEntityY.setTrend(-1);
                                trendEntityY.setFirstY(y1);
                                trendEntityY.setLastY(y2);
                                trendEntityY.setFirstX(x1);
                                trendEntityY.setLastX(x2);
                                trendY.add(trendEntityY);
                            }
                        } else {
                            trendEntityY = new TrendEntity();
                            trendEntityY.setTrend(-1);
                            trendEntityY.setFirstY(y1);
                            trendEntityY.setLastY(y2);
                            trendEntityY.setFirstX(x1);
                            trendEntityY.setLastX(x2);
                            trendY.add(trendEntityY);
                        }
                    }
                }
            }
        }

        // The last run never meets a turn, so its length is checked here with the same threshold
        // of 1. Only one run is dropped, even if the new last run is also short.
        if(trendX.size() > 0) {
            if (Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX()) < 1) {
                trendX.remove(trendX.size() - 1);
            }
        }
        if(trendY.size() > 0) {
            if (Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY()) < 1) {
                trendY.remove(trendY.size() - 1);
            }
        }
    }

    /**
     * 找出离边界矩形四角、左右边中点和中心最近的拟合点
     */
    private void recentlyPoint() {
        // 左上角
        float minLeftTop = 10000.0f;
        // 右上角
        float minRightTop = 10000.0f;
        // 左下角
        float minLeftBottom = 10000.0f;
        // 右下角
        float minRightBottom = 10000.0f;
        // 左边中点
        float minLeftContent = 10000.0f;
        // 右边中点
        float minRightContent = 10000.0f;
        // 中心点
        float minContent = 10000.0f;



        // j counts raw strokes, while myPointEntityss holds only the strokes fittedReal kept. When
        // some were dropped, get(j) runs past the end and throws IndexOutOfBoundsException, which
        // leaves the points found so far. Each target keeps the first fitted point at the smallest
        // Euclidean distance. Starting at 10000 means a point farther away than that is never
        // chosen. A target that is never set stays null or keeps the previous call's point.
        for (int j = 0; j < mqDataEntities.size(); j++) {
            for (int i = 0; i < myPointEntityss.get(j).size(); i++) {

                // 左上角
                double leftTop = Math.abs(myPointEntityss.get(j).get(i).getX() - left) * Math.abs(myPointEntityss.get(j).get(i).getX() - left)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - top) * Math.abs(myPointEntityss.get(j).get(i).getY() - top);
                if ((float) (Math.sqrt(leftTop)) < minLeftTop) {
                    minLeftTop = (float) Math.sqrt(leftTop);
                    leftTopPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }

                // 右上角
                double rightTop = Math.abs(myPointEntityss.get(j).get(i).getX() - right) * Math.abs(myPointEntityss.get(j).get(i).getX() - right)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - top) * Math.abs(myPointEntityss.get(j).get(i).getY() - top);
                if ((float) (Math.sqrt(rightTop)) < minRightTop) {
                    minRightTop = (float) Math.sqrt(rightTop);
                    rightTopPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }

                // 左下角
                double leftBottom = Math.abs(myPointEntityss.get(j).get(i).getX() - left) * Math.abs(myPointEntityss.get(j).get(i).getX() - left)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - bottom) * Math.abs(myPointEntityss.get(j).get(i).getY() - bottom);
                if ((float) (Math.sqrt(leftBottom)) < minLeftBottom) {
                    minLeftBottom = (float) Math.sqrt(leftBottom);
                    leftBottomPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }

                // 右下角
                double rightBottom = Math.abs(myPointEntityss.get(j).get(i).getX() - right) * Math.abs(myPointEntityss.get(j).get(i).getX() - right)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - bottom) * Math.abs(myPointEntityss.get(j).get(i).getY() - bottom);
                if ((float) (Math.sqrt(rightBottom)) < minRightBottom) {
                    minRightBottom = (float) Math.sqrt(rightBottom);
                    rightBottomPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }



                // 左边中点
                double leftContent = Math.abs(myPointEntityss.get(j).get(i).getX() - left) * Math.abs(myPointEntityss.get(j).get(i).getX() - left)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - (top + bottom) / 2) * Math.abs(myPointEntityss.get(j).get(i).getY() - (top + bottom) / 2);
                // Both edge-midpoint targets use the vertical middle (top + bottom) / 2 of the
                // box.
                if ((float) (Math.sqrt(leftContent)) < minLeftContent) {
                    minLeftContent = (float) Math.sqrt(leftContent);
                    leftContentPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }

                // 右边中点
                double rightContent = Math.abs(myPointEntityss.get(j).get(i).getX() - right) * Math.abs(myPointEntityss.get(j).get(i).getX() - right)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - (top + bottom) / 2) * Math.abs(myPointEntityss.get(j).get(i).getY() - (top + bottom) / 2);
                if ((float) (Math.sqrt(rightContent)) < minRightContent) {
                    minRightContent = (float) Math.sqrt(rightContent);
                    rightContentPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }



                // 中心点
                double content = Math.abs(myPointEntityss.get(j).get(i).getX() - (left + right) / 2) * Math.abs(myPointEntityss.get(j).get(i).getX() - (left + right) / 2)
                        + Math.abs(myPointEntityss.get(j).get(i).getY() - (top + bottom) / 2) * Math.abs(myPointEntityss.get(j).get(i).getY() - (top + bottom) / 2);
                if ((float) (Math.sqrt(content)) < minContent) {
                    minContent = (float) Math.sqrt(content);
                    // contentPoint declares a local with the same name and does not read this
                    // field.
                    ContentContentPointF = new PointF((float) myPointEntityss.get(j).get(i).getX(), (float) myPointEntityss.get(j).get(i).getY());
                }
            }
        }

    }

    /**
     * 查找相交点
     */
    private int intersectPoint() {
        // Only the last fitted stroke is checked, so a crossing between two different strokes is
        // not seen.
        List<MyPointEntity> list = myPointEntityss.get(myPointEntityss.size() - 1);
        int jk = 0;
        // Each point in the first eighth of the stroke is compared with the points past the first
        // third, scanning back from the end. Two points within 1 in both x and y count as a
        // crossing. The inner break keeps the highest matching index for each start point, and a
        // later start point with a match overwrites jk. Since m always stays above size / 3, a
        // match is at least 1, so 0 means no crossing. Example: 24 points test indices 0 to 2
        // against 23 down to 9. With fewer than 8 points nothing is tested and the result is 0.
        for (int l = 0; l < list.size() / 8; l++) {
            for (int m = list.size() - 1; m > list.size() / 3; m--) {
                if ((Math.abs(list.get(l).getX() - list.get(m).getX()) < 1) &&
                        ((Math.abs(list.get(l).getY() - list.get(m).getY())) < 1)) {
                    jk = m;
                    break;
                }
            }
        }

        LogUtils.i("最接近值", "相交值:" + jk);

        return jk;
    }

    /**
     * Counts the fitted points of the last stroke that lie within a sixth of the box width and a
     * sixth of the box height of the centre, on any side. Comparisons are strict, so points
     * exactly on the centre's x or y are not counted, and continue stops a point from being
     * counted twice. Example: a box 0 to 60 by 0 to 60 has centre (30, 30), and (25, 33) counts
     * since 25 + 10 > 30 and 33 - 10 < 30.
     */
    private int contentPoint() {
        List<MyPointEntity> list = myPointEntityss.get(myPointEntityss.size() - 1);

        // This local shadows the field of the same name, so the centre used here is the box
        // centre, not the nearest fitted point.
        PointF ContentContentPointF = new PointF();
        ContentContentPointF.x = (left + right) / 2;
        ContentContentPointF.y = (top + bottom) / 2;

        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if( (list.get(i).getX() < ContentContentPointF.x) && (list.get(i).getX() + rectF.width() / 6 > ContentContentPointF.x )){
                if ((list.get(i).getY() < ContentContentPointF.y) && ((list.get(i).getY() + rectF.height() / 6 > ContentContentPointF.y))) {
                    index++;
                    continue;
                }
                if ((list.get(i).getY() > ContentContentPointF.y) && (list.get(i).getY() - rectF.height() / 6 < ContentContentPointF.y)) {
                    index++;
                    continue;
                }
            }

            if ((list.get(i).getX() > ContentContentPointF.x) && (list.get(i).getX() - rectF.width() / 6 < ContentContentPointF.x )) {
                if ((list.get(i).getY() < ContentContentPointF.y) && ((list.get(i).getY() + rectF.height() / 6 > ContentContentPointF.y))) {
                    index++;
                    continue;
                }
                if ((list.get(i).getY() > ContentContentPointF.y) && (list.get(i).getY() - rectF.height() / 6 < ContentContentPointF.y)) {
                    index++;
                    continue;
                }
            }
        }

        LogUtils.i("最接近值", "中心点数:" + index);

        return index;
    }

    /**
     * 对错
     */
    private String comparisonRightOrWrong() {
        List<SimilarityEntity> list = new ArrayList<>();
        SimilarityEntity similarityEntity = null;
        // The tick is tried in 9 × 8 = 72 shapes: m moves its start down the left edge and n moves
        // its low vertex along the bottom edge. The lowest sum is kept, and the earlier shape wins
        // a tie.
        for(int i = 0; i <= 8; i++) {
            for (int j = 0; j <= 7; j++) {
                SimilarityEntity similarityEntity2 = virtualDui(i, j);
                if(similarityEntity == null || similarityEntity.getDistance() > similarityEntity2.getDistance()) {
                    similarityEntity = similarityEntity2;
                }
            }
        }


        // The cross has one fixed shape, the two diagonals of the box.
        SimilarityEntity similarityEntity3 = virtualX();


        list.add(similarityEntity);
        list.add(similarityEntity3);

        SimilarityEntity similarityEntity1 = new SimilarityEntity();

        // The current pick is replaced when its distance is 0 or larger than the candidate's. The
        // lower sum wins, and the tick, added first, wins a tie.
        for (int k = 0; k < list.size(); k++) {
            if (similarityEntity1.getDistance() == 0 || similarityEntity1.getDistance() > list.get(k).getDistance()) {
                similarityEntity1 = list.get(k);
            }
        }

        return similarityEntity1.getText();
    }

    /**
     * 对
     */
    private SimilarityEntity virtualDui(int m, int n) {
        // Tick shape with three vertices: a start on the left edge m/10 of the height below the
        // top, a low vertex on the bottom edge n/10 of the width from the left, and an end at the
        // top-right corner. Example: a box with left 0 and top 0, 100 wide and 60 tall, with m 4
        // and n 3, gives (0, 24), (30, 60) and (100, 0).
        PointF leftPointF= new PointF();
        leftPointF.x = left;
        leftPointF.y = top + rectF.height() / 10 * m;

        PointF centerPointF = new PointF();
        centerPointF.x = left + rectF.width() / 10 * n;
        centerPointF.y = bottom;

        PointF rightPointF = new PointF();
        rightPointF.x = right;
        rightPointF.y = top;

        // pointFs is shared by every template method, so each one clears it before sampling its
        // own shape.
        pointFs.clear();

        double KX1 = (Math.abs(centerPointF.y - leftPointF.y) * Math.abs(centerPointF.y - leftPointF.y) + Math.abs(centerPointF.x - leftPointF.x) * Math.abs(centerPointF.x - leftPointF.x));
        double X1 = Math.sqrt(KX1);
        // A segment of length L gets floor(L / fittedPoint) + 1 evenly spaced samples from its
        // start. The end vertex is then appended, so the segment is closed even when L is not a
        // multiple of the spacing. Example: L 10 and spacing 3 give samples at 0, 3, 6 and 9, then
        // the vertex at 10.
        int X1Point = (int)(X1 / fittedPoint);
        for (int i = 0; i <= X1Point; i++) {
            PointF pointF = new PointF();
            pointF.x = leftPointF.x + (centerPointF.x - leftPointF.x) * i * fittedPoint / ((float) X1) ;
            pointF.y = leftPointF.y + (centerPointF.y - leftPointF.y) * i * fittedPoint / ((float) X1) ;
            pointFs.add(pointF);
        }
        pointFs.add(centerPointF);

        double KX2 = (Math.abs(rightPointF.y - centerPointF.y) * Math.abs(rightPointF.y - centerPointF.y) + Math.abs(rightPointF.x - centerPointF.x) * Math.abs(rightPointF.x - centerPointF.x));
        double X2 = Math.sqrt(KX2);

        int X2Point = (int)(X2 / fittedPoint);
        // The second leg is sampled from the top-right end back towards the low vertex.
        for (int j = 0; j <= X2Point; j++) {
            PointF pointF = new PointF();
            pointF.x = rightPointF.x - (rightPointF.x - centerPointF.x) * j * fittedPoint / ((float) X2) ;
            pointF.y = rightPointF.y - (rightPointF.y - centerPointF.y) * j * fittedPoint / ((float) X2) ;
            pointFs.add(pointF);
        }
        pointFs.add(rightPointF);

        // For every fitted point of every stroke, the distance to its nearest template sample is
        // added to the score; a lower sum means the strokes lie closer to the shape. The running
        // minimum uses 0 as unset, so a sample at distance exactly 0 is overwritten by the next
        // sample's distance. Every template scores the same fitted points, so the sums compare
        // across shapes.
        float sumDui = 0;

        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m1 = 0; m1 < myPointEntityss.get(i).size(); m1++) {
                float minDui = 0;
                for (int n1 = 0; n1 < pointFs.size(); n1++) {
                    float pow = (float) (Math.sqrt(Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x) * Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x)
                            + Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y) * Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y)));
                    if(minDui == 0 || pow < minDui) {
                        minDui = pow;
                    }
                }

                sumDui += minDui;
            }
        }

        LogUtils.i("最接近值", myPointEntityss.size() + "对勾的最小距离" + sumDui);

        // The third argument is the number of template samples; the comparisons in this class rank
        // by distance only.
        SimilarityEntity similarityEntity2 = new SimilarityEntity("√", sumDui, pointFs.size());

        return similarityEntity2;
    }

    /**
     * X
     */
    private SimilarityEntity virtualX() {

        // kLeftPointF sits at the top-right corner and kRightPointF at the bottom-left one. Both
        // diagonals share this length, so XK1 and XK2 are equal.
        PointF kLeftPointF = new PointF();
        kLeftPointF.x = right;
        kLeftPointF.y = top;
        PointF kRightPointF = new PointF();
        kRightPointF.x = left;
        kRightPointF.y = bottom;

        pointFs.clear();

        double XK1 = (Math.abs(kRightPointF.y - kLeftPointF.y) * Math.abs(kRightPointF.y - kLeftPointF.y) + Math.abs(kRightPointF.x - kLeftPointF.x) * Math.abs(kRightPointF.x - kLeftPointF.x));
        double XK2 = (Math.abs(kRightPointF.y - kLeftPointF.y) * Math.abs(kRightPointF.y - kLeftPointF.y) + Math.abs(kRightPointF.x - kLeftPointF.x) * Math.abs(kRightPointF.x - kLeftPointF.x));

        double X1k = Math.sqrt(XK1);
        double X2k = Math.sqrt(XK2);

        // 右上到左下
        int X1kPoint = (int) (X1k / fittedPoint);
        // First diagonal, from top-right down to bottom-left.
        for (int i = 0; i <= X1kPoint; i++) {
            PointF pointF = new PointF();
            pointF.x = kLeftPointF.x - (kLeftPointF.x - kRightPointF.x) * i * fittedPoint / ((float)X1k) ;
            pointF.y = kLeftPointF.y + (kRightPointF.y - kLeftPointF.y) * i * fittedPoint / ((float)X1k) ;
            pointFs.add(pointF);
        }

        pointFs.add(kRightPointF);

        // 左上到右下
        int X2kPoint = (int) (X2k / fittedPoint);
        // Second diagonal, starting at the left edge and the top with x and y both growing, so it
        // runs from top-left to bottom-right; the bottom-right corner is appended after it.
        // Example: a 30 by 40 box has diagonals of 50, and with spacing 2 each diagonal gives 26
        // samples plus its end corner.
        for (int i = 0; i <= X2kPoint; i++) {
            PointF pointF = new PointF();
            pointF.x = kRightPointF.x + (kLeftPointF.x - kRightPointF.x) * i * fittedPoint / ((float)X2k);
            pointF.y = kLeftPointF.y + (kRightPointF.y - kLeftPointF.y) * i * fittedPoint / ((float)X2k);
            pointFs.add(pointF);
        }

        pointFs.add(new PointF(kLeftPointF.x, kRightPointF.y));

        float sumX = 0;


        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m1 = 0; m1 < myPointEntityss.get(i).size(); m1++) {
                float minX = 0;
                for (int n1 = 0; n1 < pointFs.size(); n1++) {
                    float pow = (float)(Math.sqrt(Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x) * Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x)
                            + Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y) * Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y)));
                    if(minX == 0 || pow < minX) {
                        minX = pow;
                    }
                }
                sumX += minX;
            }
        }

        return new SimilarityEntity("X", sumX, pointFs.size());
    }

    /**
     * ABCD对比，根据笔画数取差别最小的
     */
    private String comparisonABCD() {
        List<SimilarityEntity> list = new ArrayList<>();
        SimilarityEntity similarityEntityA = null;


        // A is tried in 9 × 8 = 72 shapes: m places the apex along the top edge and n sets the
        // crossbar depth.
        for (int m = 1; m <=9; m++) {
            for (int n = 2; n <=9; n++) {
                SimilarityEntity similarityEntity = virtualA(m, n);
                if(similarityEntityA == null || similarityEntityA.getDistance() > similarityEntity.getDistance()) {
                    similarityEntityA = similarityEntity;
                }
            }
        }


        SimilarityEntity similarityEntityB = null;
        // B is tried in 5 × 8 × 8 = 320 shapes. virtualB receives them as (k1, m, n), so this
        // loop's m sets the middle bar height, n the end of the upper right side and k the end of
        // the lower right side.
        for (int m = 3; m <=7; m++) {
            for (int n = 1; n <=8; n++) {
                for (int k = 1; k <=8; k++) {
                    SimilarityEntity similarityEntity = virtualB(m, n, k);
                    if(similarityEntityB == null || similarityEntityB.getDistance() > similarityEntity.getDistance()) {
                        similarityEntityB = similarityEntity;
                    }
                }
            }
        }

        // C has one fixed shape.
        SimilarityEntity similarityEntityC = virtualC();



        SimilarityEntity similarityEntityD = null;
        // D is tried in 10 shapes, with the argument setting how far down the right side runs
        // before the closing diagonal.
        for (int m = 1; m <= 10; m++) {
            SimilarityEntity similarityEntity = virtualD(m);
            if(similarityEntityD == null || similarityEntityD.getDistance() > similarityEntity.getDistance()) {
                similarityEntityD = similarityEntity;
            }
        }

        list.add(similarityEntityA);
        list.add(similarityEntityB);
        list.add(similarityEntityC);
        list.add(similarityEntityD);

        SimilarityEntity similarityEntity1 = new SimilarityEntity();

        // Same pick rule as for the tick and cross; among equal sums, the letter added earlier in
        // A, B, C, D wins.
        for (int i = 0; i < list.size(); i++) {
            if (similarityEntity1.getDistance() == 0 || similarityEntity1.getDistance() > list.get(i).getDistance()) {
                similarityEntity1 = list.get(i);
            }
        }

        // Stroke count overrides the distance ranking: one stroke always returns C and three
        // strokes always return A. For any other count C is removed from the list and the loop
        // runs again over A, B and D, starting from no pick.
        if (mqDataEntities.size() == 1) {
            if (similarityEntity1.getText().equals("C")) {
                return similarityEntity1.getText();
            } else {
                return similarityEntityC.getText();
            }

        } else if (mqDataEntities.size() == 3) {
            if (similarityEntity1.getText().equals("A")) {
                return similarityEntity1.getText();
            }
            return similarityEntityA.getText();
        } else {
            list.remove(2);
            similarityEntity1 = new SimilarityEntity();

            for (int i = 0; i < list.size(); i++) {
                if (similarityEntity1.getDistance() == 0 || similarityEntity1.getDistance() > list.get(i).getDistance()) {
                    similarityEntity1 = list.get(i);
                }
            }
        }


        return similarityEntity1.getText();
    }

    /**
     * A
     */
    private SimilarityEntity virtualA(int m, int n) {
        // A template: apex on the top edge at left + m/10 of the width, legs to both bottom
        // corners, and a horizontal crossbar n/10 of the box height below the top, running between
        // the legs. Example: left 0, top 0, width 100, height 50, m 5 and n 4 give an apex at x 50 and a
        // crossbar from x 30 to 70 at y 20.
        PointF topPointF = new PointF();
        topPointF.x = left + rectF.width() / 10 * m;
        topPointF.y = top;

        PointF leftPointF = new PointF();
        leftPointF.x = left;
        leftPointF.y = bottom;

        PointF rightPointF = new PointF();
        rightPointF.x = right;
        rightPointF.y = bottom;

        PointF leftAPointF = new PointF();
        // The crossbar ends lie on the legs. Moving n/10 of the height down a leg also moves n/10
        // of its horizontal run, since the height factors in this expression cancel.
        leftAPointF.x = topPointF.x - (topPointF.x - leftPointF.x) * rectF.height() / 10 * n / rectF.height();
        leftAPointF.y = top + rectF.height() / 10 * n;

        PointF rightAPointF = new PointF();
        rightAPointF.x = topPointF.x + (rightPointF.x - topPointF.x) * rectF.height() / 10 * n / rectF.height();
        rightAPointF.y = top + rectF.height() / 10 * n;

        pointFs.clear();

        double Ak1 = (Math.abs(leftPointF.x - topPointF.x) * Math.abs(leftPointF.x - topPointF.x) + Math.abs(leftPointF.y - topPointF.y) * Math.abs(leftPointF.y - topPointF.y));
        double Ak2 = (Math.abs(rightPointF.x - topPointF.x) * Math.abs(rightPointF.x - topPointF.x) + Math.abs(rightPointF.y - topPointF.y) * Math.abs(rightPointF.y - topPointF.y));

        double A1 = Math.sqrt(Ak1);
        double A2 = Math.sqrt(Ak2);

        int APoint1 = (int) (A1 / fittedPoint);
        for (int i = 0; i <= APoint1; i++) {
            PointF pointF = new PointF();
            pointF.x = topPointF.x - (topPointF.x - leftPointF.x) * i * fittedPoint / ((float) A1);
            pointF.y = topPointF.y + (leftPointF.y - topPointF.y) * i * fittedPoint / ((float) A1);
            pointFs.add(pointF);
        }
        pointFs.add(leftPointF);

        int APoint2 = (int) (A2 / fittedPoint);
        for (int i = 0; i <= APoint2; i++) {
            PointF pointF = new PointF();
            pointF.x = topPointF.x + (rightPointF.x - topPointF.x) * i * fittedPoint / ((float) A2);
            // Both legs end on the bottom edge, so leftPointF.y also serves as the right leg's end
            // y.
            pointF.y = topPointF.y + (leftPointF.y - topPointF.y) * i * fittedPoint / ((float) A2);
            pointFs.add(pointF);
        }
        pointFs.add(rightPointF);

        // The crossbar is horizontal, so its length is just the x gap; samples step right from its
        // left end.
        double kk = Math.sqrt(Math.abs(rightAPointF.x - leftAPointF.x) * Math.abs(rightAPointF.x - leftAPointF.x));
        int aBPoint = (int) (kk / fittedPoint);
        for (int i = 0; i <= aBPoint; i++) {
            PointF pointF = new PointF();
            pointF.x = leftAPointF.x + i * fittedPoint;
            pointF.y = leftAPointF.y;
            pointFs.add(pointF);
        }
        pointFs.add(rightAPointF);

        float sumA = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m1 = 0; m1 < myPointEntityss.get(i).size(); m1++) {
                float minA = 0;
                for (int n1 = 0; n1 < pointFs.size(); n1++) {

                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x) * Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x))  + (Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y) * Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y))));
                    if(minA == 0 || pow <minA) {
                        minA = pow;
                    }
                }
                sumA += minA;
            }
        }

        return new SimilarityEntity("A", sumA, pointFs.size());
    }

    /**
     * B
     */
    private SimilarityEntity virtualB(int k1, int m, int n) {

        // B shape: the full-height left edge, the top edge, the right side down to A1, a diagonal
        // back to the left edge at A2, a middle bar to B2 on the right edge, the right side down
        // to B1, and a diagonal to the bottom-left corner. k1/10 of the height sets the bar, m/10
        // of the upper part sets A1, and n/10 of the lower part sets B1. Example: top 0, height
        // 100, k1 5, m 6 and n 4 put the bar at 50, A1 at 30 and B1 at 50 + 50 × 0.4 = 70.
        PointF pointFA1 = new PointF();
        pointFA1.x = right ;
        pointFA1.y = top + rectF.height() / 10 * k1 / 10 * m;

        PointF pointFA2 = new PointF();
        pointFA2.x = left ;
        pointFA2.y = top + rectF.height() / 10 * k1;

        PointF pointFB1 = new PointF();
        pointFB1.x = right ;
        pointFB1.y =  top + rectF.height() / 10 * k1 + (bottom - top - rectF.height() / 10 * k1) / 10 * n;

        PointF pointFB2 = new PointF();
        pointFB2.x = right ;
        pointFB2.y = top + rectF.height() / 10 * k1;


        PointF pointFC1 = new PointF();
        pointFC1.x = left;
        pointFC1.y = bottom ;

        PointF pointFC2 = new PointF();
        pointFC2.x = right ;
        pointFC2.y = top ;


        pointFs.clear();

        // 左边竖线
        int pp1 = (int)(rectF.height() / fittedPoint);
        // Vertical and horizontal edges step by fittedPoint from their start and are closed by
        // appending their end corner.
        for (int q = 0; q <= pp1; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = left;
            pointF1.y = top + q * fittedPoint;
            pointFs.add(pointF1);
        }
        pointFs.add(pointFC1);

        // 上边横线
        int pp2 = (int) ((right - left) / fittedPoint);
        for (int q = 0; q <= pp2; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = left + q * fittedPoint;
            pointF1.y = top;
            pointFs.add(pointF1);
        }
        pointFs.add(pointFC2);

        // 上半部分右边竖线
        int pp3 = (int)((pointFA1.y - top) / fittedPoint);
        for (int q = 0; q <= pp3; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = right;
            pointF1.y = top + q * fittedPoint;
            pointFs.add(pointF1);
        }
        pointFs.add(pointFA1);


        // 上半部分斜线回到左边
        double pp41 =  (Math.abs(pointFA1.x - pointFA2.x) * Math.abs(pointFA1.x - pointFA2.x) + Math.abs(pointFA2.y - pointFA1.y) * Math.abs(pointFA2.y - pointFA1.y));
        double pp4 = Math.sqrt(pp41);
        int pp5 = (int) (pp4 / fittedPoint);
        // Diagonal samples move fittedPoint along the segment towards its end, as in the tick.
        for (int q = 0; q <= pp5; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = pointFA1.x - q * fittedPoint * (pointFA1.x - pointFA2.x) / ((float) pp4);
            pointF1.y = pointFA1.y + q * fittedPoint * (pointFA2.y - pointFA1.y) / ((float) pp4);
            pointFs.add(pointF1);
        }
        pointFs.add(pointFA2);



        // 中间横线
        int pp6 = (int)((pointFB2.x - pointFA2.x) / fittedPoint);
        for (int q = 0; q <= pp6; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = pointFA2.x + q * fittedPoint;
            pointF1.y = pointFA2.y;
            pointFs.add(pointF1);
        }
        pointFs.add(pointFB2);


        // 下半部分右边竖线
        int pp7 = (int)((pointFB1.y - pointFB2.y) / fittedPoint);
        // The lower right side runs down from the middle bar's right end to B1.
        for (int q = 0; q <= pp7; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = right;
            pointF1.y = pointFB2.y + q * fittedPoint;
            pointFs.add(pointF1);
        }
        pointFs.add(pointFB1);


        // 下半部分斜线回到左下角
        double pp81 =  (Math.abs(pointFB1.x - pointFC1.x) * Math.abs(pointFB1.x - pointFC1.x) + Math.abs(pointFC1.y - pointFB1.y) * Math.abs(pointFC1.y - pointFB1.y));
        double pp8 = Math.sqrt(pp81);
        int pp9 = (int) (pp8 / fittedPoint);
        for (int q = 0; q <= pp9; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = pointFB1.x - q * fittedPoint * (pointFB1.x - pointFC1.x) / ((float) pp8);
            pointF1.y = pointFB1.y + q * fittedPoint * (pointFC1.y - pointFB1.y) / ((float) pp8);
            pointFs.add(pointF1);
        }
        pointFs.add(pointFC1);


        float sumB = 0;


        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m1 = 0; m1 < myPointEntityss.get(i).size(); m1++) {
                float minB = 0;
                for (int n1 = 0; n1 < pointFs.size(); n1++) {

                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x) * Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x))  + (Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y) * Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y))));
                    if(minB == 0 || pow <minB) {
                        minB = pow;
                    }
                }
                sumB += minB;
            }
        }

        return new SimilarityEntity("B", sumB, pointFs.size());
    }

    /**
     * C
     */
    private SimilarityEntity virtualC() {

        // C shape from six points. topLeftPointF is in fact the top-right corner, and
        // topRightPointF sits a third of the width from the left on the top edge. The path runs
        // along the top edge, then diagonally to the left edge at 2/5 of the height, down that
        // edge to a sixth of the height above the bottom, diagonally to a quarter of the width
        // along the bottom, and up to the right edge a third of the height above the bottom.
        // Example: a box 0 to 60 by 0 to 90 gives (60, 0), (20, 0), (0, 36), (0, 75), (15, 90) and
        // (60, 60).
        PointF topLeftPointF = new PointF();
        topLeftPointF.x = right;
        topLeftPointF.y = top;

        PointF topRightPointF = new PointF();
        topRightPointF.x = left + rectF.width() / 3;
        topRightPointF.y = top;

        PointF centerPointF = new PointF();
        centerPointF.x = left;
        centerPointF.y = top + rectF.height() / 5 * 2;

        PointF centerPointF3 = new PointF();
        centerPointF3.x = left;
        centerPointF3.y = bottom - rectF.height() / 6;


        PointF centerPointF2 = new PointF();
        centerPointF2.x = left + rectF.width() / 4;
        centerPointF2.y = bottom ;


        PointF bottomRightPointF = new PointF();
        bottomRightPointF.x = right;
        bottomRightPointF.y = bottom - rectF.height() / 3;

        pointFs.clear();

        // The top edge is sampled rightwards from a third of the width. The point appended
        // afterwards is that start point again, not the corner.
        int p1 = (int) ((topLeftPointF.x - topRightPointF.x) / fittedPoint);
        for (int q = 0; q <= p1; q++) {
            PointF pointF1 = new PointF();
            pointF1.x =  topRightPointF.x + q * fittedPoint;
            pointF1.y = topRightPointF.y;
            pointFs.add(pointF1);
        }
        pointFs.add(topRightPointF);

        double Ratk2 = Math.abs(topRightPointF.x - centerPointF.x) * Math.abs(topRightPointF.x - centerPointF.x)
                + Math.abs(topRightPointF.y - centerPointF.y) * Math.abs(topRightPointF.y - centerPointF.y);
        double Rat2 = Math.sqrt(Ratk2);
        int p2 = (int) (Rat2 / fittedPoint);
        for (int i = 0; i <= p2; i++) {
            PointF pointF = new PointF();
            pointF.x = topRightPointF.x + (centerPointF.x - topRightPointF.x) * i * fittedPoint / ((float) Rat2);
            pointF.y = topRightPointF.y + (centerPointF.y - topRightPointF.y) * i * fittedPoint / ((float) Rat2);
            pointFs.add(pointF);
        }
        pointFs.add(centerPointF);

        // The left edge stretch is vertical, so the y gap alone sets its sample count.
        int p3 = (int) ((centerPointF3.y - centerPointF.y) / fittedPoint);
        for (int q = 0; q <= p3; q++) {
            PointF pointF1 = new PointF();
            pointF1.x = left;
            pointF1.y = centerPointF.y + q * fittedPoint;
            pointFs.add(pointF1);
        }
        pointFs.add(centerPointF3);

        double Ratk3 = Math.abs(centerPointF3.x - centerPointF2.x) * Math.abs(centerPointF3.x - centerPointF2.x)
                + Math.abs(centerPointF3.y - centerPointF2.y) * Math.abs(centerPointF3.y - centerPointF2.y);
        double rat3 = Math.sqrt(Ratk3);
        int p4 = (int) (rat3 / fittedPoint);
        // 步长按上一段斜线的长度计算
        for (int i = 0; i <= p4; i++) {
            PointF pointF = new PointF();
            pointF.x = centerPointF3.x + (centerPointF2.x - centerPointF3.x) * i * fittedPoint / ((float) Rat2);
            pointF.y = centerPointF3.y + (centerPointF2.y - centerPointF3.y) * i * fittedPoint / ((float) Rat2);
            pointFs.add(pointF);
        }
        pointFs.add(centerPointF2);

        double Ratk4 = Math.abs(centerPointF2.x - bottomRightPointF.x) * Math.abs(centerPointF2.x - bottomRightPointF.x)
                + Math.abs(centerPointF2.y - bottomRightPointF.y) * Math.abs(centerPointF2.y - bottomRightPointF.y);
        double rat4 = Math.sqrt(Ratk4);
        int p5 = (int) (rat4 / fittedPoint);
        for (int i = 0; i <= p5; i++) {
            PointF pointF = new PointF();
            pointF.x = centerPointF2.x + (bottomRightPointF.x - centerPointF2.x) * i * fittedPoint / ((float) rat4);
            pointF.y = bottomRightPointF.y + (centerPointF2.y - bottomRightPointF.y) * i * fittedPoint / ((float) rat4);
            pointFs.add(pointF);
        }
        pointFs.add(bottomRightPointF);

        float sumC = 0;


        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m1 = 0; m1 < myPointEntityss.get(i).size(); m1++) {
                float minC = 0;
                for (int n1 = 0; n1 < pointFs.size(); n1++) {
                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x) * Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x))  + (Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y) * Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y))));
                    if(minC == 0 || pow <minC) {
                        minC = pow;
                    }
                }
                sumC +=minC;
            }
        }

        return new SimilarityEntity("C", sumC, pointFs.size());
    }

    /**
     * D
     */
    private SimilarityEntity virtualD(int n) {

        // D shape: the left edge, the top edge, the right edge down n/10 of the height, then a
        // diagonal back to the bottom-left corner. Example: top 0, height 80 and n 5 take the
        // right edge to y 40. With n 10 the right edge reaches the bottom and the diagonal becomes
        // the bottom edge, closing a full rectangle.
        PointF leftTopPointF = new PointF();
        leftTopPointF.x = left;
        leftTopPointF.y = top;

        PointF leftBottomPointF = new PointF();
        leftBottomPointF.x = left ;
        leftBottomPointF.y = bottom;

        PointF rightTopPointF = new PointF();
        rightTopPointF.x = right;
        rightTopPointF.y = top;

        PointF rightPointF = new PointF();
        rightPointF.x = right ;
        rightPointF.y = top + rectF.height() / 10 * n;


        pointFs.clear();

        // The left edge is sampled from the top down in steps of fittedPoint, then closed with the
        // bottom-left corner.
        int p1 = (int) (rectF.height() / fittedPoint);
        for (int i = 0; i <= p1; i++) {
            PointF pointF = new PointF();
            pointF.x = leftTopPointF.x;
            pointF.y = leftTopPointF.y + i * fittedPoint ;
            pointFs.add(pointF);
        }
        pointFs.add(leftBottomPointF);

        int p2 = (int) ((rightTopPointF.x - leftTopPointF.x) / fittedPoint);
        for (int i = 0; i <= p2; i++) {
            PointF pointF = new PointF();
            pointF.x = leftTopPointF.x + i * fittedPoint;
            pointF.y = leftTopPointF.y  ;
            pointFs.add(pointF);
        }
        pointFs.add(rightTopPointF);


        // The right edge stops at rightPointF, so a smaller n leaves a longer closing diagonal.
        int p3 = (int) ((rightPointF.y - rightTopPointF.y) / fittedPoint);
        for (int i = 0; i <= p3; i++) {
            PointF pointF = new PointF();
            pointF.x = rightTopPointF.x;
            pointF.y = rightTopPointF.y + i * fittedPoint ;
            pointFs.add(pointF);
        }
        pointFs.add(rightPointF);

        double Dk1 = Math.abs(leftBottomPointF.x - rightPointF.x) * Math.abs(leftBottomPointF.x - rightPointF.x)
                + Math.abs(leftBottomPointF.y - rightPointF.y) * Math.abs(leftBottomPointF.y - rightPointF.y);
        double D1 = Math.sqrt(Dk1);
        int p4 = (int) (D1 / fittedPoint);
        for (int i = 0; i <= p4; i++) {
            PointF pointF = new PointF();
            pointF.x = rightPointF.x - (rightPointF.x - leftBottomPointF.x) * i * fittedPoint / ((float) D1);
            pointF.y = rightPointF.y + (leftBottomPointF.y - rightPointF.y) * i * fittedPoint / ((float) D1);
            pointFs.add(pointF);
        }
        pointFs.add(leftBottomPointF);

        float sumD = 0;


        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m1 = 0; m1 < myPointEntityss.get(i).size(); m1++) {
                float minD = 0;
                for (int n1 = 0; n1 < pointFs.size(); n1++) {
                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x) * Math.abs(myPointEntityss.get(i).get(m1).getX() - pointFs.get(n1).x))  + (Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y) * Math.abs(myPointEntityss.get(i).get(m1).getY() - pointFs.get(n1).y))));
                    if(minD == 0 || pow <minD) {
                        minD = pow;
                    }
                }
                sumD +=minD;
            }
        }

        return new SimilarityEntity("D", sumD, pointFs.size());
    }

    /**
     * 数字
     */
    private String comparisonNumber() {
        // Only 7 and 1 compete here. When virtual1 returns its shortcut distance of 0, the 0 test
        // makes it replace the 7 pick, so a box at least five times as tall as wide always reads
        // as 1. Otherwise the lower sum wins, and 7 wins a tie.
        List<SimilarityEntity> entities = new ArrayList<>();
        SimilarityEntity similarityEntity = virtual7();
        SimilarityEntity similarityEntity2 = virtual1();

        entities.add(similarityEntity);

        entities.add(similarityEntity2);
        SimilarityEntity similarityEntity1 = new SimilarityEntity();
        LogUtils.i("最接近值", entities.toString());
        for (int i = 0; i < entities.size(); i++) {
            if (similarityEntity1.getDistance() == 0 || similarityEntity1.getDistance() > entities.get(i).getDistance()) {
                similarityEntity1 = entities.get(i);
            }
        }
        return similarityEntity1.getText();
    }

    /**
     * 数字7
     */
    private SimilarityEntity virtual7() {
        // 7 shape built from real points: the leftmost sample, the fitted point nearest the
        // top-right corner, and the sample with the largest y. Each zero-length segment is
        // skipped, which avoids dividing by a zero length.
        PointF minPointF = new PointF();
        minPointF.x = minPointFX.x;
        minPointF.y = minPointFX.y;
        PointF maxPointF = new PointF();
        maxPointF.x = rightTopPointF.x;
        maxPointF.y = rightTopPointF.y;
        PointF maxPointF2 = new PointF();
        maxPointF2.x = maxPointFY.x;
        maxPointF2.y = maxPointFY.y;

        pointFs.clear();

        float m1 = (float) (Math.sqrt(Math.abs(maxPointF.y - minPointF.y) * Math.abs(maxPointF.y - minPointF.y)
                + Math.abs(maxPointF.x - minPointF.x) * Math.abs(maxPointF.x - minPointF.x)));

        if(m1 != 0) {
            int p1 = (int)(m1 / fittedPoint);
            for (int p = 0; p <= p1; p++) {
                PointF pointF = new PointF();
                pointF.x = minPointF.x + p* fittedPoint* (maxPointF.x - minPointF.x) / m1;
                pointF.y = minPointF.y + p* fittedPoint * (maxPointF.y - minPointF.y) / m1;
                pointFs.add(pointF);
            }
            pointFs.add(maxPointF);
        }

        float m2 = (float) Math.sqrt(Math.abs(maxPointF2.y - maxPointF.y) * Math.abs(maxPointF2.y - maxPointF.y)
                + Math.abs(maxPointF.x - maxPointF2.x) * Math.abs(maxPointF.x - maxPointF2.x));
        if(m2 != 0) {
            int p2 = (int)(m2 / fittedPoint);
            for (int p = 0; p <= p2; p++) {
                PointF pointF = new PointF();
                pointF.x = maxPointF.x + p*fittedPoint * (maxPointF2.x - maxPointF.x) / m2;
                pointF.y = maxPointF.y + p*fittedPoint * (maxPointF2.y - maxPointF.y) / m2;
                pointFs.add(pointF);
            }
            pointFs.add(maxPointF2);
        }

        float sum7 = 0;

        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m = 0; m < myPointEntityss.get(i).size(); m++) {
                float min7 = 0;
                for (int n = 0; n < pointFs.size(); n++) {
                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m).getX() - pointFs.get(n).x) * Math.abs(myPointEntityss.get(i).get(m).getX() - pointFs.get(n).x))  + (Math.abs(myPointEntityss.get(i).get(m).getY() - pointFs.get(n).y) * Math.abs(myPointEntityss.get(i).get(m).getY() - pointFs.get(n).y))));
                    if(min7 == 0 || pow <min7) {
                        min7 = pow;
                    }
                }
                sum7 += min7;
            }
        }


        return new SimilarityEntity("7", sum7, pointFs.size());
    }

    /**
     * 数字1
     */
    private SimilarityEntity virtual1() {

        // A box at least five times as tall as wide is taken as a 1 outright, with distance 0.
        // Example: 50 tall and 8 wide qualifies, since 50 ≥ 40. The size passed here is whatever
        // an earlier template left in pointFs, as the list has not been cleared yet.
        if(Math.abs(rectF.bottom - rectF.top) >= Math.abs(rectF.right - rectF.left) * 5) {
            return new SimilarityEntity("1", 0, pointFs.size());
        }

        // Otherwise the shape is one line from the smallest-y sample to the largest-y sample.
        PointF minPointF1 = new PointF();
        minPointF1.x = minPointFY.x;
        minPointF1.y = minPointFY.y;
        PointF maxPointF1 = new PointF();
        maxPointF1.x = maxPointFY.x;
        maxPointF1.y = maxPointFY.y;

        pointFs.clear();

        float mk1 = (float)(Math.sqrt(Math.abs(maxPointF1.y - minPointF1.y) * Math.abs(maxPointF1.y - minPointF1.y)
                        + Math.abs(maxPointF1.x - minPointF1.x) * Math.abs(maxPointF1.x - minPointF1.x)));
        if(mk1 != 0) {
            int mk1Point = (int) (mk1 / fittedPoint);
            for (int k1 = 0; k1 <= mk1Point; k1++) {
                PointF pointF = new PointF();
                pointF.x = minPointF1.x + k1 * fittedPoint * (maxPointF1.x - minPointF1.x) / mk1;
                pointF.y = minPointF1.y + k1 * fittedPoint * (maxPointF1.y - minPointF1.y) / mk1;
                pointFs.add(pointF);
            }
            pointFs.add(maxPointF1);
        }

        float sum1 = 0;


        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m = 0; m < myPointEntityss.get(i).size(); m++) {
                float min1 = 0;
                for (int n = 0; n < pointFs.size(); n++) {
                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m).getX() - pointFs.get(n).x) * Math.abs(myPointEntityss.get(i).get(m).getX() - pointFs.get(n).x))  + (Math.abs(myPointEntityss.get(i).get(m).getY() - pointFs.get(n).y) * Math.abs(myPointEntityss.get(i).get(m).getY() - pointFs.get(n).y))));
                    if(min1 == 0 || pow <min1) {
                        min1 = pow;
                    }
                }
                sum1 += min1;
            }
        }


        return new SimilarityEntity("1", sum1, pointFs.size());
    }

    /**
     * 数字8
     */
    private SimilarityEntity virtual8() {
        // 8 shape from fitted and extreme points: the top-left fitted point, the topmost sample,
        // the top-right fitted point, and a middle point halfway between the top-right and
        // bottom-left fitted points. From the middle, segments go back towards the top-left point
        // and down to the bottom-left point, on to the bottommost sample and the bottom-right
        // fitted point, and back to the middle. Each zero-length segment is skipped.
        PointF topLeftPointF = new PointF();
        topLeftPointF.x = leftTopPointF.x;
        topLeftPointF.y = leftTopPointF.y;
        PointF topPointF = new PointF();
        topPointF.x= minPointFY.x;
        topPointF.y = minPointFY.y;
        PointF topRightPointF = new PointF();
        topRightPointF.x = rightTopPointF.x;
        topRightPointF.y = rightTopPointF.y;
        PointF topContentPointF = new PointF();
        topContentPointF.x = (rightTopPointF.x + leftBottomPointF.x) / 2;
        topContentPointF.y = (rightTopPointF.y + leftBottomPointF.y) / 2;
        PointF bottomLeftPointF = new PointF();
        bottomLeftPointF.x = leftBottomPointF.x;
        bottomLeftPointF.y = leftBottomPointF.y;
        PointF bottomPointF = new PointF();
        bottomPointF.x= maxPointFY.x;
        bottomPointF.y = maxPointFY.y;
        PointF bottomRightPointF = new PointF();
        bottomRightPointF.x = rightBottomPointF.x;
        bottomRightPointF.y = rightBottomPointF.y;

        pointFs.clear();

        float zuoshangya = (float)(Math.sqrt(Math.abs(topPointF.y - topLeftPointF.y) * Math.abs(topPointF.y - topLeftPointF.y)
                + Math.abs(topPointF.x - topLeftPointF.x) * Math.abs(topPointF.x - topLeftPointF.x)));

        if(zuoshangya != 0) {
            int topPointNumber = (int)((float)(Math.sqrt(Math.abs(topPointF.y - topLeftPointF.y) * Math.abs(topPointF.y - topLeftPointF.y)
                    + Math.abs(topPointF.x - topLeftPointF.x) * Math.abs(topPointF.x - topLeftPointF.x)))/ fittedPoint);
            for (int i = 0; i <= topPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = topLeftPointF.x + i * fittedPoint * (topPointF.x - topLeftPointF.x) / zuoshangya;
                pointF.y = topLeftPointF.y + i * fittedPoint * (topPointF.y - topLeftPointF.y) / zuoshangya;
                pointFs.add(pointF);
            }
            pointFs.add(topPointF);
        }


        float youshangya = (float)(Math.sqrt(Math.abs(topPointF.y - topRightPointF.y) * Math.abs(topPointF.y - topRightPointF.y)
                + Math.abs(topPointF.x - topRightPointF.x) * Math.abs(topPointF.x - topRightPointF.x)));
        if(youshangya != 0) {
            int topRPointNumber = (int)((float)(Math.sqrt(Math.abs(topPointF.y - topRightPointF.y) * Math.abs(topPointF.y - topRightPointF.y)
                    + Math.abs(topPointF.x - topRightPointF.x) * Math.abs(topPointF.x - topRightPointF.x)))/ fittedPoint);
            for (int i = 0; i <= topRPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = topPointF.x + i * fittedPoint * (topRightPointF.x - topPointF.x) / youshangya;
                pointF.y = topPointF.y + i * fittedPoint * (topRightPointF.y - topPointF.y) / youshangya;
                pointFs.add(pointF);
            }
            pointFs.add(topRightPointF);
        }




        float youzhongya = (float)(Math.sqrt(Math.abs(topContentPointF.y - topRightPointF.y) * Math.abs(topContentPointF.y - topRightPointF.y)
                + Math.abs(topContentPointF.x - topRightPointF.x) * Math.abs(topContentPointF.x - topRightPointF.x)));
        if(youzhongya != 0) {
            int youzhongPointNumber = (int)((float)(Math.sqrt(Math.abs(topContentPointF.y - topRightPointF.y) * Math.abs(topContentPointF.y - topRightPointF.y)
                    + Math.abs(topContentPointF.x - topRightPointF.x) * Math.abs(topContentPointF.x - topRightPointF.x)))/ fittedPoint);
            for (int i = 0; i <= youzhongPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = topRightPointF.x + i * fittedPoint * (topContentPointF.x - topRightPointF.x) / youzhongya;
                pointF.y = topRightPointF.y + i * fittedPoint * (topContentPointF.y - topRightPointF.y) / youzhongya;
                pointFs.add(pointF);
            }
            pointFs.add(topContentPointF);
        }


        float zuozhongya = (float)(Math.sqrt(Math.abs(topContentPointF.y - topLeftPointF.y) * Math.abs(topContentPointF.y - topLeftPointF.y)
                + Math.abs(topContentPointF.x - topLeftPointF.x) * Math.abs(topContentPointF.x - topLeftPointF.x)));
        if(zuozhongya != 0) {
            int zuozhongPointNumber = (int)((float)(Math.sqrt(Math.abs(topContentPointF.y - topLeftPointF.y) * Math.abs(topContentPointF.y - topLeftPointF.y)
                    + Math.abs(topContentPointF.x - topLeftPointF.x) * Math.abs(topContentPointF.x - topLeftPointF.x)))/ fittedPoint);
            for (int i = 0; i <= zuozhongPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = topContentPointF.x + i * fittedPoint * (topLeftPointF.x - topContentPointF.x) / zuozhongya;
                pointF.y = topContentPointF.x + i * fittedPoint * (topLeftPointF.y - topContentPointF.y) / zuozhongya;
                pointFs.add(pointF);
            }
        }

        float midToZuoxia = (float)(Math.sqrt(Math.abs(topContentPointF.y - bottomLeftPointF.y) * Math.abs(topContentPointF.y - bottomLeftPointF.y)
                + Math.abs(topContentPointF.x - bottomLeftPointF.x) * Math.abs(topContentPointF.x - bottomLeftPointF.x)));
        if(midToZuoxia != 0) {
            int midToZuoxiaPointNumber = (int)(midToZuoxia / fittedPoint);
            for (int i = 0; i <= midToZuoxiaPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = topContentPointF.x + i * fittedPoint * (bottomLeftPointF.x - topContentPointF.x) / midToZuoxia;
                pointF.y = topContentPointF.y + i * fittedPoint * (bottomLeftPointF.y - topContentPointF.y) / midToZuoxia;
                pointFs.add(pointF);
            }
            pointFs.add(bottomLeftPointF);
        }

        float zuoxiaya = (float)(Math.sqrt(Math.abs(bottomPointF.y - bottomLeftPointF.y) * Math.abs(bottomPointF.y - bottomLeftPointF.y)
                + Math.abs(bottomPointF.x - bottomLeftPointF.x) * Math.abs(bottomPointF.x - bottomLeftPointF.x)));
        if(zuoxiaya != 0) {
            int zuoxiaPointNumber = (int)(zuoxiaya / fittedPoint);
            for (int i = 0; i <= zuoxiaPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = bottomLeftPointF.x + i * fittedPoint * (bottomPointF.x - bottomLeftPointF.x) / zuoxiaya;
                pointF.y = bottomLeftPointF.y + i * fittedPoint * (bottomPointF.y - bottomLeftPointF.y) / zuoxiaya;
                pointFs.add(pointF);
            }
            pointFs.add(bottomPointF);
        }

        float youxiaya = (float)(Math.sqrt(Math.abs(bottomRightPointF.y - bottomPointF.y) * Math.abs(bottomRightPointF.y - bottomPointF.y)
                + Math.abs(bottomRightPointF.x - bottomPointF.x) * Math.abs(bottomRightPointF.x - bottomPointF.x)));
        if(youxiaya != 0) {
            int youxiaPointNumber = (int)(youxiaya / fittedPoint);
            for (int i = 0; i <= youxiaPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = bottomPointF.x + i * fittedPoint * (bottomRightPointF.x - bottomPointF.x) / youxiaya;
                pointF.y = bottomPointF.y + i * fittedPoint * (bottomRightPointF.y - bottomPointF.y) / youxiaya;
                pointFs.add(pointF);
            }
            pointFs.add(bottomRightPointF);
        }

        float youxiaToMid = (float)(Math.sqrt(Math.abs(topContentPointF.y - bottomRightPointF.y) * Math.abs(topContentPointF.y - bottomRightPointF.y)
                + Math.abs(topContentPointF.x - bottomRightPointF.x) * Math.abs(topContentPointF.x - bottomRightPointF.x)));
        if(youxiaToMid != 0) {
            int youxiaToMidPointNumber = (int)(youxiaToMid / fittedPoint);
            for (int i = 0; i <= youxiaToMidPointNumber; i++) {
                PointF pointF = new PointF();
                pointF.x = bottomRightPointF.x + i * fittedPoint * (topContentPointF.x - bottomRightPointF.x) / youxiaToMid;
                pointF.y = bottomRightPointF.y + i * fittedPoint * (topContentPointF.y - bottomRightPointF.y) / youxiaToMid;
                pointFs.add(pointF);
            }
        }

        // Scored the same way as the other templates: the summed distance from each fitted point
        // to its nearest sample.
        float sumToZuo = 0;


        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int m = 0; m < myPointEntityss.get(i).size(); m++) {
                float minZuo = 0;
                for (int n = 0; n < pointFs.size(); n++) {

                    float pow = (float)(Math.sqrt((Math.abs(myPointEntityss.get(i).get(m).getX() - pointFs.get(n).x) * Math.abs(myPointEntityss.get(i).get(m).getX() - pointFs.get(n).x))
                            + (Math.abs(myPointEntityss.get(i).get(m).getY() - pointFs.get(n).y) * Math.abs(myPointEntityss.get(i).get(m).getY() - pointFs.get(n).y))));
                    if(minZuo == 0 || pow <minZuo) {
                        minZuo = pow;
                    }
                }
                sumToZuo += minZuo;
            }
        }

        return new SimilarityEntity("8", sumToZuo, pointFs.size());
    }
}
