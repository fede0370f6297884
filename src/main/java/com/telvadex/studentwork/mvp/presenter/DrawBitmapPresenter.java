/*
 * Turns pen stroke records into Android bitmaps that are as wide as the screen and as tall as the
 * page's aspect ratio allows. logicBackMethodO is the entry point: code 1 draws one record onto a
 * reused dynamic bitmap, code 2 draws a list onto a fixed bitmap, and code 3 recycles both. For
 * stroke records, buildDrawData fills two shared point lists and drawBezier then renders them, so
 * each build must be followed by its own draw. Paints, widths, the stop flag and the last-point
 * state are fields shared by every call.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.MyPointEntity;
import com.telvadex.studentwork.entity.NotePoint;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 画笔界面数据处理
 */
public class DrawBitmapPresenter extends BasePresenter {

    //画笔颜色
    private int[] colors = {R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3,
            R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    //画笔粗细
    private int[] lines = new int[]{2, 3, 4};

    //手机尺寸x,y,笔记本尺寸x,y
    private float viewX, viewY, bookX, bookY;

    /**
     * paint does all the drawing shown here; paint2 and paint3 only have their colour kept in step
     * with it by the header row in buildDrawData.
     */
    private Paint paint, paint2, paint3;
    //画笔粗细
    public float drawLine;
    //力度和线条粗度比率
    private final float pressRate = 30;

    /**
     * Set by logicMethod code 4, and nothing in this class sets it back to false. Once it is true,
     * buildDrawData and drawBezier return at their next check, so no later call draws anything.
     */
    private boolean isStop;

    public DrawBitmapPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Runs before every draw, not just once, so viewX, viewY, bookX and bookY always reflect the
     * current screen. The bitmaps, however, keep the size they had when they were created.
     */
    private void init(BaseActivity activity) {
        ScreenUtils.initScreen(currentActivity);
        viewX = ScreenUtils.getScreenW();
        viewY = ScreenUtils.getScreenH();
        bookX = viewX;
        //按黑板宽高比生成画布高度
        bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        // Picks the set of 1-based stroke widths that header rows index into. For example, a
        // 720x1280 screen has a shortest side of 720, which is under 1080, so it gets {2,3,4}; a
        // 1080x2340 screen gets {3,4,5}.
        if (Math.min(viewX,viewY)<1080){
            lines = new int[]{2, 3, 4};
        }else {
            lines = new int[]{3, 4, 5};
        }
    }

    // 画笔的初始化设置
    private void initPaint(BaseActivity activity) {
        init(activity);
        // Creating the paints only while paint is null keeps whatever colour and width earlier
        // header rows set. The default is colors[3] at the smallest width.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(activity, colors[3]));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            //默认笔芯选择
            drawLine = lines[0];
            paint.setStrokeWidth(drawLine);

            initPaint2(activity);

            initPaint3(activity);
        }
    }

