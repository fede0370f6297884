/*
 * Recognizes one handwritten stroke as a digit, a tick or half of a cross, working only from the
 * stroke's point coordinates. onePen turns consecutive points into alternating runs of rising or
 * falling x (trendX) and rising or falling y (trendY). With who equal to 2 it classifies the
 * stroke from the direction of the first x-run and the first y-run. Otherwise it passes the runs
 * and the endpoint coordinates to the private matchers in a fixed order; each matcher overwrites
 * the shared text field on a match, so the last match wins. twoPen runs onePen in cross mode on
 * two strokes and pairs their results.
 */
package com.telvadex.studentwork.utils;

import com.telvadex.studentwork.entity.TrendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字识别
 */
public class ChirographyLibraryUtil {
    /**
     * Runs of monotonic horizontal movement, each holding its direction (1 or -1) and the first
     * and last point of the run; onePen clears and rebuilds the list on every call, and
     * consecutive runs alternate in direction.
     */
    List<TrendEntity> trendX = new ArrayList<>();
    /**
     * Same as trendX but for vertical movement; the runs record x as well, which several matchers
     * compare.
     */
    List<TrendEntity> trendY = new ArrayList<>();
    /**
     * Result of the latest onePen call; the matchers write to it in turn, so a later matcher can
     * replace an earlier one's result.
     */
    private String text = "";

    /**
     * 数字识别入口函数
     * @param resultList 笔迹点集合
     * @param who        2.左右叉识别   其他.单一数字识别
     * @return 识别结果，未识别时为空字符串
     */
    public String onePen(List<List<String>> resultList,int who) {
        LogUtils.i("数字识别","1");
        //每根线至少两点
        if(resultList==null||resultList.size()<2){
            // Fewer than two points give no pair to compare, so an empty result is returned
            // without touching the runs or text.
            return "";
        }
        // The lists are fields that persist between calls, so stale runs from the previous stroke
        // must be removed first.
        trendX.clear();
        trendY.clear();
        LogUtils.i("数字识别","2");
        // xMin starts at 0 and the test below treats 0 as "unset", so the first x1 seeds it; both
        // bounds are taken from x1 only, so the last point's x never affects them.
        float xMin = 0;
        float xMax = 0;
        // These stay null until the first step with a change along that axis; after that they only
        // serve as the "a run exists" flag.
        TrendEntity entityX = null;
        TrendEntity entityY = null;
        //先计算运动趋势
        for (int i = 0; i < resultList.size()-1; i++) {
            // Each point is a list whose element 0 is x and element 1 is y as text; a non-numeric
            // value makes parseFloat throw NumberFormatException.
            float x1 = Float.parseFloat(resultList.get(i).get(0));
            float x2 = Float.parseFloat(resultList.get(i + 1).get(0));
            float y1 = Float.parseFloat(resultList.get(i).get(1));
            float y2 = Float.parseFloat(resultList.get(i + 1).get(1));
            if(xMin==0||x1<xMin){
                xMin = x1;
            }
            if(x1>xMax){
                xMax = x1;
            }
            // Steps with x1 equal to x2 match neither branch and leave trendX unchanged, so pauses
            // along an axis do not split a run.
            if(x1<x2){
                if(entityX==null){
                    entityX = new TrendEntity();
                    entityX.setTrend(1);
                    entityX.setFirstX(x1);
                    entityX.setLastX(x2);
                    entityX.setFirstY(y1);
                    entityX.setLastY(y2);
                    trendX.add(entityX);
                }else{
                    // A step in the same direction as the current run just moves the run's end
                    // point forward.
                    if(trendX.get(trendX.size()-1).getTrend()==1){
                        trendX.get(trendX.size()-1).setLastX(x2);
                        trendX.get(trendX.size()-1).setLastY(y2);
                    }else{
                        // On a direction change the previous run is checked for its extent: one
                        // shorter than 1 unit is treated as jitter and dropped instead of being
                        // kept as a real turn.
                        float floatValue = Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX());
                        if(floatValue<1){
                            // After the removal the new last run has the same direction as this
                            // step, because runs alternate, so the next rising step extends it.
                            // This step's own end point is not recorded: for x values 0, 3, 2.5, 6
                            // the runs become [0→3 rising] and then [3→2.5 falling]; the final
                            // step removes the falling run and leaves only 0→3.
                            trendX.remove(trendX.size()-1);
                            //如果trend不包含数据，重新开始记录
                            if(trendX.size()==0){
                                // The list only becomes empty when the dropped run was the first
                                // one, so a fresh run is started from this step rather than losing
                                // the stroke's start.
                                entityX=new TrendEntity();
                                entityX.setTrend(1);
                                entityX.setFirstX(x1);
                                entityX.setLastX(x2);
                                entityX.setFirstY(y1);
                                entityX.setLastY(y2);
                                trendX.add(entityX);
                            }
                        }else{
                            // The previous run is long enough to count as a real turn, so this
                            // step opens a new run in the opposite direction.
                            entityX=new TrendEntity();
                            entityX.setTrend(1);
                            entityX.setFirstX(x1);
                            entityX.setLastX(x2);
                            entityX.setFirstY(y1);
                            entityX.setLastY(y2);
                            trendX.add(entityX);
                        }
                    }
                }

            }else if(x1>x2){
                // Mirror of the rising branch with direction -1; the same jitter rule of under 1
                // unit applies.
                if(entityX==null){
                    entityX = new TrendEntity();
                    entityX.setTrend(-1);
                    entityX.setFirstX(x1);
                    entityX.setLastX(x2);
                    entityX.setFirstY(y1);
                    entityX.setLastY(y2);
                    trendX.add(entityX);
                }else{
                    if(trendX.get(trendX.size()-1).getTrend()==-1){
                        trendX.get(trendX.size()-1).setLastX(x2);
                        trendX.get(trendX.size()-1).setLastY(y2);
                    }else{
                        float floatValue = Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX());
                        if(floatValue<1){
                            trendX.remove(trendX.size()-1);
                            //如果trend不包含数据
                            if(trendX.size()==0){
                                entityX=new TrendEntity();
                                entityX.setTrend(-1);
                                entityX.setFirstX(x1);
                                entityX.setLastX(x2);
                                entityX.setFirstY(y1);
                                entityX.setLastY(y2);
                                trendX.add(entityX);
                            }
                        }else{
                            entityX=new TrendEntity();
                            entityX.setTrend(-1);
                            entityX.setFirstX(x1);
                            entityX.setLastX(x2);
                            entityX.setFirstY(y1);
                            entityX.setLastY(y2);
                            trendX.add(entityX);
                        }
                    }
                }
            }

