/*
 * Turns pen strokes delivered through the StrokesDataInterface callbacks into canvas updates,
 * decoded multiple-choice answers and per-topic grading results. Drawing strokes are queued by
 * getNotePointData and drained by a background thread. That thread compares each stroke's page id
 * with the page the view reports and either clears the canvas and switches page or keeps drawing,
 * then pushes the drawn result with refreshUI(13). Answer-sheet strokes become a question number
 * and letter kept in answerList, which the view reads with logicBackMethodO(999) and clears with
 * logicMethod(1001). logicMethod(2002) must be called on leaving, so the instance unregisters and
 * the drain thread can wake and end.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.AnswerReqEntity;
import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ElectronCheckEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.ScoreEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.interfaces.StrokesDataInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ABCDAnalyseUtil;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class ChirographyDataPresenter extends BasePresenter<Object, BackImageRepEntity.ResDataBean> implements StrokesDataInterface {
    /**
     * Its logicMethod(3) clears the canvas and is called before every page switch below;
     * logicBackMethodO(1, stroke) produces what is sent to the view as event 13.
     */
    private BasePresenter drawBitmapPresenter;//绘制笔迹
    //私有的
    private ReadDataUtil readDataUtil = new ReadDataUtil();
    private final UserInfoEntity userInfoEntity;
    /**
     * Holds at most one entry per question number, because a later mark on the same question
     * overwrites the stored letter instead of adding an entry.
     */
    private List<AnswerReqEntity.AnswerListBean> answerList = new ArrayList<>();//将结果暂存
    private int homeworkId;
    private int subjectId;
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;
    private List<WorkDeatailRepEntity.UnAnalysisBoxDataBean> unAnalysisBoxDataBeans;
    /**
     * Set only by logicMethod(2002); the drain loop tests it before each take, and a thread
     * restarted afterwards exits without consuming anything.
     */
    private boolean isStopClassroom;//是否摧毁了教室页面
    /**
     * The topic number being graded, plus every stroke written on it since the pen last moved to a
     * different topic; the list is reset when the topic changes.
     */
    private ScoreEntity scoreEntity = new ScoreEntity();//存储评分时的笔迹点
    /**
     * When true, strokes skip the queue and the drain thread and go to the view directly as event
     * 103; set through logicMethod(101).
     */
    private boolean isErrorTopic;//是否是错题本
    /**
     * Bounded at 1000 pending strokes; add() on a full ArrayBlockingQueue throws
     * IllegalStateException, so a stalled drain thread shows up as an exception in
     * getNotePointData.
     */
    private ArrayBlockingQueue<MQDataEntity> acceptData = new ArrayBlockingQueue<>(1000);//保存笔点信息
    private Thread penDataThread = new Thread() {
        @Override
        public void run() {
            // The activity checks only run between strokes, because take() blocks while the queue
            // is empty; a destroyed activity is noticed only after the next stroke arrives.
            while (!isStopClassroom && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                try {
                    // Blocks until a stroke or the stop entity from logicMethod(2002) arrives;
                    // that entity exists to wake this take so the loop condition is read again.
                    MQDataEntity mqData = acceptData.take();
                    if (mqData.getData() == null) {
                        return;
                    }
                    //页码与当前显示页不一致时先清空画布再切页，否则继续绘制
                    if (mqData.getPageId() <= 120 && mqData.getPageId() >= 101 && (int) getUIData(11) != mqData.getPageId() - 101) {
                        drawBitmapPresenter.logicMethod(3);
                        refreshUIData(1, mqData);
                    } else if (mqData.getPageId() <= 1020 && mqData.getPageId() >= 1001 && (int) getUIData(11) != mqData.getPageId() - 1001) {
                        drawBitmapPresenter.logicMethod(3);
                        refreshUIData(1, mqData);
                    } else if (mqData.getPageId() <= 50 && mqData.getPageId() >= 4 && (int) getUIData(222) == 1 && (int) getUIData(12) != mqData.getPageId()) {
                        drawBitmapPresenter.logicMethod(3);
                        refreshUIData(1, mqData);
                    } else if ((mqData.getPageId() <= 120 && mqData.getPageId() >= 101 || mqData.getPageId() >= 1001 && mqData.getPageId() <= 1020) || (int) getUIData(222) != 2 || (int) getUIData(1) == mqData.getPageId()) {
                        // Within the keep-drawing case, page ids above 10000 still switch pages
                        // unless they equal getUIData(1).
                        if (mqData.getPageId() <= 10000 || (int) getUIData(1) == mqData.getPageId()) {
                            refreshUIData(2, mqData);
                        } else {
                            drawBitmapPresenter.logicMethod(3);
                            refreshUIData(1, mqData);
                        }
                    } else {
                        // Reached only in mode 2 for a page outside the ranges above that differs
                        // from getUIData(1).
                        drawBitmapPresenter.logicMethod(3);
                        refreshUIData(1, mqData);
                    }
                    // Runs after both the switch path and the draw path, so every processed stroke
                    // is drawn and sent.
                    refreshUI(13, drawBitmapPresenter.logicBackMethodO(1, mqData));
                } catch (Exception e) {
                    // Any failure on one stroke, including an interrupted take, is logged and the
                    // loop moves on to the next stroke instead of ending.
                    new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
                }
            }
        }
    };
    /**
     * Keeps the first Thread object to use as a Runnable, because a Thread cannot be started
     * twice; restarted threads run this same loop.
     */
    private final Thread penDataTask = penDataThread;

    public ChirographyDataPresenter(BaseActivity activity) {
        super(activity);
        this.drawBitmapPresenter = new DrawBitmapPresenter(activity);
        this.userInfoEntity = OverallData.getUserInfo();
        // The stroke list must exist before the first onCheckWork call, which adds to it without a
        // null check.
        scoreEntity.setmQDataEntity(new ArrayList<MQDataEntity>());
        // Registers for pen callbacks unless the screen was opened with isError; logicMethod(2002)
        // clears the registration again.
        if (!currentActivity.getIntent().getBooleanExtra("isError", false))
            ReadDataUtil.s = this;
        // Both ids default to 0 when the extras are absent, and the serialized data bean replaces
        // them when present.
        homeworkId = activity.getIntent().getIntExtra("homeworkId", 0);
        subjectId = activity.getIntent().getIntExtra("subjectId", 0);
        homeworkViewModelListBean = (TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean) currentActivity.getIntent().getSerializableExtra("data");
        if (homeworkViewModelListBean != null) {
            homeworkId = homeworkViewModelListBean.getHomeworkId();
            subjectId = homeworkViewModelListBean.getSubjectId();
        }
    }

    @Override
    public void requestData(Object... params) {
    }


    @Override
    public void getNotePointData(MQDataEntity mqData) {//笔迹数据
        if (!isErrorTopic) {
            // The stroke is queued before the thread check, so a freshly started thread finds it
            // waiting.
            acceptData.add(mqData);
            // The thread is started lazily on the first stroke, and again if it has ended.
            // Later strokes only enqueue while it runs.
            if (!penDataThread.isAlive()) {
                // Thread.start on a terminated thread throws IllegalThreadStateException, so a new
                // Thread wraps the same task; a NEW thread is started as it is.
                if (penDataThread.getState() == Thread.State.TERMINATED)
                    penDataThread = new Thread(penDataTask);
                penDataThread.start();
            }
        } else {
            // In error-book mode strokes are not drawn through this presenter's canvas path at
            // all.
            refreshUI(103, mqData);
        }
    }

    @Override
    public void commitWork() {//提交作业
        // These pen-triggered commands only forward a fixed event code and label through
        // refreshUI; no state in this class changes.
        refreshUI(444, "提交");
    }

    @Override
    public void checkCommit() {//批改完成
        refreshUI(1007, "批改完成");
    }

    @Override
    public void errorStartSelect() {//错题本开始选择
        refreshUI(3, "");
    }

    @Override
    public void errorEndSelect() {//错题本结束选择
        refreshUI(4, "");
    }

    @Override
    public void onCheckWork(float x, float y, MQDataEntity mqData) {
        int position = 0;
        // The first band whose upper edge exceeds y wins. For example, y = 10008 is not below
        // 10006.39 (band 1) but is below 10011.58, so the topic is 2. Any y under 10006.39 counts
        // as 1, and y from about 10105 upward leaves position at 0.
        for (int i = 1; i <= 20; i++) {
            if (y < i * 5.189999999999964 + 10001.2d) {
                position = i;
                break;
            }
        }
        LogUtils.i("批改结果", "" + position);
        // Strokes outside the twenty bands are ignored and do not reset the current topic.
        if (position <= 0) return;
        // Strokes on the same topic accumulate, so each new stroke re-scores the whole mark
        // written so far.
        if (scoreEntity.getNum() == position) {
            scoreEntity.getmQDataEntity().add(mqData);
        } else {
            scoreEntity.setNum(position);
            scoreEntity.getmQDataEntity().clear();
            scoreEntity.getmQDataEntity().add(mqData);
        }
        final int num = scoreEntity.getNum();
        // The background thread gets its own copy, so later strokes that add to or clear the
        // shared list do not change a scoring run already in progress.
        final ArrayList<MQDataEntity> strokes = new ArrayList<>(scoreEntity.getmQDataEntity());
        new Thread() {
            @Override
            public void run() {
                ElectronCheckEntity electronCheck = new ElectronCheckEntity();
                electronCheck.setTopicNum(num + "");
                electronCheck.setScore(new ABCDAnalyseUtil().getMostSimilar(strokes, 1));
                refreshUI(1006, electronCheck);
            }
        }.start();
    }

    @Override
    public void onCheckWork2(float x, float y, MQDataEntity mqData) {
        int position = 0;
        // The same grid in two columns: x below 164 gives topics 1–10 and anything else gives
        // 11–20, in bands about 5 units tall starting below 10121.
        if (x < 164) {
            if (y < 10121) {
                position = 1;
            } else if (y < 10126) {
                position = 2;
            } else if (y < 10131) {
                position = 3;
            } else if (y < 10136) {
                position = 4;
            } else if (y <= 10141) {
                position = 5;
            } else if (y < 10146) {
                position = 6;
            } else if (y < 10151) {
                position = 7;
            } else if (y <= 10156) {
                position = 8;
            } else if (y < 10161) {
                position = 9;
            } else if (y <= 10166) {
                position = 10;
            }

        } else {
            if (y < 10121) {
                position = 11;
            } else if (y < 10126) {
                position = 12;
            } else if (y < 10131) {
                position = 13;
            } else if (y < 10136) {
                position = 14;
            } else if (y <= 10141) {
                position = 15;
            } else if (y < 10146) {
                position = 16;
            } else if (y < 10151) {
                position = 17;
            } else if (y <= 10156) {
                position = 18;
            } else if (y < 10161) {
                position = 19;
            } else if (y <= 10166) {
                position = 20;
            }
        }
        // Topic tracking and scoring are the same as in onCheckWork once a position is found.
        if (position > 0) {
            if (scoreEntity.getNum() == position) {
                scoreEntity.getmQDataEntity().add(mqData);
            } else {
                scoreEntity.setNum(position);
                scoreEntity.getmQDataEntity().clear();
                scoreEntity.getmQDataEntity().add(mqData);
            }
            final int num = scoreEntity.getNum();
            final ArrayList<MQDataEntity> strokes = new ArrayList<>(scoreEntity.getmQDataEntity());
            new Thread() {
                @Override
                public void run() {
                    ElectronCheckEntity electronCheck = new ElectronCheckEntity();
                    electronCheck.setTopicNum(num + "");
                    electronCheck.setScore(new ABCDAnalyseUtil().getMostSimilar(strokes, 1));
                    refreshUI(1006, electronCheck);
                }
            }.start();
        }
    }

    @Override
    public void onNewCreate() {//添加答题页
        // Pages are counted as an offset from the first page; an increment is allowed while the
        // offset is at most 19, so the offset sent to the view can reach 20.
        if (ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage() <= 19) {
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() + 1);
            refreshUI(12, ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage());
            // The toast is posted through OverallData.hd rather than shown directly from this
            // callback.
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "创建新页成功", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "最多只能创建20页", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onUpPage() {
        // At the first page nothing changes and no page event is sent.
        if (ReadDataUtil.repetitionPage.getCurrentPage() == ReadDataUtil.repetitionPage.getFirstPage()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "已经是第一页", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() - 1);
        refreshUI(12, ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage());
    }

    @Override
    public void onDownPage() {
        // At the last page nothing changes and no page event is sent.
        if (ReadDataUtil.repetitionPage.getCurrentPage() == ReadDataUtil.repetitionPage.getLastPage()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "已经是最后一页", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() + 1);
        refreshUI(12, ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage());
    }

    @Override
    public void onPageNumber(int pageNumber) {//跳转到指定页
        // Page numbers advance by two page ids each, so pageNumber 1 gives id 1001 and offset 0,
        // and pageNumber 3 gives id 1005 and offset 4; no range check is made here.
        ReadDataUtil.repetitionPage.setCurrentPage((pageNumber - 1) * 2 + 1001);
        refreshUI(12, (pageNumber - 1) * 2);
    }

    @Override
    public void onAnswer(MQDataEntity mqData) {
        float xAll = 0;
        float yAll = 0;
        int countAll = 0;
        // Finds the first point inside the answer grid, starting at index 1 so the point at index
        // 0 is never considered.
        for (int i = 1; i < mqData.getData().size(); i++) {
            float x = Float.parseFloat(mqData.getData().get(i).get(0));
            float y = Float.parseFloat(mqData.getData().get(i).get(1));
            if (x > 68935.5 && x < 68944 && y > 5000.5 && y <= 5160) {
                //存下来求平均值作为笔点
                xAll += x;
                yAll += y;
                countAll++;
                break;
            }
        }
        // Finds the last point inside the grid. When the forward scan found one, this scan finds
        // at least that same point, so countAll ends at 0 or 2.
        for (int i = mqData.getData().size() - 1; i > 0; i--) {
            float x = Float.parseFloat(mqData.getData().get(i).get(0));
            float y = Float.parseFloat(mqData.getData().get(i).get(1));
            if (x > 68935.5 && x < 68944 && y > 5000.5 && y <= 5160) {
                //存下来求平均值作为笔点
                xAll += x;
                yAll += y;
                countAll++;
                break;
            }
        }
        // A stroke that never enters the grid changes nothing.
        if (countAll == 0) return;
        xAll = xAll / countAll;
        yAll = yAll / countAll;
        xAll = xAll - 68935.5f;
        yAll = yAll - 5000.5f;
        Log.e("笔迹数据1 " + xAll + "---" + yAll);
        yAll = yAll * 100;
        // Rows are 7.14 units tall after scaling by 100. For example, an averaged point of (68941,
        // 5015) gives offsets 5.5 and 14.5, so yAll is 1450 and the question is 1450/714 + 1 = 3;
        // xAll is 550, so i = 1; 1450 % 714 = 22 gives j = 0, so the answer is B.
        int number = (int) yAll / 714 + 1;
        Log.e("number = " + number);
        xAll = xAll * 100;
        // Offsets in x stay below 8.5, so i is only 0 or 1 here, and j is 0 or 1 from the half-row
        // split, so the letter is always one of A–D.
        int i = (int) xAll / 525;
        int j = (int) yAll % 714 / 357;
        String answer = "";
        if (i == 0 && j == 0) {
            answer = "A";
        } else if (i == 1 && j == 0) {
            answer = "B";
        } else if (i == 0 && j == 1) {
            answer = "C";
        } else if (i == 1 && j == 1) {
            answer = "D";
        }
        AnswerReqEntity.AnswerListBean answerListBean = new AnswerReqEntity.AnswerListBean();
        answerListBean.setQuestionNumber(number);
        answerListBean.setQuestionAnswer(answer);
        Log.e("选择题结果 = ", answerListBean.toString());
        // An existing entry for the question is updated in place instead of adding a duplicate.
        for (int k = 0; k < answerList.size(); k++) {
            if (answerList.get(k).getQuestionNumber() == number) {
                answerList.get(k).setQuestionAnswer(answer);
                return;
            }
        }
        answerList.add(answerListBean);
    }

    @Override
    public void onAnswerV2(MQDataEntity mqData) {
        float xAll = 0;
        float yAll = 0;
        int countAll = 0;
        for (int i = 1; i < mqData.getData().size(); i++) {
            float x = Float.parseFloat(mqData.getData().get(i).get(0));
            float y = Float.parseFloat(mqData.getData().get(i).get(1));
            // This layout uses a different grid origin and column width; the row height of 714 and
            // the half-row split are the same as in onAnswer.
            if (x > 143 && x <= 153 && y > 10078.6 && y <= 10149.6) {
                //存下来求平均值作为笔点
                xAll += x;
                yAll += y;
                countAll++;
                break;
            }
        }
        for (int i = mqData.getData().size() - 1; i > 0; i--) {
            float x = Float.parseFloat(mqData.getData().get(i).get(0));
            float y = Float.parseFloat(mqData.getData().get(i).get(1));
            if (x > 143 && x <= 153 && y > 10078.6 && y <= 10149.6) {
                //存下来求平均值作为笔点
                xAll += x;
                yAll += y;
                countAll++;
                break;
            }
        }
        if (countAll == 0) return;
        xAll = xAll / countAll;
        yAll = yAll / countAll;
        xAll = xAll - 143f;
        yAll = yAll - 10078.6f;
        Log.e("笔迹数据1 " + xAll + "---" + yAll);
        yAll = yAll * 100;
        // For example, an averaged point of (145.5, 10098.6) gives offsets 2.5 and 20, so yAll is
        // 2000 and the question is 3; xAll is 250, so i = 0; 2000 % 714 = 572 gives j = 1, so the
        // answer is C.
        int number = (int) yAll / 714 + 1;
        Log.e("number = " + number);
        xAll = xAll * 100;
        // An averaged x of exactly 153 gives an offset of 10, so i = 2, which matches no branch,
        // and the question is stored with an empty answer.
        int i = (int) xAll / 500;
        int j = (int) yAll % 714 / 357;
        String answer = "";
        if (i == 0 && j == 0) {
            answer = "A";
        } else if (i == 1 && j == 0) {
            answer = "B";
        } else if (i == 0 && j == 1) {
            answer = "C";
        } else if (i == 1 && j == 1) {
            answer = "D";
        }
        AnswerReqEntity.AnswerListBean answerListBean = new AnswerReqEntity.AnswerListBean();
        answerListBean.setQuestionNumber(number);
        answerListBean.setQuestionAnswer(answer);
        Log.e("选择题结果 = ", answerListBean.toString());
        for (int k = 0; k < answerList.size(); k++) {
            if (answerList.get(k).getQuestionNumber() == number) {
                answerList.get(k).setQuestionAnswer(answer);
                return;
            }
        }
        answerList.add(answerListBean);
    }

    /**
     * Fixed-band decoding for ten questions: the x split at 148.8 separates A/C from B/D, and a
     * per-question y split separates A/B from C/D.
     */
    public void onAnswerOld(MQDataEntity mqData) {
        float xAll = 0;
        float yAll = 0;
        int countAll = 0;
        int number = 1;
        for (int i = 1; i < mqData.getData().size(); i++) {
            float x = Float.parseFloat(mqData.getData().get(i).get(0));
            float y = Float.parseFloat(mqData.getData().get(i).get(1));
            if (x > 140 && x < 153 && y > 10079.7f && y <= 10149.7f) {
                //存下来求平均值作为笔点
                xAll += x;
                yAll += y;
                countAll++;
                break;
            }
        }
        for (int i = mqData.getData().size() - 1; i > 0; i--) {
            float x = Float.parseFloat(mqData.getData().get(i).get(0));
            float y = Float.parseFloat(mqData.getData().get(i).get(1));
            if (x > 140 && x < 153 && y > 10079.7f && y <= 10149.7f) {
                //存下来求平均值作为笔点
                xAll += x;
                yAll += y;
                countAll++;
                break;
            }
        }
        // With no point in the box this is 0/0, which gives NaN; NaN fails every band test, so
        // number becomes 0 with an empty answer.
        xAll = xAll / countAll;
        yAll = yAll / countAll;
        LogUtils.i("笔迹数据1", xAll + "---" + yAll);
        String answer = "";
        // Each band is open at both ends, so an average lying exactly on a band edge, such as
        // 10086.2, also falls to number 0.
        if (yAll > 10078.8 && yAll < 10086.2) {//第一题
            number = 1;
            if (xAll <= 148.8 && yAll <= 10083.3) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10083.3) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10083.3) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10083.3) {
                answer = "D";
            }
        } else if (yAll > 10086.2 && yAll < 10093.5) {//第二题
            number = 2;
            if (xAll <= 148.8 && yAll <= 10089.9) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10089.9) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10089.9) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10089.9) {
                answer = "D";
            }
        } else if (yAll > 10093.5 && yAll < 10100.7) {//第三题
            number = 3;
            if (xAll <= 148.8 && yAll <= 10097.0f) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10097.0f) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10097.0f) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10097.0f) {
                answer = "D";
            }
        } else if (yAll > 10100.7 && yAll < 10107.6) {//第四题
            number = 4;
            if (xAll <= 148.8 && yAll <= 10104.2) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10104.2) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10104.2) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10104.2) {
                answer = "D";
            }
        } else if (yAll > 10107.6 && yAll < 10114.7) {//第五题
            number = 5;
            if (xAll <= 148.8 && yAll <= 10111.4) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10111.4) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10111.4) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10111.4) {
                answer = "D";
            }
        } else if (yAll > 10114.7 && yAll < 10122.0f) {//第六题
            number = 6;
            if (xAll <= 148.8 && yAll <= 10118.3) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10118.3) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10118.3) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10118.3) {
                answer = "D";
            }
        } else if (yAll > 10122.0f && yAll < 10129.0f) {//第七题
            number = 7;
            if (xAll <= 148.8 && yAll <= 10125.3) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10125.3) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10125.3) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10125.3) {
                answer = "D";
            }
        } else if (yAll > 10129.0f && yAll < 10136.0f) {//第八题
            number = 8;
            if (xAll <= 148.8 && yAll <= 10132.7) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10132.7) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10132.7) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10132.7) {
                answer = "D";
            }
        } else if (yAll > 10136.0f && yAll < 10143.2) {//第九题
            number = 9;
            if (xAll <= 148.8 && yAll <= 10139.5) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10139.5) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10139.5) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10139.5) {
                answer = "D";
            }
        } else if (yAll > 10143.2 && yAll < 10150.0f) {//第十题
            number = 10;
            if (xAll <= 148.8 && yAll <= 10146.8) {
                answer = "A";
            } else if (xAll > 148.8 && yAll <= 10146.8) {
                answer = "B";
            } else if (xAll <= 148.8 && yAll > 10146.8) {
                answer = "C";
            } else if (xAll > 148.8 && yAll > 10146.8) {
                answer = "D";
            }
        } else {
            // Question 0 is still stored and overwritten like any other number.
            number = 0;
        }
        AnswerReqEntity.AnswerListBean answerListBean = new AnswerReqEntity.AnswerListBean();
        answerListBean.setQuestionNumber(number);
        answerListBean.setQuestionAnswer(answer);
        LogUtils.i("笔迹数据1", answerListBean.toString());
        // As in the other decoders, a repeated question number replaces the letter instead of
        // appending.
        for (int j = 0; j < answerList.size(); j++) {
            if (answerList.get(j).getQuestionNumber() == number) {
                answerList.get(j).setQuestionAnswer(answer);
                return;
            }
        }
        answerList.add(answerListBean);
    }

    @Override
    public void logicMethod(int logicId, Object... params) {
        // Event 101 switches stroke routing (see getNotePointData), 1001 discards the decoded
        // answers, 2002 stops input, and 2004 clears the canvas.
        if (logicId == 101) {
            isErrorTopic = (boolean) params[0];
        } else if (logicId == 1001) {
            answerList.clear();
        } else if (logicId == 2002) {
            ReadDataUtil.s = null;
            isStopClassroom = true;
            // Unblocks the drain thread's take so it leaves the loop; the stop flag is set first,
            // so it is seen when the loop condition is checked again.
            acceptData.add(new MQDataEntity());
        } else if (logicId == 2004) {
            if (drawBitmapPresenter != null)
                drawBitmapPresenter.logicMethod(3);
        }
    }

    @Override
    public Object logicBackMethodO(int logicId, Object... params) {
        // Returns the live list rather than a copy, so later decoding or a 1001 clear is visible
        // to whoever holds it.
        if (logicId == 999) {
            return answerList;
        }
        return null;
    }

    /**
     * Left empty: results leave this class only through refreshUI and logicBackMethodO.
     */
    @Override
    public void succeed(String url, BaseEntity entity, Object extra) {

    }

    @Override
    public void startWritWork() {

    }
}