    private void initPaint2(BaseActivity activity) {
        paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(activity, colors[3]));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(drawLine);
    }

    private void initPaint3(BaseActivity activity) {
        paint3 = new Paint();
        paint3.setColor(ContextCompat.getColor(activity, colors[3]));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setAntiAlias(true);
    }

    // 画笔的动态画布和位图
    private Bitmap dynamicBitmap;
    /**
     * The canvas, not the bitmap, serves as the "already allocated" marker. clearBitmap nulls it,
     * and the next draw then allocates a new bitmap.
     */
    private Canvas dynamicCanvas;

    /**
     * 画笔绘制
     */
    private Bitmap drawDynamicData(MQDataEntity dataEntity) {
        // The bitmap is viewX by bookY. Both come from init, which must run before the allocation
        // below.
        initPaint(currentActivity);
        if (dynamicCanvas == null) {
            dynamicBitmap = Bitmap.createBitmap((int) viewX, (int) bookY, Bitmap.Config.ARGB_4444);
            dynamicCanvas = new Canvas(dynamicBitmap);
        }

        // buildDrawData leaves its result in myDrawPointEntities, and drawBezier reads that list.
        // Reversing these two calls would draw the previous record's points.
        buildDrawData(dataEntity, currentActivity);
        drawBezier(dynamicCanvas);
        return dynamicBitmap;
    }

    // 画笔,板书等数据绘制完成后,保存的画布和位图
    private Bitmap fixedBitmap;
    /**
     * Unlike the dynamic bitmap, this one accumulates. Every list passed to drawFixedData is drawn
     * on top of what is already there until clearBitmap recycles it.
     */
    private Canvas fixedCanvas;

    /**
     * 固定线(板书, 所有收到的画点数据)
     */
    private Bitmap drawFixedData(List<MQDataEntity> dataEntityList) {
        initPaint(currentActivity);
        if (fixedCanvas == null) {
            fixedBitmap = Bitmap.createBitmap((int) viewX, (int) bookY, Bitmap.Config.ARGB_4444);
            fixedCanvas = new Canvas(fixedBitmap);
        }

        // Entries that are null, or that have fewer than two rows, are skipped. A one-row record
        // can only be a header or a single point.
        for (int i = 0; i < dataEntityList.size(); i++) {
            if (dataEntityList.get(i) != null && dataEntityList.get(i).getData() != null &&
                    dataEntityList.get(i).getData().size() > 1) {
                // Type 3 records are drawn with plain straight segments. Every other type goes
                // through the smoothing build followed by the Bezier draw.
                if (dataEntityList.get(i).getDataType() == 3) {
                    drawScreenData(dataEntityList.get(i), fixedCanvas);
                } else {
                    buildDrawData(dataEntityList.get(i), currentActivity);
                    drawBezier(fixedCanvas);
                }
            }
        }
        return fixedBitmap;
    }

    /**
     * Draws a straight segment between each pair of consecutive rows, using paint as it stands.
     * For n rows this means n-1 pairs.
     */
    private void drawScreenData(MQDataEntity dataEntity, Canvas mCanvas) {
        List<String> data, data1;
        for (int i = 0; i < dataEntity.getData().size() - 1; i++) {
            data = dataEntity.getData().get(i);
            data1 = dataEntity.getData().get(i + 1);
            NotePoint mNotePoint;
            float x0, y0, x1, y1;
            // A first row whose first field is one character long is taken as a colour and width
            // header. Its pair (row 0 to row 1) is therefore not drawn as a segment.
            if (i == 0 && data.size() > 1 && data.get(0).length() == 1) {
                String color = data.get(0);
                String line = data.get(1);
                try {
                    color = color.replace("\"", "");
                    line = line.replace("\"", "");
                    // The header values are 1-based. For example, "3" and "2" select colors[2] and
                    // lines[1]. An index out of range is caught and logged, and the paint keeps
                    // its previous settings.
                    int c = Integer.parseInt(color) - 1;
                    int l = Integer.parseInt(line) - 1;
                    paint.setColor(ContextCompat.getColor(currentActivity, colors[c]));
                    paint.setStrokeWidth(lines[l]);
                } catch (Exception e) {
                    LogUtils.i("报错异常", "" + e.getMessage());
                }
            } else {
                mNotePoint = new NotePoint(Double.parseDouble(data.get(0)), Double.parseDouble(data.get(1)));
                mNotePoint = ReadDataUtil.parseDrawXY(mNotePoint);
                // Scales page coordinates to bitmap pixels. A point halfway across the page, for
                // instance, lands at bookX/2.
                x0 = (float) (mNotePoint.getPX() * bookX / OverallData.ACTIVE_PAGE_X);
                y0 = (float) (mNotePoint.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
                mNotePoint = new NotePoint(Double.parseDouble(data1.get(0)), Double.parseDouble(data1.get(1)));
                mNotePoint = ReadDataUtil.parseDrawXY(mNotePoint);
                x1 = (float) (mNotePoint.getPX() * bookX / OverallData.ACTIVE_PAGE_X);
                y1 = (float) (mNotePoint.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);

                // A segment is drawn only if all four coordinates are positive, so any pair
                // touching a zero or negative point is skipped.
                if (x0 > 0 && y0 > 0 && x1 > 0 && y1 > 0) {
                    mCanvas.drawLine(x0, y0, x1, y1, paint);
                }
            }
        }
    }

    /**
     * 清空内存
     */
    private void clearBitmap() {
        // The recycled bitmaps stay referenced, but nulling the canvases makes the next draw
        // create new ones rather than reuse the recycled bitmaps.
        if (dynamicBitmap != null)
            dynamicBitmap.recycle();
        dynamicCanvas = null;
        if (fixedBitmap != null)
            fixedBitmap.recycle();
        fixedCanvas = null;
    }

    @Override
    public void requestData(Object... parms) {

    }

    @Override
    public void succeed(String requestUrl, BaseEntity successBean, Object extra) {

    }

    @Override
    public void logicMethod(int fromWhere, Object... parms) {
        // Code 3 clears the bitmaps here as well as in logicBackMethodO. Code 4 stops every
        // drawing that follows.
        if (fromWhere == 3)
            clearBitmap();
        else if (fromWhere == 4) {
            this.isStop = true;
        }
    }

    @Override
    public Bitmap logicBackMethodO(int fromWhere, Object... parms) {
        // Code 1 expects a single MQDataEntity in parms[0], and code 2 expects a List of them. A
        // wrong type fails the cast, while code 3 and any unknown code return null.
        if (fromWhere == 1) {
            // 画笔是MQDATA 其他都是List<MQDATA>
            return drawDynamicData((MQDataEntity) parms[0]);
        } else if (fromWhere == 2) {
            return drawFixedData((List<MQDataEntity>) parms[0]);
        } else if (fromWhere == 3) {
            clearBitmap();
        }
        return null;
    }

    //盛放传过来数据
    private List<MyPointEntity> myPointEntities = new ArrayList<>();
    //经过整理后,绘制的数据
    private List<MyPointEntity> myDrawPointEntities = new ArrayList<>();

    //用于判断绘制 的点是否有效
    private double lastDrawX = 0, lastDrawY = 0;
    /**
     * These hold the last scaled point; lastDrawX and lastDrawY hold the last point that passed
     * the gap filter.
     */
    private double drawX, drawY;

    //缩放比率
    private double zoomRate = 1;

    private double pivotX, pivotY, scrollY;
    private float press;

    /**
     * 整理绘制的数据
     */
    private synchronized void buildDrawData(MQDataEntity dataEntity, BaseActivity activity) {
        // Both lists and the last accepted point are reset on each call, so every record is
        // smoothed independently. The method is synchronized because the lists are shared fields.
        myPointEntities.clear();
        myDrawPointEntities.clear();
        lastDrawX = 0;
        lastDrawY = 0;
        if (dataEntity != null && dataEntity.getData() != null && dataEntity.getData().size() > 1) {
            for (int i = 0; i < dataEntity.getData().size(); i++) {
                //如果中断则返回
                if (isStop) {
                    // Returning here leaves both lists partly filled, but drawBezier also checks
                    // isStop, so the partial data is never drawn.
                    return;
                }
                List<String> data = dataEntity.getData().get(i);
                // A first row whose first field is one character long is a colour and width
                // header. It also updates drawLine, which every pressure-based width below scales.
                if (i == 0 && data.size() > 1 && data.get(0).length() == 1) {//第二个件判断防止拿一个坐标过来。
                    String color = data.get(0);
                    String line = data.get(1);
                    try {
                        color = color.replace("\"", "");
                        line = line.replace("\"", "");
                        int c = Integer.parseInt(color) - 1;
                        int l = Integer.parseInt(line) - 1;
                        paint.setColor(ContextCompat.getColor(activity, colors[c]));
                        paint2.setColor(ContextCompat.getColor(activity, colors[c]));
                        paint3.setColor(ContextCompat.getColor(activity, colors[c]));
                        // drawLine becomes the full width at pressure 255. For example, with lines
                        // {2,3,4}, a width value of "3" makes drawLine 4.
                        drawLine = lines[l];
                        paint.setStrokeWidth(drawLine);
                    } catch (Exception e) {
                        LogUtils.i("报错异常", "" + e.getMessage());
                    }
                } else {
                    NotePoint mNotePoint = new NotePoint(Double.parseDouble(data.get(0)), Double.parseDouble(data.get(1)));
                    mNotePoint = ReadDataUtil.parseDrawXY(mNotePoint);
                    //算绘制的x,y坐标
                    drawX = (float) (mNotePoint.getPX() * bookX / OverallData.ACTIVE_PAGE_X);
                    drawY = (float) (mNotePoint.getPY() * bookY / OverallData.ACTIVE_PAGE_Y);
                    // A third field carries the pressure. Without one, the point counts as full
                    // pressure 255, so its width equals drawLine.
                    if (data.size()>=3){//当数据里面有力度在通过解析
                        press = Float.parseFloat(data.get(2));
                    }else {
                        press = 255;
                    }
                    // A point is kept only if it is positive and, unless it is row 1, lies within
                    // 100*zoomRate of the last kept point on both axes. zoomRate stays 1 in this
                    // class, so from (200,200) a point at (350,210) is dropped, and dropped points
                    // do not move lastDrawX.
                    if (drawX > 0 && drawY > 0 && (i == 1 || (Math.abs(drawX - lastDrawX) < 100 * zoomRate && Math.abs(drawY - lastDrawY) < 100 * zoomRate))) {//去掉一部分多余的数据点
                        lastDrawX = drawX;
                        lastDrawY = drawY;
                        // The first point is added twice. The first copy has only position, count
                        // and pressure; the second also seeds the sums and the bounding box that
                        // later points are merged into.
                        if (myPointEntities.size() == 0 && i == 1) {//添加首播那第一个点,增加双倍
                            MyPointEntity myPointEntity = new MyPointEntity();
                            myPointEntity.setCount(1);
                            myPointEntity.setX(drawX);
                            myPointEntity.setY(drawY);
                            myPointEntity.setCountPress(press);
                            myPointEntity.setPress(press);
                            // Width is proportional to pressure. For example, with drawLine 4 and
                            // press 128 the width is about 2.
                            myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                            myPointEntities.add(myPointEntity);
                            MyPointEntity myPointEntity2 = new MyPointEntity();
                            myPointEntity2.setCount(1);
                            myPointEntity2.setCountPress(press);
                            myPointEntity2.setPress(press);//当前力度
                            myPointEntity2.setWidth(drawLine * myPointEntity2.getPress() / 255);
                            myPointEntity2.setSumX(drawX);
                            myPointEntity2.setSumY(drawY);
                            myPointEntity2.setMinX(drawX);
                            myPointEntity2.setMinY(drawY);
                            myPointEntity2.setMaxX(drawX);
                            myPointEntity2.setMaxY(drawY);
                            myPointEntity2.setX(drawX);
                            myPointEntity2.setY(drawY);
                            myPointEntities.add(myPointEntity2);
                        } else if (i == dataEntity.getData().size() - 1) {
                            if (drawX > 0 && drawY > 0) {
                                if (press == 0 && myPointEntities.size() > 0) {//添加末尾那点,手指抬起.增加事件换一点
                                    //首先获取到之前最后点,然后减小力度.
                                    if (myPointEntities.get(myPointEntities.size() - 1).getPress() < 60) {
                                        // The previous point is raised to at least pressure 60, so
                                        // the stroke does not fade to nothing before the tail.
                                        myPointEntities.get(myPointEntities.size() - 1).setPress(60);
                                        myPointEntities.get(myPointEntities.size() - 1).setWidth(drawLine * 60 / 255);
                                    }
                                    MyPointEntity myPointEntity = new MyPointEntity();
                                    myPointEntity.setCount(1);
                                    myPointEntity.setX(drawX);
                                    myPointEntity.setY(drawY);
                                    myPointEntity.setCountPress(myPointEntities.get(myPointEntities.size() - 1).getCountPress());
                                    // The tail keeps the previous pressure when it is under 125,
                                    // and otherwise drops by 61. For example, 200 becomes 139,
                                    // with width drawLine*139/255.
                                    if (myPointEntities.get(myPointEntities.size() - 1).getPress() < 125) {
                                        myPointEntity.setPress(myPointEntities.get(myPointEntities.size() - 1).getPress());
                                        myPointEntity.setWidth(myPointEntities.get(myPointEntities.size() - 1).getWidth());
                                    } else {
                                        myPointEntity.setPress(myPointEntities.get(myPointEntities.size() - 1).getPress() - 61);
                                        myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                    }
                                    myPointEntities.add(myPointEntity);
                                    //尾巴上的事件第二个没计算,后面补上.
                                    if (myPointEntities.size() >= 4) {
                                        // The two points before the tail are re-spaced linearly
                                        // between the fourth-from-last point and the tail. With
                                        // 200 and 139, num is -61, so they become about 179.7 and
                                        // 159.3.
                                        float num = myPointEntities.get(myPointEntities.size() - 1).getPress() - myPointEntities.get(myPointEntities.size() - 4).getPress();
                                        myPointEntities.get(myPointEntities.size() - 3).setPress(myPointEntities.get(myPointEntities.size() - 4).getPress() + num / 3);
                                        myPointEntities.get(myPointEntities.size() - 3).setWidth(drawLine * myPointEntities.get(myPointEntities.size() - 3).getPress() / 255);
                                        myPointEntities.get(myPointEntities.size() - 2).setPress(myPointEntities.get(myPointEntities.size() - 4).getPress() + num / 3 * 2);
                                        myPointEntities.get(myPointEntities.size() - 2).setWidth(drawLine * myPointEntities.get(myPointEntities.size() - 2).getPress() / 255);
                                    }
                                }
                            }
                        } else if (myPointEntities.size() > 0) {
                            // Only the newest entity is compared with the incoming point, so a
                            // stroke grows strictly forward.
                            MyPointEntity myPointEntity = myPointEntities.get(myPointEntities.size() - 1);
                            // The bounds are strict, and a new entity has min equal to max, so its
                            // second point always goes to the else branch, which widens the box
                            // first.
                            if (drawX > myPointEntity.getMinX() && drawY > myPointEntity.getMinY() && drawX < myPointEntity.getMaxX() && drawY < myPointEntity.getMaxY() && Math.abs(myPointEntity.getPress() - press) < 10) {//在同一范围内
                                myPointEntity.setCount(myPointEntity.getCount() + 1);
                                myPointEntity.setSumX(myPointEntity.getSumX() + drawX);
                                myPointEntity.setSumY(myPointEntity.getSumY() + drawY);
                                myPointEntity.setCountPress(myPointEntity.getCountPress() + press);
                                myPointEntity.setPress(myPointEntity.getCountPress() / myPointEntity.getCount());
                                myPointEntity.setX(myPointEntity.getSumX() / myPointEntity.getCount());
                                myPointEntity.setY(myPointEntity.getSumY() / myPointEntity.getCount());
                                // After more than 60 merged samples (the pen resting in one spot),
                                // the pressure is scaled by 1.4. If the stroke's first entity is
                                // small and within 20 pixels, the list is cut down to the previous
                                // entity and this one.
                                if (myPointEntity.getCount() > 60) {
                                    myPointEntity.setWidth(drawLine * 1.4);
                                    myPointEntity.setPress(myPointEntity.getPress() * 1.4f);
                                    if (myPointEntities.size() > 0 && myPointEntities.get(0).getCount() < 5 && Math.abs(myPointEntities.get(0).getX() - myPointEntity.getX()) < 20 && Math.abs(myPointEntities.get(0).getY() - myPointEntity.getY()) < 20) {
                                        MyPointEntity myPointEntity4 = myPointEntities.get(myPointEntities.size() - 2);
                                        myPointEntities.clear();
                                        myPointEntities.add(myPointEntity4);
                                        myPointEntities.add(myPointEntity);
                                    }
                                } else {
                                    myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                }
                                // Whatever the branch above set, the width that stands is
                                // recomputed from the averaged, possibly scaled pressure.
                                myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                            } else {
                                // Only one side of the box grows per point, checked in the order
                                // minX, minY, maxX, maxY. For example, a box at (100,100) with a
                                // point at (102,101) sets maxX to 102.
                                if (drawX < myPointEntity.getMinX()) {
                                    myPointEntity.setMinX(drawX);
                                } else if (drawY < myPointEntity.getMinY()) {
                                    myPointEntity.setMinY(drawY);
                                } else if (drawX > myPointEntity.getMaxX()) {
                                    myPointEntity.setMaxX(drawX);
                                } else if (drawY > myPointEntity.getMaxY()) {
                                    myPointEntity.setMaxY(drawY);
                                }
                                // The box span is converted back to page units. A span above 0.3
                                // on either axis, or a pressure change of 10 or more, starts a new
                                // entity at this point; otherwise the point is averaged in.
                                if ((myPointEntity.getMaxX() - myPointEntity.getMinX()) * OverallData.ACTIVE_PAGE_X / bookX > 0.3 || (myPointEntity.getMaxY() - myPointEntity.getMinY()) * OverallData.ACTIVE_PAGE_Y / bookY > 0.3 || Math.abs(myPointEntity.getPress() - press) >= 10) {//超出0.3,则应该是新的笔画
                                    MyPointEntity myPointEntity2 = new MyPointEntity();
                                    myPointEntity2.setCount(1);
                                    myPointEntity2.setCountPress(press);
                                    myPointEntity2.setPress(press);
                                    myPointEntity2.setWidth(drawLine * myPointEntity2.getPress() / 255);
                                    myPointEntity2.setSumX(drawX);
                                    myPointEntity2.setSumY(drawY);
                                    myPointEntity2.setMinX(drawX);
                                    myPointEntity2.setMinY(drawY);
                                    myPointEntity2.setMaxX(drawX);
                                    myPointEntity2.setMaxY(drawY);
                                    myPointEntity2.setX(drawX);
                                    myPointEntity2.setY(drawY);
                                    myPointEntities.add(myPointEntity2);
                                } else {
                                    // This is the same averaging as above. Continuing the example,
                                    // count 2 with sumX 202 moves x to 101.
                                    myPointEntity.setCount(myPointEntity.getCount() + 1);
                                    myPointEntity.setSumX(myPointEntity.getSumX() + drawX);
                                    myPointEntity.setSumY(myPointEntity.getSumY() + drawY);
                                    myPointEntity.setCountPress(myPointEntity.getCountPress() + press);
                                    myPointEntity.setPress(myPointEntity.getCountPress() / myPointEntity.getCount());
                                    myPointEntity.setX(myPointEntity.getSumX() / myPointEntity.getCount());
                                    myPointEntity.setY(myPointEntity.getSumY() / myPointEntity.getCount());
                                    if (myPointEntity.getCount() > 60) {
                                        myPointEntity.setWidth(drawLine * 1.4);
                                        myPointEntity.setPress(myPointEntity.getPress() * 1.4f);
                                        if (myPointEntities.size() > 0 && myPointEntities.get(0).getCount() < 5 && Math.abs(myPointEntities.get(0).getX() - myPointEntity.getX()) < 20 && Math.abs(myPointEntities.get(0).getY() - myPointEntity.getY()) < 20) {
                                            MyPointEntity myPointEntity4 = myPointEntities.get(myPointEntities.size() - 2);
                                            myPointEntities.clear();
                                            myPointEntities.add(myPointEntity4);
                                            myPointEntities.add(myPointEntity);
                                        }
                                    } else {
                                        myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                    }
                                    myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                }
                            }
                        }
                    }
                }
            }

            //整理完数据后,添加新的点 数据太多才进行操作
            if (myPointEntities.size() > 3) {
                // The interpolation pass only runs with more than three entities; smaller lists
                // are copied as they are.
                for (int i = 0; i < myPointEntities.size() - 1; i++) {
                    //如果中断则返回
                    if (isStop) {
                        return;
                    }
                    MyPointEntity myPointEntity = myPointEntities.get(i);
                    MyPointEntity myPointEntity1 = myPointEntities.get(i + 1);
                    myDrawPointEntities.add(myPointEntity);
                    //根据压力添加绘制点,以修改绘制粗细,数据不那么生硬
                    if (Math.abs(myPointEntity.getPress() - myPointEntity1.getPress()) > pressRate) {
                        // One point is inserted for each 30 units of pressure change. For example,
                        // a step from 200 to 100 gives n = (int)(100/30)+1 = 4, placing points at
                        // 1/4, 2/4 and 3/4 of the way with pressures 175, 150 and 125.
                        int n = (int) (Math.abs(myPointEntity.getPress() - myPointEntity1.getPress()) / pressRate) + 1;
                        for (int ii = 1; ii < n; ii++) {
                            MyPointEntity drawEntity = new MyPointEntity();
                            drawEntity.setX(myPointEntity.getX() + (myPointEntity1.getX() - myPointEntity.getX()) * ii / n);
                            drawEntity.setY(myPointEntity.getY() + (myPointEntity1.getY() - myPointEntity.getY()) * ii / n);
                            drawEntity.setPress(myPointEntity.getPress() + (myPointEntity1.getPress() - myPointEntity.getPress()) * ii / n);
                            drawEntity.setWidth(drawLine * drawEntity.getPress() / 255);
                            myDrawPointEntities.add(drawEntity);
                        }
                    }
                    // The loop only adds the left point of each pair, so the last entity is added
                    // explicitly on the final pair.
                    if (i == myPointEntities.size() - 2) {//多加一个确保结束
                        myDrawPointEntities.add(myPointEntity1);

                    }

                }
            } else {
                // With three or fewer entities, no pressure interpolation is applied.
                myDrawPointEntities.addAll(myPointEntities);
            }

        }
    }

    /**
     * A single Path is reset and reused for every segment, rather than allocating one per curve.
     */
    private Path path = new Path();

    float offset = (float)0.16;

    /**
     * 绘制贝塞尔曲线
     */
    private void drawBezier(Canvas mCanvas) {
        //如果中断则返回
        if (isStop) {
            return;
        }
        // An empty list draws nothing. One point draws a dot, and two points draw a straight line,
        // both at drawLine rather than at a pressure-based width.
        if (myDrawPointEntities.size() == 1) {
            paint.setStrokeWidth(drawLine);
            mCanvas.drawPoint((float) myDrawPointEntities.get(0).getX(), (float) myDrawPointEntities.get(0).getY(), paint);
        } else if (myDrawPointEntities.size() == 2) {
            paint.setStrokeWidth(drawLine);
            mCanvas.drawLine((float) myDrawPointEntities.get(0).getX(), (float) myDrawPointEntities.get(0).getY(), (float) myDrawPointEntities.get(1).getX(), (float) myDrawPointEntities.get(1).getY(), paint);
        } else {

            // For n points, n-2 quadratic curves are drawn. Each runs from the midpoint of points
            // i-2 and i-1 to the midpoint of points i-1 and i, with point i-1 as the control, so
            // neighbouring curves meet at shared midpoints.
            for (int i = 2; i < myDrawPointEntities.size(); i++) {
                //如果中断则返回
                if (isStop) {
                    return;
                }
                // Each curve uses the width of its control point, so the line thickness changes
                // from curve to curve with the interpolated pressure.
                paint.setStrokeWidth((float) (myDrawPointEntities.get(i - 1).getWidth() * zoomRate));
                PointF pointF = new PointF(((float) myDrawPointEntities.get(i - 1).getX() + (float) myDrawPointEntities.get(i - 2).getX()) / 2, ((float) myDrawPointEntities.get(i - 1).getY() + (float) myDrawPointEntities.get(i - 2).getY()) / 2);
                PointF pointF2 = new PointF((float) myDrawPointEntities.get(i - 1).getX(), (float) myDrawPointEntities.get(i - 1).getY());
                PointF pointF3 = new PointF(((float) myDrawPointEntities.get(i).getX() + (float) myDrawPointEntities.get(i - 1).getX()) / 2, ((float) myDrawPointEntities.get(i).getY() + (float) myDrawPointEntities.get(i - 1).getY()) / 2);
                path.reset();
                path.moveTo(pointF.x, pointF.y);
                path.quadTo(pointF2.x, pointF2.y, pointF3.x, pointF3.y);
                if (mCanvas != null) {
                    mCanvas.drawPath(path, paint);
                }
            }
        }
    }

}
