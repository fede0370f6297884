/*
 * Decodes raw hex packets from a smart pen into points with coordinates and pressure, groups them
 * into strokes, and turns each finished stroke into a function-key action, a page change or note
 * data. onReadData parses a packet and passes it to makeAddPoint, which acts on the packet's
 * two-character prefix: 30 opens a stroke, 60 appends a point, 90 closes it and 70 hands it to
 * sendData. sendData classifies the stroke by its middle point and either calls the static
 * listeners, updates the shared page state or delivers or saves the stroke. Pen style, page state
 * and listeners are static and shared by every instance, while each instance keeps its own current
 * stroke. A 30 packet has to come first, because the other prefixes work on the stroke it creates.
 */
package com.telvadex.studentwork.bluetooth;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.NewPageEntity;
import com.telvadex.studentwork.entity.NotePoint;
import com.telvadex.studentwork.entity.realm.OfflineDataRealm;
import com.telvadex.studentwork.interfaces.DataBaseRealmInterface;
import com.telvadex.studentwork.interfaces.StrokesDataInterface;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.DataBaseUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

public class ReadDataUtil {
    /**
     * Stroke being built; a 30 packet creates it and nothing here clears it, so later packets keep
     * working on the same stroke until the next 30.
     */
    private MQDataEntity mQDataEntity;
    /**
     * Rows of the current stroke, passed to mQDataEntity.setData when the stroke opens: row 0 is
     * the header [color, line width, start millis], to which sendData may append an end time, and
     * each later row is [x, y, pressure] as strings.
     */
    private List<List<String>> data;
    /**
     * Listener for function-key actions, answers, scores and finished strokes; being static, one
     * registration serves every instance, and when it is null those callbacks are skipped.
     */
    public static StrokesDataInterface s;
    /**
     * Second listener, which only ever receives finished strokes through getNotePointData.
     */
    public static StrokesDataInterface s2;
    private static final int TYPE_DOWN = 1;
    private static final int TYPE_MOVE = 2;
    private static final int TYPE_UP = 3;
    private int userId;
    public static int color = 4, line = 1;
    public static String classroomNumber = "";
    /**
     * Shared page state: the page-number button last pressed, whether the large paper is in use,
     * and the current page used to rewrite stroke page ids.
     */
    public static NewPageEntity repetitionPage = new NewPageEntity();
    private MQDataEntity lastPenPoint;
    // POINT_FROM_SAVE: the strokes come from the pen's storage and are kept as offline notes.
    private int pointFrom = MyBluetoothGattCallback.POINT_FROM_DRAW;

    public ReadDataUtil() {

    }

    /**
     * With POINT_FROM_SAVE, finished strokes are stored even when neither listener is set, and
     * they never reach the listeners.
     */
    public ReadDataUtil(int pointFrom) {
        this.pointFrom = pointFrom;
    }

    /**
     * Entry point for one raw hex packet; the prefix of sendChar, not the parsed point, decides
     * how the point is used.
     */
    public void onReadData(String sendChar) {
        // The user id is fetched on the first packet and stamped on every stroke; while it is
        // still zero it is fetched again on the next packet.
        if (userId == 0) {
            userId = OverallData.getUserInfo().getUserId();
        }
        NotePoint point = parseStringToBean(sendChar);
        startFilterPoint(sendChar, point);
    }

    private void startFilterPoint(String sendChar, NotePoint point) {
        if (point == null) {
            return;
        }
        // parseStringToBean always sets firstPress to 0, so a packet that is not 28 characters
        // long is only kept when its pressure bits are all zero.
        if (sendChar.length() != 28) {
            if (point.getFirstPress() != point.getPress()) {
                return;
            }
        }
        makeAddPoint(point, sendChar);
    }