            // The y runs are built exactly like the x runs, independently, so one step can extend
            // an x-run and start a new y-run.
            if(y1<y2){
                if(entityY==null){
                    entityY=new TrendEntity();
                    entityY.setTrend(1);
                    entityY.setFirstY(y1);
                    entityY.setLastY(y2);
                    entityY.setFirstX(x1);
                    entityY.setLastX(x2);
                    trendY.add(entityY);
                }else{
                    if(trendY.get(trendY.size()-1).getTrend()==1){
                        trendY.get(trendY.size()-1).setLastY(y2);
                        trendY.get(trendY.size()-1).setLastX(x2);
                    }else{
                        // Jitter check on the vertical extent of the previous y-run.
                        float floatValue = Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY());
                        if(floatValue<1){
                            trendY.remove(trendY.size()-1);
                            if(trendY.size()==0){
                                entityY=new TrendEntity();
                                entityY.setTrend(1);
                                entityY.setFirstY(y1);
                                entityY.setLastY(y2);
                                entityY.setFirstX(x1);
                                entityY.setLastX(x2);
                                trendY.add(entityY);
                            }
                        }else{
                            entityY=new TrendEntity();
                            entityY.setTrend(1);
                            entityY.setFirstY(y1);
                            entityY.setLastY(y2);
                            entityY.setFirstX(x1);
                            entityY.setLastX(x2);
                            trendY.add(entityY);
                        }
                    }
                }
            }else if(y1>y2){
                if(entityY==null){
                    entityY=new TrendEntity();
                    entityY.setTrend(-1);
                    entityY.setFirstY(y1);
                    entityY.setLastY(y2);
                    entityY.setFirstX(x1);
                    entityY.setLastX(x2);
                    trendY.add(entityY);
                }else{
                    if(trendY.get(trendY.size()-1).getTrend()==-1){
                        trendY.get(trendY.size()-1).setLastY(y2);
                        trendY.get(trendY.size()-1).setLastX(x2);
                    }else{
                        float floatValue = Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY());
                        if(floatValue<1){
                            trendY.remove(trendY.size()-1);
                            if(trendY.size()==0){
                                entityY=new TrendEntity();
                                entityY.setTrend(-1);
                                entityY.setFirstY(y1);
                                entityY.setLastY(y2);
                                entityY.setFirstX(x1);
                                entityY.setLastX(x2);
                                trendY.add(entityY);
                            }
                        }else{
                            entityY=new TrendEntity();
                            entityY.setTrend(-1);
                            entityY.setFirstY(y1);
                            entityY.setLastY(y2);
                            entityY.setFirstX(x1);
                            entityY.setLastX(x2);
                            trendY.add(entityY);
                        }
                    }
                }
            }
        }

        //去掉没用的trend
        if(trendX.size()>0){
            // The loop only checks a run's length when the next run begins, so the final run is
            // checked here; earlier short runs that were never followed by a turn are not
            // revisited.
            float floatValue = Math.abs(trendX.get(trendX.size() - 1).getLastX() - trendX.get(trendX.size() - 1).getFirstX());
            if(floatValue<1){
                trendX.remove(trendX.size()-1);
            }
        }
        if(trendY.size()>0){
            float floatValue = Math.abs(trendY.get(trendY.size() - 1).getLastY() - trendY.get(trendY.size() - 1).getFirstY());
            if(floatValue<1){
                trendY.remove(trendY.size()-1);
            }
        }

        // Reset before any matcher runs so that a stroke matching nothing returns an empty string,
        // not the previous result.
        text = "";
        // Endpoints use the first and last points, unlike xMin/xMax which come from the loop.
        float xStart = Float.parseFloat(resultList.get(0).get(0));
        float xEnd = Float.parseFloat(resultList.get(resultList.size() - 1).get(0));
        float yStart = Float.parseFloat(resultList.get(0).get(1));
        float yEnd = Float.parseFloat(resultList.get(resultList.size() - 1).get(1));
        LogUtils.i("数字识别","4****"+yEnd+ "-----" + yStart + "----" + xEnd + "----" + xStart + "----" + xMin+ "---" + xMax) ;
        //判断左右叉
        if(who==2){
            // Cross mode looks only at the first run on each axis: opposite directions give "左叉"
            // and equal directions give "右叉". If either axis has no run, text stays empty.
            if(trendX.size()>0&&trendX.get(0).getTrend()==-1&&trendY.size()>0&&trendY.get(0).getTrend()==1){
                text = "左叉";
            }
            if(trendX.size()>0&&trendX.get(0).getTrend()==1&&trendY.size()>0&&trendY.get(0).getTrend()==-1){
                text = "左叉";
            }
            if(trendX.size()>0&&trendX.get(0).getTrend()==1&&trendY.size()>0&&trendY.get(0).getTrend()==1){
                text = "右叉";
            }
            if(trendX.size()>0&&trendX.get(0).getTrend()==-1&&trendY.size()>0&&trendY.get(0).getTrend()==-1){
                text = "右叉";
            }
            // Cross mode returns before the digit matchers, so a stroke is never classified as
            // both.
            return text;

        }

        for (int i = 0; i < trendX.size(); i++) {
            LogUtils.i("数字识别X--"+i,"走势信息："+trendX.get(i).toString());
        }
        for (int i = 0; i < trendY.size(); i++) {
            LogUtils.i("数字识别Y--"+i,"走势信息："+trendY.get(i).toString());
        }

        // The matchers run in sequence and each may overwrite text, so order sets priority. For
        // example, number_5 runs after number_7, so a stroke that meets both tests ends up as "5".
        number_0(trendX,trendY,xStart,xEnd,yStart,yEnd);


        //判断1
        if(trendX.size()<=2&&(trendY.size()==1||trendY.size()==2)) {
            float y = yEnd - yStart;
            // The width is measured over the whole stroke, while the height is only the net
            // start-to-end change. Example: height 10 and width 3 gives 10 > 9, so the result is
            // "1"; width 4 would fail.
            float x = xMax - xMin;
            //高是宽的n倍
            if (Math.abs(y) > x * 3) {
                LogUtils.i("数字识别", "我是数字1");
                text = "1";
            }
        }
        number_2(trendX, trendY, xMin, xMax);
        number_3(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_4(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_6(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_7(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_5(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_8(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_9(trendX, trendY, xStart, xEnd, yStart, yEnd);
        number_tick(trendX, trendY, xStart, xEnd, yStart, yEnd);
        return text;
    }

    /**
     * 双笔识别
     *
     * @param resultList 两笔的笔迹点集合
     * @return 识别结果，未识别时为空字符串
     */

    public String twoPen(List<List<List<String>>> resultList) {
        if(resultList==null||resultList.size()<=1){
            return "";
        }else{
            //计算两笔走势
            String pd0 = onePen(resultList.get(0),2);
            // Only the first two strokes are inspected; any further strokes are ignored. The two
            // calls reuse the same runs and text fields, one after the other.
            String pd1 = onePen(resultList.get(1),2);
            // A cross needs one stroke of each kind in either order; two strokes of the same kind
            // return an empty string.
            if((pd0.equals("左叉")&&pd1.equals("右叉"))
                    ||(pd0.equals("右叉")&&pd1.equals("左叉"))){
                LogUtils.i("数字识别","我是xx") ;
                return "我是叉叉XX";
            }
        }

        return "";
    }

    /**
     * 识别0
     */
    private void number_0(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // A closed loop: two x-runs, two or three y-runs, and a stroke that ends within 1 unit of
        // where it started on both axes. The two blocks differ only in the number of y-runs
        // allowed.
        if(trendX.size()==2&&trendY.size()==2){
            float y = yEnd - yStart;
            float x = xEnd - xStart;
            if(Math.abs(y)<=1&&Math.abs(x)<=1){
                LogUtils.i("数字识别", "我是数字0");
                text="0";
            }
        }
        if(trendX.size()==2&&trendY.size()==3){
            float y = yEnd - yStart;
            float x = xEnd - xStart;
            if(Math.abs(y)<=1&&Math.abs(x)<=1){
                LogUtils.i("数字识别", "我是数字0");
                text="0";
            }
        }
    }
    /**
     * 识别2
     */
    private void number_2(List<TrendEntity> trendX, List<TrendEntity> trendY, float xMin, float xMax) {
        // Both blocks need three x-runs starting rising. The first also requires a single rising
        // y-run; the second accepts two or three y-runs in any direction. The xMin and xMax
        // parameters play no part in the test.
        if(trendX.size()==3&&trendX.get(0).getTrend()==1&&trendY.size()==1&&trendY.get(0).getTrend()==1){
            LogUtils.i("数字识别", "我是数字2");
            text="2";
        }

        if(trendX.size()==3&&trendX.get(0).getTrend()==1&&(trendY.size()==2||trendY.size()==3)){
            LogUtils.i("数字识别", "我是数字2");
            text="2";
        }

    }

    /**
     * 识别3
     */
    private void number_3(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // Four x-runs starting rising, as in a doubled back-and-forth sweep.
        if(trendX.size()==4&&trendX.get(0).getTrend()==1){
            // The net vertical movement from the first y-run's start to the last y-run's end must
            // exceed 1 unit in the increasing direction.
            if(trendY.size()>0&&trendY.get(trendY.size()-1).getLastY()>trendY.get(0).getFirstY()+1){
                LogUtils.i("数字识别","我是数字3");
                text="3";
            }
        }
    }

    /**
     * 识别4
     */
    private void number_4(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // Shape with a horizontal turn: x first falls, then rises, the stroke's net height is at
        // least 2, and the y where the x turn happens lies within 1 unit of where the first y-run
        // ends.
        if(trendX.size()==2&&trendX.get(0).getTrend()==-1){
            float y = yEnd - yStart;
            if(Math.abs(y)>=2&&trendY.size()>=1){
                //第一个折点处的y与last次个的y差不多
                float abs = Math.abs(trendX.get(trendX.size() - 1).getFirstY() - trendY.get(0).getLastY());
                if(abs<=1){
                    LogUtils.i("数字识别","我是数字4");
                    text="4";
                }
            }
        }
        // Single-run variant: one rising x-run at least 2 wide and one rising y-run with net
        // height at least 2. The x-run must start within 1 unit of the y-run's end, so the
        // horizontal part begins roughly where the vertical part finishes.
        if(trendX.size()==1&&trendX.get(0).getTrend()==1){
            float x = Math.abs(trendX.get(0).getLastX()-trendX.get(0).getFirstX());
            if(x>=2){
                if(trendY.size()==1&&trendY.get(0).getTrend()==1){
                    float y = yEnd - yStart;
                    if(Math.abs(y)>=2){
                        //第一个折点处的y与last次个的y差不多
                        float abs = Math.abs(trendX.get(trendX.size() - 1).getFirstY() - trendY.get(0).getLastY());
                        if(abs<=1){
                            LogUtils.i("数字识别","我是数字4");
                            text="4";
                        }
                    }
                }
            }
        }
    }
    /**
     * 识别5
     */
    private void number_5(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // All four blocks need a rising first y-run. The vertical gap between the first x-run's
        // start and the last y-run's end must exceed 2 with one y-run or 1 with two. The last
        // x-run must also end more than 1 unit past the start of the x-run before it. trendX has
        // two or three runs here, so size()-2 is index 0 or 1.
        if(trendX.size()==2&&trendX.get(0).getTrend()==1&&trendY.size()==1&&trendY.get(0).getTrend()==1){
            //y开始增大，x开始增大
            float y = Math.abs(trendX.get(0).getFirstY() - trendY.get(0).getLastY());
            if(y>2&&trendX.get(trendX.size()-1).getLastY()>trendX.get(trendX.size()-2).getFirstY()+1){
                LogUtils.i("数字识别","我是数字5");
                text="5";
            }

        }

        if(trendX.size()==2&&trendX.get(0).getTrend()==1&&trendY.size()==2&&trendY.get(0).getTrend()==1){
            //y开始增大，x开始增大，允许中间有小的抖动
            float y = Math.abs(trendX.get(0).getFirstY() - trendY.get(trendY.size()-1).getLastY());
            if(y>1&&trendX.get(trendX.size()-1).getLastY()>trendX.get(trendX.size()-2).getFirstY()+1){
                LogUtils.i("数字识别","我是数字5");
                text="5";
            }

        }


        // Same tests as above, but the first x-run falls, so three x-runs are expected.
        if(trendX.size()==3&&trendX.get(0).getTrend()==-1&&trendY.size()==1&&trendY.get(0).getTrend()==1){
            //x先减小，y开始增大
            float y = Math.abs(trendX.get(0).getFirstY() - trendY.get(0).getLastY());
            if(y>2&&trendX.get(trendX.size()-1).getLastY()>trendX.get(trendX.size()-2).getFirstY()+1){
                LogUtils.i("数字识别","我是数字5");
                text="5";
            }

        }

        if(trendX.size()==3&&trendX.get(0).getTrend()==-1&&trendY.size()==2&&trendY.get(0).getTrend()==1){
            //x先减小，y开始增大，允许中间有小的抖动
            float y = Math.abs(trendX.get(0).getFirstY() - trendY.get(trendY.size()-1).getLastY());
            if(y>1&&trendX.get(trendX.size()-1).getLastY()>trendX.get(trendX.size()-2).getFirstY()+1){
                LogUtils.i("数字识别","我是数字5");
                text="5";
            }

        }



    }

    /**
     * 识别6
     */
    private void number_6(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // The stroke must end with a falling x-run and start with a rising y-run, among at least
        // two y-runs.
        if(trendX.size()>0&&trendX.get(trendX.size()-1).getTrend()==-1&&trendY.size()>=2){
            if(trendY.get(0).getTrend()==1){
                float y = trendY.get(0).getLastY() - trendY.get(0).getFirstY();
                float yEnd1 = Math.abs(trendY.get(trendY.size() - 1).getFirstY() - trendY.get(trendY.size() - 1).getLastY());
                // The first vertical rise must exceed the last y-run's vertical extent by 20%.
                // Example: a rise of 10 against a last extent of 8 gives 10 > 9.6, so the result
                // is "6".
                if(y>yEnd1*1.2){
                    text="6";
                    LogUtils.i("数字识别","我是数字6");
                }
            }

        }
    }

    /**
     * 识别7
     */
    private void number_7(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // One or two x-runs starting rising, and one or two y-runs ending rising.
        if((trendX.size()==1||trendX.size()==2)&&trendX.get(0).getTrend()==1){
            if((trendY.size()==1||trendY.size()==2)&&trendY.get(trendY.size()-1).getTrend()==1){
                float lastX = trendX.get(0).getLastX() - trendX.get(0).getFirstX();
                float abs = Math.abs(trendY.get(trendY.size() - 1).getFirstX() - trendY.get(trendY.size() - 1).getLastX());
                // The first horizontal run must be wider than the sideways drift during the last
                // y-run. Example: x from 0 to 5 gives 5; the last y-run moving from x=4 to x=2
                // drifts 2, so the result is "7".
                if(lastX>abs){
                    LogUtils.i("数字识别","我是数字7" );
                    text="7";
                }
            }
        }
    }

    /**
     * 识别8
     */
    private void number_8(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // At least four x-runs whose first and last directions differ, and a last y-run that
        // falls. The two blocks differ only in allowing three or two y-runs.
        if(trendX.size()>=4&&trendX.get(0).getTrend()!=trendX.get(trendX.size()-1).getTrend()){
            if(trendY.size()==3&&trendY.get(trendY.size()-1).getTrend()==-1){
                LogUtils.i("数字识别","我是数字8");
                text="8";
            }
        }
        if(trendX.size()>=4&&trendX.get(0).getTrend()!=trendX.get(trendX.size()-1).getTrend()){
            if(trendY.size()==2&&trendY.get(trendY.size()-1).getTrend()==-1){
                LogUtils.i("数字识别","我是数字8");
                text="8";
            }
        }
    }

    /**
     * 识别9
     */
    private void number_9(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // Exactly three x-runs and at least two y-runs ending rising. The x at the start of the
        // first y-run and at the end of the last y-run must differ by less than 1, so the vertical
        // parts line up.
        if(trendX.size()==3){
            if(trendY.size()>=2&&trendY.get(trendY.size()-1).getTrend()==1){
                float abs = Math.abs(trendY.get(0).getFirstX() - trendY.get(trendY.size() - 1).getLastX());
                if(abs<1){
                    LogUtils.i("数字识别", "我是数字9");
                    text = "9";
                }
            }
        }
    }

    /**
     * 识别对勾
     */
    private void number_tick(List<TrendEntity> trendX, List<TrendEntity> trendY, float xStart, float xEnd, float yStart, float yEnd) {
        // One x-run and exactly two y-runs, rising then falling, with the stroke's start and end
        // at least 2 apart horizontally. Because it runs last, a match here overrides any earlier
        // digit.
        if(trendX.size()==1){
            if(trendY.size()==2){
                if(trendY.get(0).getTrend()==1&&trendY.get(1).getTrend()==-1){
                    float abs = Math.abs(xEnd - xStart);
                    if(abs>=2){
                        LogUtils.i("数字识别", "我是对勾");
                        text = "对勾";
                    }
                }
            }
        }
    }
}