    /**
     * Synchronized so that packets reaching one instance are applied one at a time to the shared
     * mQDataEntity and data fields.
     */
    private synchronized void makeAddPoint(NotePoint currentPoint, String sendChar) {
        //   data是30的时候开始信息，是60的时候绘制信息，是90的时候结束信息，是70的时候发送,信息开始的时候，要new两个对象mQDataEntity和data
        if (sendChar.startsWith("30")) {
            // A 30 packet drops any unsent stroke and starts a new one; the header records the pen
            // style in effect right now, so a style key changes only later strokes.
            mQDataEntity = new MQDataEntity();
            data = new ArrayList<>();
            List<String> first = new ArrayList<>();
            first.add("" + color);
            first.add("" + line);
            first.add("" + System.currentTimeMillis());
            data.add(first);
            mQDataEntity.setUserId(userId);
            mQDataEntity.setData(data);
            mQDataEntity.setStartTime(System.currentTimeMillis());
        } else if (sendChar.startsWith("60")) {
            // 坐标不大于0的点直接过滤掉
            if (currentPoint.getPX() > 0 && currentPoint.getPY() > 0) {
                // The first accepted point fixes the page id; later points on other pages do not
                // change it, except in the special-area case below.
                if (mQDataEntity.getPageId() == 0) {
                    mQDataEntity.setPageId(currentPoint.getPageIndex());
                }
                // A page index of 2 or less marks the stroke as a function-key stroke, which
                // sendData then matches against key rectangles.
                if (currentPoint.getPageIndex() <= 2) {
                    mQDataEntity.setSpecialPoint(true);
                    // The test data.size() > 1 keeps the header row from being read as a point; a
                    // previous point beyond x 276 is dropped and the page id follows the current
                    // point.
                    if (data.size() > 1 && Double.parseDouble(data.get(data.size() - 1).get(0)) > 276f) {
                        data.remove(data.size() - 1);
                        mQDataEntity.setPageId(currentPoint.getPageIndex());
                    }
                }
                // With the header plus at least two points, the last two stored points are
                // compared; the current point has not been added yet.
                if (data.size() >= 3) {
                    double x0 = Double.parseDouble(data.get(data.size() - 1).get(0));
                    double y0 = Double.parseDouble(data.get(data.size() - 1).get(1));
                    double x1 = Double.parseDouble(data.get(data.size() - 2).get(0));
                    double y1 = Double.parseDouble(data.get(data.size() - 2).get(1));
                    // 如果页码不相同或者，Y轴不相同，或者两点相距大于12，认为这解析出来的点是错误的。
                    if (getPageDesIndex(x0) != getPageDesIndex(x1)
                            || !getPageDesIndexY(y0).equals(getPageDesIndexY(y1))
                            || Math.abs(x0 - x1) > 12f
                            || Math.abs(y0 - y1) > 12f) {
                        // The stroke is only flagged, not cut: with PAGE_X 138, a last x of 150.2
                        // and a previous x of 136.9 fall on pages 2 and 1, so the flag is set.
                        mQDataEntity.setErrorData(true);
                    }
                    //如果第二个点离最后一个点距离的远，第一个点也选择去掉，可能是第一个点错误的多的多
                    if (data.size() == 2 && (Math.abs(x0 - x1) > 0.4 || Math.abs(y0 - y1) > 0.4)) {
                        if (Math.abs(x1 - currentPoint.getPX()) > Math.abs(x0 - currentPoint.getPX()) * 5
                                || Math.abs(y1 - currentPoint.getPY()) > Math.abs(y0 - currentPoint.getPY()) * 5) {
                            data.remove(0);
                        } else if (Math.abs(x0 - currentPoint.getPX()) > Math.abs(x1 - currentPoint.getPX()) * 5
                                || Math.abs(y0 - currentPoint.getPY()) > Math.abs(y1 - currentPoint.getPY()) * 5) {
                            data.remove(1);
                        }
                    }
                    // 最后两个点相距大于12时，删除最后一个点
                    removeData(currentPoint);
                }
                // Accepted points are stored as strings, so every later check parses them back
                // with Double.parseDouble.
                List<String> datas = new ArrayList<>();
                datas.add("" + currentPoint.getPX());
                datas.add("" + currentPoint.getPY());
                datas.add("" + currentPoint.getPress());
                data.add(datas);
            }
        } else if (sendChar.startsWith("90")) {
            // Closing a function-key stroke only trims a trailing point beyond x 276; no end time
            // is added.
            if (mQDataEntity.isSpecialPoint()) {
                //去掉X大于276的最后一个点
                if (data.size() > 0 && Double.parseDouble(data.get(data.size() - 1).get(0)) > 276f) {
                    data.remove(data.size() - 1);
                }
            } else {
                // A normal stroke with at least two points gets the end time appended to its last
                // point row, which then has four items.
                if (data != null && data.size() > 2) {
                    data.get(data.size() - 1).add("" + System.currentTimeMillis());
                }
                // A final jump of more than 12 is removed here as well, and this can remove the
                // row that just received the end time.
                removeData(null);
            }

        } else if (sendChar.startsWith("70")) {
            // The 70 packet's own coordinates reach sendData as currentPoint and may become the
            // stroke's last row.
            sendData(currentPoint);
        }

    }

    /**
     * 发送数据
     *
     * @param currentPoint
     */
    private void sendData(NotePoint currentPoint) {
        // Nothing is sent before any 30 packet, or while the stroke holds only its header row.
        if (mQDataEntity == null || data == null || data.size() <= 1) {
            return;
        }
        // The stroke is classified by its middle row, truncated to int; with 5 rows (header plus 4
        // points) index 2 is used, and data.size() > 1 keeps this index from ever being the
        // header.
        int x2 = (int) Float.parseFloat(data.get(data.size() / 2).get(0));
        int y2 = (int) Float.parseFloat(data.get(data.size() / 2).get(1));
        Log.e("x = " + x2 + "  y = " + y2);
        // 如果统计用的point的y小于-1，要进行颜色或者粗细的更换
        if (y2 < -1) {
            // A negative middle y picks a color or width key from the remainders of x modulo 138
            // and y modulo 1000, and the stroke is then returned without being sent.
            int x2int = x2 % 138;
            int y2int = y2 % 1000;
            if ((x2int > 11) && (x2int <= 20) && (y2int > 5) && (y2int < 14)) {
                if (color <= 4) color = 1;
                LogUtils.i("动作", "红色");
            } else if ((x2int >= 20) && (x2int <= 29) && (y2int > 5) && (y2int < 14)) {
                if (color <= 4) color = 2;
                LogUtils.i("动作", "黄色");
            } else if ((x2int >= 29) && (x2int <= 39) && (y2int > 5) && (y2int < 14)) {
                if (color <= 4) color = 3;
                LogUtils.i("动作", "蓝色");
            } else if ((x2int >= 39) && (x2int <= 48) && (y2int > 5) && (y2int < 14)) {
                if (color <= 4) color = 4;
                LogUtils.i("动作", "黑色");
            } else if ((x2int >= 48) && (x2int <= 57) && (y2int >= 5) && (y2int <= 14)) {
                line = 1;
                LogUtils.i("动作", "细");
            } else if ((x2int >= 57) && (x2int <= 66) && (y2int >= 5) && (y2int <= 14)) {
                line = 2;
                LogUtils.i("动作", "中");
            } else if ((x2int >= 66) && (x2int <= 75) && (y2int >= 5) && (y2int <= 14)) {
                line = 3;
                LogUtils.i("动作", "粗");
            }
            return;
        }

        float x2floor = x2;
        float y2floor = y2;
        // A middle point inside this box goes to onAnswer and stops here; the offsets X2 and Y2
        // are only logged.
        if (x2floor > 68935 && x2floor <= 68944 && y2floor > 5000 && y2floor <= 5160) {
            float X2 = Float.parseFloat(data.get(data.size() / 2).get(0)) - 68935.5f;
            float Y2 = Float.parseFloat(data.get(data.size() / 2).get(1)) - 5000.5f;
            Log.e("X2 = " + X2 + "  Y2 = " + Y2);
            if (s != null && mQDataEntity.getData().size() > 1) {
                s.onAnswer(mQDataEntity);
            }
            return;
        }
        Log.e("X2 = " + x2 + "  Y2 = " + y2);
        // These bounds are compared with the truncated ints, so a y of 10149.9 becomes 10149 and
        // still passes the upper bound of 10149.6.
        if (x2 > 143 && x2 <= 153 && y2 > 10078.6 && y2 <= 10149.6) {
            if (s != null && mQDataEntity.getData().size() > 1) {
                s.onAnswerV2(mQDataEntity);
            }
            return;
        }


        // 特殊点（功能键区域）进行相应的功能处理
        if (mQDataEntity.isSpecialPoint()) {
            // Function-key strokes are matched with the untruncated middle point; in the else-if
            // chain the first matching rectangle wins, and a stroke that hits none does nothing.
            float X2 = Float.parseFloat(data.get(data.size() / 2).get(0));
            float Y2 = Float.parseFloat(data.get(data.size() / 2).get(1));
            Log.e("X2 = " + X2 + "  Y2 = " + Y2);
            //     颜色
            if (X2 > 0 && X2 <= 6 && Y2 > 10000 && Y2 < 10008) {
                if (color <= 4) color = 1;
                LogUtils.i("动作", "红色");
            } else if (X2 >= 35 && X2 <= 40 && Y2 > 10000 && Y2 < 10008) {
                if (color <= 4) color = 2;
                LogUtils.i("动作", "黄色");
            } else if (X2 >= 70 && X2 <= 75 && Y2 > 10000 && Y2 < 10008) {
                if (color <= 4) color = 3;
                LogUtils.i("动作", "蓝色");
            } else if (X2 >= 105 && X2 <= 110 && Y2 > 10000 && Y2 < 10008) {
                if (color <= 4) color = 4;
                LogUtils.i("动作", "黑色");
            }
            //     粗细
            else if (X2 >= 1 && X2 <= 5 && Y2 >= 10035 && Y2 <= 10040) {
                line = 1;
                LogUtils.i("动作", "细");
            } else if (X2 >= 35 && X2 <= 40 && Y2 >= 10035 && Y2 <= 10040) {
                line = 2;
                LogUtils.i("动作", "中");
            } else if (X2 >= 70 && X2 <= 75 && Y2 >= 10035 && Y2 <= 10040) {
                line = 3;
                LogUtils.i("动作", "粗");
            }

            //  开始作业
            else if (X2 > 0 && X2 < 12 && Y2 > 10085 && Y2 < 10092) {
                if (s != null) {
                    s.startWritWork();
                }
                LogUtils.i("动作", "开始作业");
            }

            // 提交
            else if (X2 > 34 && X2 < 47 && Y2 > 10086 && Y2 < 10091) {
                if (s != null) {
                    s.commitWork();
                }
                LogUtils.i("动作", "提交");
            }

            // 批改完成
            else if (X2 > 34 && X2 < 50 && Y2 > 10104 && Y2 < 10112) {

                if (s != null) {
                    s.checkCommit();
                }
                LogUtils.i("动作", "批改完成");

            }

            // 错题选择
            else if (X2 > 69 && X2 < 81 && Y2 > 10086 && Y2 < 10091) {
                if (s != null) {
                    s.errorStartSelect();
                }
                LogUtils.i("动作", "错题选择");
            }

            // 结束选择
            else if (X2 > 104 && X2 < 116 && Y2 > 10086 && Y2 < 10091) {
                if (s != null) {
                    s.errorEndSelect();
                }
                LogUtils.i("动作", "结束选择");
            }

            // 新建
            else if (X2 > 0 && X2 < 6 && Y2 > 10070 && Y2 < 10075) {
                repetitionPage.setBigPager(false);
                if (s != null) {
                    s.onNewCreate();
                }
                LogUtils.i("动作", "新建");
            }

            // 上翻
            else if (X2 > 35 && X2 < 40 && Y2 > 10070 && Y2 < 10075) {
                repetitionPage.setBigPager(false);
                if (s != null) {
                    s.onUpPage();
                }
                LogUtils.i("动作", "上翻");
            }

            // 下翻
            else if (X2 > 70 && X2 < 75 && Y2 > 10070 && Y2 < 10075) {
                repetitionPage.setBigPager(false);
                if (s != null) {
                    s.onDownPage();
                }
                LogUtils.i("动作", "下翻");
            }
            // 分页按钮   1-10
            else if (X2 > 139 && X2 < 153 && Y2 > 10041 && Y2 < 10072) {
                repetitionPage.setBigPager(true);
                // Page buttons form two columns split at X2 146 and five rows 6.2 high starting at
                // Y2 10041; for example X2 150 and Y2 10050 fall in the right column and below
                // 10053.4, which gives page 7.
                if (X2 > 146) {
                    if (Y2 < 10047.2f) {
                        repetitionPage.setPageNumber(6);
                        if (s != null) s.onPageNumber(6);
                    } else if (Y2 < 10053.4f) {
                        repetitionPage.setPageNumber(7);
                        if (s != null) s.onPageNumber(7);
                    } else if (Y2 < 10059.6f) {
                        repetitionPage.setPageNumber(8);
                        if (s != null) s.onPageNumber(8);
                    } else if (Y2 < 10065.8f) {
                        repetitionPage.setPageNumber(9);
                        if (s != null) s.onPageNumber(9);
                    } else if (Y2 < 10072) {
                        repetitionPage.setPageNumber(10);
                        if (s != null) s.onPageNumber(10);
                    }
                } else {
                    if (Y2 < 10047.2f) {
                        repetitionPage.setPageNumber(1);
                        if (s != null) s.onPageNumber(1);
                    } else if (Y2 < 10053.4f) {
                        repetitionPage.setPageNumber(2);
                        if (s != null) s.onPageNumber(2);
                    } else if (Y2 < 10059.6f) {
                        repetitionPage.setPageNumber(3);
                        if (s != null) s.onPageNumber(3);
                    } else if (Y2 < 10065.8f) {
                        repetitionPage.setPageNumber(4);
                        if (s != null) s.onPageNumber(4);
                    } else if (Y2 < 10072) {
                        repetitionPage.setPageNumber(5);
                        if (s != null) s.onPageNumber(5);
                    }
                }
                LogUtils.i("动作", "" + repetitionPage.getPageNumber());
            }

            // 答题
            else if (X2 > 140 && X2 < 153 && Y2 > 10079.7f && Y2 <= 10149.7f) {
                if (s != null && mQDataEntity.getData().size() > 1) {
                    s.onAnswer(mQDataEntity);
                }
            }

            // 分数一
            else if (X2 >= 157 && X2 <= 171 && Y2 >= 10001.2 && Y2 <= 10105) {
                if (s != null) {
                    s.onCheckWork(X2, Y2, mQDataEntity);
                }
                LogUtils.i("动作", "分数1");
            }
            // 分数二
            else if (X2 >= 156 && X2 <= 171 && Y2 >= 10116 && Y2 <= 10166) {
                if (s != null) {
                    s.onCheckWork2(X2, Y2, mQDataEntity);
                }
                LogUtils.i("动作", "分数2");
            }
        } else {

            //不是特殊点的话，根据纸张页码更新当前页
            if (mQDataEntity.getPageId() == 101 ||
                    mQDataEntity.getPageId() == 102) {
                // Small-paper pages only update the current page while it is 102 or less, so once
                // a large-paper page is set, a 101 or 102 stroke leaves currentPage as it is.
                if (repetitionPage.getCurrentPage() <= 102) {
                    repetitionPage.setBigPager(false);
                    if (mQDataEntity.getPageId() == 102) {
                        repetitionPage.setCurrentPage(102);
                    } else if (mQDataEntity.getPageId() == 101) {
                        repetitionPage.setCurrentPage(101);
                    }
                }
            } else if (mQDataEntity.getPageId() == 1001 ||
                    mQDataEntity.getPageId() == 1002) {
                repetitionPage.setBigPager(true);
                if (mQDataEntity.getPageId() == 1001) {
                    // Large-paper sides are numbered from the last page-number button: with page
                    // number 3, side 1001 becomes page 1005 and side 1002 becomes page 1006.
                    repetitionPage.setCurrentPage(1000 + repetitionPage.getPageNumber() * 2 - 1);
                } else if (mQDataEntity.getPageId() == 1002) {
                    repetitionPage.setCurrentPage(1000 + repetitionPage.getPageNumber() * 2);
                }
            }

            // The stroke's page id is replaced by the shared current page, so a 101 stroke
            // arriving after currentPage became 1006 is stored as page 1006.
            if (mQDataEntity.getPageId() == 101 || mQDataEntity.getPageId() == 102
                    || mQDataEntity.getPageId() == 1001 || mQDataEntity.getPageId() == 1002) {
                mQDataEntity.setPageId(repetitionPage.getCurrentPage());
            }
            // A stroke with only its header row stops here, after the page state has already been
            // updated.
            if (data.size() < 2) {
                return;
            }
            if (!mQDataEntity.isSpecialPoint()) {
                if (currentPoint.getPX() > 0 && currentPoint.getPY() > 0) {
                    // The 70 packet's point is checked against the last stored point; a jump over
                    // 2 on either axis, or a move under 0.3 on both, turns it into (0, 0), but it
                    // is appended either way.
                    double x = Double.parseDouble(data.get(data.size() - 1).get(0));
                    double y = Double.parseDouble(data.get(data.size() - 1).get(1));
                    if (Math.abs(x - currentPoint.getPX()) > 2
                            || Math.abs(y - currentPoint.getPY()) > 2
                            || (Math.abs(x - currentPoint.getPX()) < 0.3
                            && Math.abs(y - currentPoint.getPY()) < 0.3)) {
                        // 不是特殊的点，并且跟上一个点离得太远或太近，要把当前点变成一个无效的点
                        currentPoint.setPX(0f);
                        currentPoint.setPY(0f);
                    }
                }
                List<String> datas = new ArrayList<>();
                datas.add("" + currentPoint.getPX());
                datas.add("" + currentPoint.getPY());
                datas.add("" + currentPoint.getPress());
                data.add(datas);
            }
            // The end time is taken when the 70 packet is handled, not when the 90 packet arrives.
            mQDataEntity.setUserId(userId);
            mQDataEntity.setEndTime(System.currentTimeMillis());
            if (s != null || s2 != null || pointFrom == MyBluetoothGattCallback.POINT_FROM_SAVE) {
                // A stroke whose page id is 2 or less, or a function-key stroke, is never
                // delivered as note data.
                if (mQDataEntity.getPageId() > 2 && !mQDataEntity.isSpecialPoint()) {
                    // The header row gains the end time as its fourth item, and writeTime is end
                    // minus start in milliseconds; for example a start of 1000 and an end of 3500
                    // give 2500.
                    data.get(0).add("" + System.currentTimeMillis());
                    mQDataEntity.setWriteTime(mQDataEntity.getEndTime() - mQDataEntity.getStartTime());
                    LogUtils.i("笔迹数据1", mQDataEntity.toString());
                    // Strokes from the pen's storage go only to saveOffline and skip both
                    // listeners.
                    if (pointFrom == MyBluetoothGattCallback.POINT_FROM_SAVE) {
                        saveOffline(mQDataEntity);
                        return;
                    }
                    if (s != null) {
                        s.getNotePointData(mQDataEntity);
                    }
                    if (s2 != null) {
                        s2.getNotePointData(mQDataEntity);
                    }
                }
            }
        }

    }

    /** A stroke from the pen's storage becomes an offline note of its page (Realm is used on the main thread). */
    private void saveOffline(MQDataEntity entity) {
        // The row is filled on the caller's thread and the entity is turned into JSON right away,
        // so changes made to the stroke after this call are not stored; only the Realm write is
        // posted to OverallData.hd.
        final OfflineDataRealm row = new OfflineDataRealm();
        row.setPageId(entity.getPageId());
        row.setData(new Gson().toJson(entity));
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                DataBaseUtil.getInstanc().addData(new DataBaseRealmInterface() {
                    @Override
                    public void getRealm(Realm realm, String username) {
                        realm.copyToRealm(row);
                    }
                }, null);
            }
        });
    }

    /**
     * Only the last two rows are examined, so each call removes at most one row.
     */
    private void removeData(NotePoint currentPoint) {
        if (data.size() < 2) {
            return;
        }
        // When data.size() is 2, the second-to-last row is the header and x1 is read from the
        // color; the size > 5 test keeps that case from removing anything.
        double x0 = Double.parseDouble(data.get(data.size() - 1).get(0));
        double y0 = Double.parseDouble(data.get(data.size() - 1).get(1));
        double x1 = Double.parseDouble(data.get(data.size() - 2).get(0));
        double y1 = Double.parseDouble(data.get(data.size() - 2).get(1));

        // 点数大于5，并且最后一个点离前一个点大于12，则删除最后一个点
        if (data.size() > 5 && (Math.abs(x0 - x1) > 12f || Math.abs(y0 - y1) > 12f)) {
            data.remove(data.size() - 1);
        }
    }

    /***
     *  一个笔迹的信息解析成一个bean
     */
    public NotePoint parseStringToBean(String driect) {
        // Indexes below count binary digits from the start of this string; digits up to index 103
        // are read, so the packet has to yield at least 104 of them.
        String binaryStr = StringUtil.parseHexStrToBinaryStr(driect, 16);
        char[] chars = binaryStr.toCharArray();
        NotePoint notePoint = new NotePoint();
        for (int i = 103; i >= 96; i--) {
            if (chars[i] == '1') {
                double v = Math.pow(2, 103 - i);
            }
        }
        // Pressure is the 8-bit value in digits 96 to 103, with digit 103 as the lowest bit, so it
        // ranges from 0 to 255; for example 00000101 gives 5.
        float press = 0;
        for (int i = 103; i >= 96; i--) {
            if (chars[i] == '1') {
                press += Math.pow(2, 103 - i);
            }
        }

        float testTime = 0;

        // testTime and firstPress are always 0, and startFilterPoint compares press against this
        // firstPress.
        float firstPress = 0;

        double[] axisByDriect = getAxisByRawString(driect);

        // 根据坐标范围设置纸张尺寸，特殊区域的页码加10000
        int pageOffset = 0;
        // Coordinate ranges set the shared page size in OverallData; only the first range adds
        // 10000 to the page index, and a point that matches no range keeps the previous size.
        if (axisByDriect[0] > 0 && axisByDriect[0] < 1380000
                && axisByDriect[1] > 5000 && axisByDriect[1] <= 5200) {
            OverallData.ACTIVE_PAGE_X = 138f;
            OverallData.ACTIVE_PAGE_Y = 195f;
            OverallData.PAGE_X = 138f;
            pageOffset = 10000;
        } else if (axisByDriect[0] > 369 && axisByDriect[0] < 6519
                && axisByDriect[1] > 3000000 && axisByDriect[1] <= 3000173) {
            OverallData.ACTIVE_PAGE_X = 123f;
            OverallData.ACTIVE_PAGE_Y = 173f;
            OverallData.PAGE_X = 123f;
        } else if ((axisByDriect[0] > 13800 && axisByDriect[0] < 14076)
                || ((axisByDriect[0] > 138000 && axisByDriect[0] < 138276))) {
            OverallData.ACTIVE_PAGE_X = 138f;
            OverallData.ACTIVE_PAGE_Y = 195f;
            OverallData.PAGE_X = 138f;

        }

        // 判断是那一页。
        int index = getPageDesIndex(axisByDriect[0] + OverallData.paperOffset);
        // The page index uses x shifted by OverallData.paperOffset, while the stored x is not
        // shifted.
        notePoint.setPageIndex(index + pageOffset);
        notePoint.setTestTime(testTime);
        notePoint.setFirstPress(firstPress);
        notePoint.setPress(press);
        notePoint.setPX(axisByDriect[0]);
        notePoint.setPY(axisByDriect[1]);
        LogUtils.i("笔迹数据1", notePoint.toString());
        return notePoint;
    }

    /**
     * Delegates the same-page test to the LogicController singleton.
     */
    boolean isSameNotePage(NotePoint notePoint) {
        return LogicController.getInstance().isSameNotePage(notePoint);
    }

    public static NotePoint parseDrawXY(NotePoint notePoint) {
        // Mutates and returns the same point, changing absolute coordinates to on-page ones: x is
        // taken modulo PAGE_X, so 150 with PAGE_X 138 gives 12.
        notePoint.setPX(notePoint.getPX() % OverallData.PAGE_X);

        // y drops its multiple of 10000 when it is 10000 or more, and its multiple of 1000
        // otherwise: 10050.5 becomes 50.5 and 3120 becomes 120.
        if (notePoint.getPY() >= 10000) {
            notePoint.setPY(notePoint.getPY() - (int) (notePoint.getPY() / 10000) * 10000);
        } else {
            notePoint.setPY(notePoint.getPY() - (int) (notePoint.getPY() / 1000) * 1000);
        }
        LogUtils.i("相对坐标", notePoint.toString());
        return notePoint;
    }

    /**
     * 从原始数据提取出代表的XY信息
     *
     * @param sendChar
     * @return
     */
    public double[] getAxisByRawString(String sendChar) {
        double value[] = new double[2];
        String binaryStr = StringUtil.parseHexStrToBinaryStr(sendChar, 16);
        char[] chars = binaryStr.toCharArray();
        double X = 0, Y = 0;
        // X is the unsigned 32-bit integer in digits 16 to 47, most significant digit first, and Y
        // is the one in digits 48 to 79.
        for (int i = 47; i > 15; i--) {
            if (chars[i] == '1') {
                X += Math.pow(2, 47 - i);
            }
        }
        for (int i = 79; i > 47; i--) {
            if (chars[i] == '1') {
                Y += Math.pow(2, 79 - i);
            }
        }
        // 标记减去1的数字
        String strX = binaryStr.substring(80, 81);
        String strY = binaryStr.substring(88, 89);
        Log.i("标记减去1的数字 ---->", strX);
        // Digits 80 and 88 are flags that subtract 1 from X and Y before the fractions are added.
        if (Integer.parseInt(strX) == 1) {
            X -= 1;
        }
        if (Integer.parseInt(strY) == 1) {
            Y -= 1;
        }
        // Digits 81 to 87 add a 7-bit binary fraction to X, from 1/2 for digit 81 down to 1/128
        // for digit 87; an integer part of 150 with the flag set and only digit 81 set gives
        // 149.5.
        for (int i = 87; i > 80; i--) {
            if (chars[i] == '1') {
                X += Math.pow(2, 87 - i - 8 + 1);
            }
        }
        // Y gets the same 7-bit fraction from digits 89 to 95, with digit 89 worth 1/2.
        for (int i = 95; i > 88; i--) {
            if (chars[i] == '1') {
                Y += Math.pow(2, 95 - i - 8 + 1);
            }
        }
        value[0] = X;
        value[1] = Y;
        return value;
    }

    /**
     * 获得本条数据所在页码
     *
     * @param axis
     * @return
     */
    public static int getPageDesIndex(double axis) {
        // Pages count from 1, and any value up to one PAGE_X width, including zero and negatives,
        // is page 1; beyond that, with PAGE_X 138, 300 gives 300 / 138 = 2 plus 1, so page 3.
        if (axis <= OverallData.PAGE_X) {
            return 1;
        }
        int descriptionIndex = (int) (axis / OverallData.PAGE_X);
        return descriptionIndex + 1;
    }

    public String getPageDesIndexY(double axis) {

        // Builds a key "thousands-band", where band is the remainder below 1000 in steps of 187,
        // so 3200 gives "3-1"; makeAddPoint only compares these keys for equality.
        int pageNumber = (int) (axis / 1000);
        double pageChilden = axis % 1000;
        int pageChildenIndex = (int) (pageChilden / 187);
        return pageNumber + "-" + pageChildenIndex;
    }

}
