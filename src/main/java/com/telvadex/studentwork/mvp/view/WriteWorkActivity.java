/*
 * Runs the homework-writing screen. It loads a homework's detail from the presenter, groups its
 * stroke and annotation records by page, and shows one page at a time with its background image,
 * stored strokes and voice annotations. Page ids work in two modes. In fixed mode the id is a
 * shared first page plus the position, over 20 pages. In universal mode the ids seen so far are
 * kept in a sorted list that position indexes. Every page change interrupts any live loader
 * thread, clears the views and runs setPenData before it sets file and starts getPenData, because
 * the loader reads the queue and file those steps prepare. Presenters call back through refreshUI
 * and refreshUIData with integer codes and read state through getUIData, and the isCommit value
 * decides how the upload callbacks end.
 */
package com.telvadex.studentwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.CheckScoreAdapter;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.databinding.ActivityWriteWorkBinding;
import com.telvadex.studentwork.entity.ElectronCheckEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.NewPageEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.ChirographyDataPresenter;
import com.telvadex.studentwork.mvp.presenter.DownloadImagePresenter;
import com.telvadex.studentwork.mvp.presenter.DrawBitmapPresenter;
import com.telvadex.studentwork.mvp.presenter.LocalPenDataPresenter;
import com.telvadex.studentwork.mvp.presenter.SaveHistoryDataPresenter;
import com.telvadex.studentwork.mvp.presenter.WriteWorkPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.BitmapUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.PermissionsManager;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.LoadingDialog;
import com.telvadex.studentwork.view.MyViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业界面
 */
public class WriteWorkActivity extends BaseActivity<Object, WorkDeatailRepEntity.ImageListBean, ActivityWriteWorkBinding> {

    /**
     * Local stroke presenter. clearView sends it code 4, getPenData passes a page file to
     * requestData, and refreshUIData hands it each incoming pen record together with that page's
     * file.
     */
    private LocalPenDataPresenter localPenDataPresenter;
    /**
     * Typed as BasePresenter and public. commitWork reads the pending handwriting list from it
     * through logicBackMethodO(999), and capture mode is reported to it with code 101 and the clip
     * view's visibility.
     */
    public BasePresenter chirographyDataPresenter;
    /**
     * Created on the first commit and reused after that. Every completion or failure callback
     * dismisses it only if it exists.
     */
    private LoadingDialog loadingDialog;

    /**
     * Homework from the launching Intent's "data" extra. initData reads it without a null check,
     * and getUIData types 6 to 8 return its subject, name and date.
     */
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;

    private boolean isBack;
    /**
     * Holds 0 when idle, 1 for a submit from the title bar or code 444, and 2 when leaving through
     * back. Callbacks 1002, 1012 and 1013 branch on it and set it back to 0 once they finish
     * handling it.
     */
    private int isCommit;
    private boolean isUpErrorTopic;
    /**
     * Zero-based page index. In fixed mode it runs from 0 to 19. In universal mode it indexes
     * universalPageIdList.
     */
    private int position;
    /**
     * Names the folder under penDataDir that holds this homework's stroke files and cached images.
     * Callback 777 replaces it, so any path built later points at the new folder.
     */
    private int homeworkId;
    /**
     * Compared only with 1. At 1 the score panel and keyboard can appear and uploadElectronCheck
     * may send scores. A finished plain submit (callback 1002 with isCommit 1) also sets it to 1.
     */
    private int homeworkIsSubmit; //老师是否已是否批改了
    /**
     * The latest detail delivered by refreshUI type 2. Most readers check it for null because a
     * "new" homework never requests it.
     */
    private WorkDeatailRepEntity workDeatailRepEntity;

    /**
     * 电子批改
     */
    private List<ElectronCheckEntity> electronCheckEntities = new ArrayList<>();
    /**
     * Index into electronCheckEntities of the score row being edited. Tapping a row sets it, and
     * setScore2 and delete move it by one.
     */
    private int scorePosition;
    /**
     * Built once by scoreAdapter over the same list object. Later rebuilds only call
     * notifyDataSetChanged.
     */
    private CheckScoreAdapter checkScoreAdapter;
    /**
     * Set whenever a score changes. uploadElectronCheck sends scores only while it is true and
     * clears it after sending, so unchanged scores are not sent twice.
     */
    private boolean isSettingScore;

    /**
     * 是否自动提交
     */
    private boolean isAutoCommit = true;

    /**
     * The stroke file for the page being loaded. getPenData sets it to null after the last queued
     * record, or after loading it with no records, so a later run does not load it again.
     */
    private File file;
    /**
     * A new short-lived thread for each getPenData call. Page changes interrupt it first if it is
     * still alive.
     */
    private Thread penDataThread;
    /**
     * The pen record from callback 103. endGetErrorTopic passes it to the clip view before
     * cropping.
     */
    private MQDataEntity mqDataEntity;
    /**
     * Extended with the user id in initData. A page's stroke file ends up as penDataDir +
     * homeworkId + "/" + pageId + ".txt". For user 7, homework 12 and page 1003 that is
     * ".../com.telvadex.studentwork/7/12/1003.txt".
     */
    private String penDataDir = OverallData.sdkPath + "com.telvadex.studentwork/";

    /**
     * Other presenters reach it through getUIData(10). clearView sends it code 3.
     */
    private BasePresenter drawBitmapPresenter;
    /**
     * Queue of the current page's records. setPenData fills it, and each getPenData run takes and
     * removes the head record, so one record is handled per run.
     */
    private List<WorkDeatailRepEntity.AnalysisedDataBean> analysisedDataBeans = new ArrayList<>();
    /**
     * Nothing in this class sets it back to false. Once any page id turns it on, the screen stays
     * in universal mode.
     */
    private boolean isUniversalPageId; //是否是通用的pageId   笔记第一页从4开始
    /**
     * Distinct page ids in ascending order, changed only by setPageIds. In universal mode,
     * position indexes this list and its last index is the last page you can reach.
     */
    private List<Integer> universalPageIdList = new ArrayList<>();
    /**
     * Groups the detail's records by page id, in the order each page first appears.
     */
    private LinkedHashMap<Integer, List<WorkDeatailRepEntity.AnalysisedDataBean>> linkedHashMap = new LinkedHashMap<>();
    /**
     * The map's groups as a list in the same order. setPenData and playback both search it for the
     * current page.
     */
    private List<List<WorkDeatailRepEntity.AnalysisedDataBean>> analysisedDataBeanss2 = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_work;
    }

    /**
     * Wires the title bar, presenters and click handlers. It then asks WriteWorkPresenter for the
     * homework detail, which later arrives as refreshUI type 2.
     */
    @Override
    public void initData() {
        mTitle_bar.setCentreText("作业");
        // Adds the user id so each user's files sit in a separate folder. This must run before any
        // path is built from penDataDir.
        penDataDir = penDataDir + OverallData.getUserInfo().getUserId() + "/";
        // With the "isError" extra set, the screen is for review: no submit button, the bottom
        // toolbar hidden and the playback button shown.
        if (!getIntent().getBooleanExtra("isError", false)) {
            mTitle_bar.setRight_tv("提交");
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
            binding.ivPlayback.setVisibility(View.VISIBLE);
        }
        homeworkViewModelListBean = (TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean) getIntent().getSerializableExtra("data");
        homeworkId = homeworkViewModelListBean.getHomeworkId();
        mTitle_bar.setCentreText(homeworkViewModelListBean.getHomeworkName());
        setOnViewClick(mTitle_bar.getRight_tv(), binding.tvUp, binding.tvDown, binding.ivSelectColor, binding.ivWidth,
                binding.ivGetErrorWork, binding.ivColor1, binding.ivColor2, binding.ivColor3, binding.ivColor4,
                binding.ivWidth1, binding.ivWidth2, binding.ivWidth3, binding.ivPlayback, binding.ivCheckWork,
                binding.tvClose, binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4,
                binding.tv5, binding.tv6, binding.ivLeft, binding.ivRight, binding.tv7, binding.tv8,
                binding.tv9, binding.tvDui, binding.tvX, binding.tvComplete, binding.tvDelete);

        drawBitmapPresenter = new DrawBitmapPresenter(this);
        localPenDataPresenter = new LocalPenDataPresenter(this);
        basePresenter = new WriteWorkPresenter(this);
        chirographyDataPresenter = new ChirographyDataPresenter(this);
        chirographyDataPresenter.logicMethod(2005, 0);
        Log.e("homeworkId = " + homeworkId);
        // A "new" homework requests no detail, so workDeatailRepEntity stays null and pages show
        // only local strokes and pen input.
        if (!"new".equals(getIntent().getStringExtra("type"))) basePresenter.requestData(homeworkId);
        findViewById(R.id.iv_work_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves the static offset by 0.01 and lays out myLinearLayout again. The
                // offset is static, so it outlives this screen.
                OverallData.upY -= 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
        findViewById(R.id.iv_work_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upY += 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });

        findViewById(R.id.iv_work_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upX -= 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
        findViewById(R.id.iv_work_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upX += 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });

        PermissionsManager.get().checkPermissions(this, Manifest.permission.RECORD_AUDIO, null);
    }

    /**
     * Receives presenter results by integer type. Page loading uses 2, 12, 13 and 1010. Capture
     * uses 3, 4 and 103. Submission uses 444, 555, 777, 1001 to 1004 and 1011 to 1013. Times and
     * scores use 1005 to 1007.
     */
    @Override
    public void refreshUI(int type, final Object data) {
        super.refreshUI(type, data);
        if (type == 2) { //获取作业图片与数据
            if (penDataThread != null && penDataThread.isAlive()) penDataThread.interrupt();
            workDeatailRepEntity = (WorkDeatailRepEntity) data;
            if (workDeatailRepEntity != null) {
                homeworkIsSubmit = workDeatailRepEntity.getHomeworkIsSubmit();
            }
            // Order matters here. setPenData must rebuild the queue and the universal page list
            // before file is built from getPageId and before getPenData starts using the queue.
            clearView();
            setPenData();
            setImageBack();
            file = new File(penDataDir + homeworkId + "/" + getPageId() + ".txt");
            getPenData();
            setAnnotateViews();

            if (workDeatailRepEntity != null) {
                // Re-enters refreshUI so type 1005 can show the writing and finish times from the
                // same entity.
                refreshUI(1005, workDeatailRepEntity);
            }
            if (workDeatailRepEntity != null) {
                // The shared pen colour becomes 5 after one submission and 6 after more.
                // onViewClick then refuses colour changes while it is 5 or above. With zero
                // submissions the colour stays as it was.
                if (workDeatailRepEntity.getHomeworkSubmitCount() == 1) {//第一次提交
                    ReadDataUtil.color = 5;
                } else if (workDeatailRepEntity.getHomeworkSubmitCount() > 1) { //第二次提交
                    ReadDataUtil.color = 6;
                }
            }
        } else if (type == 3) { //开始截图
            // Types 3 and 4 both call startGetErrorTopic. It flips the clip view, so each call
            // toggles capture mode.
            startGetErrorTopic();
        } else if (type == 4) { //结束截图
            startGetErrorTopic();
        } else if (type == 12) {
            if (penDataThread != null && penDataThread.isAlive()) penDataThread.interrupt();
            // data carries the new zero-based position. The reload then runs the same steps as
            // type 2.
            position = (int) data;
            clearView();
            setPenData();
            setAnnotateViews();
            setImageBack();
            file = new File(penDataDir + homeworkId + "/" + getPageId() + ".txt");
            getPenData();
        } else if (type == 13) {
            binding.workView.drawRealBitmap((Bitmap) data);
        } else if (type == 103) {
            mqDataEntity = (MQDataEntity) data;
            // Only a record from the page on screen ends the capture. The crop runs 100 ms later
            // through the main handler.
            if (mqDataEntity.getPageId() != getPageId()) {
                toastShow("请截取当前页的错题");
            } else {
                Log.err("截取当前页的错题");
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endGetErrorTopic();
                    }
                }, 100);
            }
        } else if (type == 444) { //提交作业
            // Takes the same path as the title-bar submit, including the check that refuses when
            // nothing was written.
            commitWork(1);
        } else if (type == 555) {
            basePresenter.logicMethod(555, data);
        } else if (type == 777) {
            // Paths built after this use the new homework id; the presenter has moved the files
            // saved under id 0 there.
            if (homeworkViewModelListBean != null) {
                homeworkViewModelListBean.setHomeworkId((int) data);
                homeworkId = homeworkViewModelListBean.getHomeworkId();
                mTitle_bar.setCentreText(homeworkViewModelListBean.getHomeworkName());
            }
        } else if (1001 == type) {
            chirographyDataPresenter.logicMethod(1001);
        } else if (type == 1002) { //提交完成
            if (loadingDialog != null) loadingDialog.dismiss();
            // With isCommit 1, a plain submit finished, so the homework is marked as graded-ready.
            // With isCommit 2, you are leaving, so uploadElectronCheck first sends changed scores
            // or else goes back.
            if (isCommit == 1) {
                isCommit = 0;
                homeworkIsSubmit = 1;
                Toast.makeText(app, "提交成功", Toast.LENGTH_SHORT).show();
            } else if (isCommit == 2) {
                uploadElectronCheck();
            }
        } else if (type == 1003) { //上传笔迹完成
            LogUtils.i("请求次数", "回退完成");
            if (loadingDialog != null) loadingDialog.dismiss();
            // Closes the screen 100 ms later on the main handler, after the dialog is dismissed.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 100);
        } else if (type == 1004) {
            Toast.makeText(app, "上传笔迹失败，请稍后再试", Toast.LENGTH_SHORT).show();
            if (loadingDialog != null) loadingDialog.dismiss();
        } else if (type == 1005) { //设置作业耗时时间
            WorkDeatailRepEntity entity = (WorkDeatailRepEntity) data;
            if (!TextUtils.isEmpty(entity.getWriteTime())) {
                binding.writeTime.setText(entity.getWriteTime() + "");
            }
            if (!TextUtils.isEmpty(entity.getFinishTime())) {
                binding.allTime.setText(entity.getFinishTime() + "");
            }

        } else if (type == 1006) { //显示批改的分数
            // Scores arrive one topic at a time. The rows are built from the recognition results
            // on first use. The row whose topic number matches then takes the new score, and an
            // unmatched topic number changes nothing.
            if (homeworkIsSubmit == 1) {
                binding.layoutScore.setVisibility(View.VISIBLE);
                binding.layoutKeyboard.setVisibility(View.VISIBLE);

                // Marking scores as changed makes the next uploadElectronCheck send them.
                isSettingScore = true;
                if (electronCheckEntities.size() == 0 && workDeatailRepEntity != null) {
                    scoreAdapter(workDeatailRepEntity.getRecognizeResult());
                }
                ElectronCheckEntity electronCheckEntity = (ElectronCheckEntity) data;
                for (int i = 0; i < electronCheckEntities.size(); i++) {
                    if (electronCheckEntity.getTopicNum().equals(electronCheckEntities.get(i).getTopicNum())) {
                        electronCheckEntities.get(i).setScore(electronCheckEntity.getScore());
                        electronCheckEntities.get(i).setHomeworkId(homeworkId);
                        break;
                    }
                }
                if (checkScoreAdapter != null) checkScoreAdapter.notifyDataSetChanged();
            } else {
                binding.layoutScore.setVisibility(View.GONE);
                binding.layoutKeyboard.setVisibility(View.GONE);
            }
        } else if (type == 1007) { //提交电子批改
            Toast.makeText(app, "批改完成", Toast.LENGTH_SHORT).show();
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.layoutScore.setVisibility(View.GONE);
            // If scores were sent during back navigation, isSettingScore is already false here.
            // This call then takes the isCommit 2 branch and leaves the screen.
            uploadElectronCheck();
        } else if (type == 1010) { //更新画布
            LogUtils.i("历史数据", data + "---");
            if (data != null) {
                binding.workView.drawHistoryBitmap((Bitmap) data); //绘制画布
            }
            // Calling getPenData after each history bitmap handles the next queued record. Records
            // therefore load one per round trip until the queue is empty.
            getPenData();

        } else if (type == 1011) { //上传笔迹
            // The whole homework folder is uploaded with the current isCommit. This is the same
            // upload commitWork starts when there is no pending handwriting.
            basePresenter.logicMethod(445, new File(penDataDir + homeworkId), isCommit);
        } else if (type == 1012) {
            if (loadingDialog != null) loadingDialog.dismiss();
            toastShow("" + data);
            // When leaving, a failure message does not stop navigation. The screen still goes back
            // after showing it.
            if (isCommit == 2) {
                isCommit = 0;
                super.onBackPressed();
            }
        } else if (type == 1013) {
            if (isCommit == 2) {
                isCommit = 0;
                super.onBackPressed();
            }
        }
    }

    /**
     * 设置缩放画布
     */
    private void setScaleWorkView() {
        // Posted to the main handler because it changes views. In fixed mode, pages 1001 to 1020
        // shrink the background around 65% of its width and 40% of its height and set the
        // container offsets to 0. For a 1000 px wide view that pivot is x = 650. Other pages reset
        // the scale and use offsets -10 and 10. Universal mode leaves everything unchanged.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("缩放", ReadDataUtil.repetitionPage.getCurrentPage() + "---");
                if (!isUniversalPageId) {
                    if (ReadDataUtil.repetitionPage.getCurrentPage() >= 1001 && ReadDataUtil.repetitionPage.getCurrentPage() <= 1020) {
                        binding.ivWork.setScaleX(0.84782606f);
                        binding.ivWork.setScaleY(0.8505155f);
                        binding.ivWork.setPivotX(binding.ivWork.getMeasuredWidth() / 10.0f * 6.5f);
                        binding.ivWork.setPivotY(binding.ivWork.getMeasuredHeight() / 10.0f * 4);
                        binding.myLinearLayout.setUpX(0);
                        binding.myLinearLayout.setUpY(0);
                        binding.myLinearLayout.requestLayout();
                    } else {
                        binding.ivWork.setScaleX(1.0f);
                        binding.ivWork.setScaleY(1.0f);
                        binding.ivWork.setPivotX(0.0f);
                        binding.ivWork.setPivotY(0.0f);
                        binding.myLinearLayout.setUpX(-10);
                        binding.myLinearLayout.setUpY(10);
                        binding.myLinearLayout.requestLayout();
                    }
                }
            }
        });
    }

    /**
     * 设置笔数据
     */
    private void setPenData() {
        // The indicator always shows a total of 20. Position 2, for example, shows "3/20".
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.tvPage.setText((position + 1) + "/20");
            }
        });
        // These three collections are rebuilt for each page. universalPageIdList is not cleared,
        // so page ids build up across pages and reloads.
        analysisedDataBeans.clear();
        analysisedDataBeanss2.clear();
        linkedHashMap.clear();
        if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null &&
                workDeatailRepEntity.getAnalysisedData().size() > 0) {
            for (int i = 0; i < workDeatailRepEntity.getAnalysisedData().size(); i++) {
                // Any record with page id 4 to 50, or above 10000, switches the whole screen to
                // universal mode.
                if (!isUniversalPageId && workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() >= 4 &&
                        workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() <= 50) {
                    isUniversalPageId = true;
                }
                if (!isUniversalPageId && workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() >= 4 &&
                        workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() > 10000) {
                    isUniversalPageId = true;
                }
                // A page id seen for the first time starts a new group. Later records with that id
                // are appended to the same group.
                if (linkedHashMap.get(workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId()) == null) {
                    List<WorkDeatailRepEntity.AnalysisedDataBean> list1 = new ArrayList<>();
                    list1.add(workDeatailRepEntity.getAnalysisedData().get(i));
                    linkedHashMap.put(workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId(), list1);
                } else {
                    linkedHashMap.get(workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId()).add(workDeatailRepEntity.getAnalysisedData().get(i));
                }
            }

            if (isUniversalPageId) { //第一页从4开始
                Iterator iterator = linkedHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, List<WorkDeatailRepEntity.AnalysisedDataBean>> entrys = (Map.Entry<Integer, List<WorkDeatailRepEntity.AnalysisedDataBean>>) iterator.next();
                    Integer key = entrys.getKey();
                    List<WorkDeatailRepEntity.AnalysisedDataBean> value = entrys.getValue();
                    analysisedDataBeanss2.add(value);
                    // universalPageIdList is not cleared here. Keys go through setPageIds, which
                    // keeps the list distinct and ascending. Example: an empty list with map
                    // keys 5, 4, 9 becomes [4, 5, 9].
                    setPageIds(key);
                }
                // Picks the group whose first record is on the current page. getPageId reads the
                // list updated above, so position 1 with ids [4, 5, 9] selects page 5's records.
                for (int i = 0; i < analysisedDataBeanss2.size(); i++) {
                    if (analysisedDataBeanss2.get(i).size() > 0) {
                        if (analysisedDataBeanss2.get(i).get(0).getDataPageId() == getPageId()) {
                            analysisedDataBeans.addAll(analysisedDataBeanss2.get(i));
                        }
                    }
                }
            } else { //101  1001
                // Fixed mode accepts records from either numbering base. At position 3 that is
                // page 1004 or page 104.
                for (int i = 0; i < workDeatailRepEntity.getAnalysisedData().size(); i++) {
                    if (workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == position + 1001 ||
                            workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == position + 101) {
                        analysisedDataBeans.add(workDeatailRepEntity.getAnalysisedData().get(i));
                    }
                }
            }
        }
    }

    /**
     * 清除屏幕
     */
    private void clearView() {
        // The presenter resets run immediately. The view resets are posted, so they run on the
        // main thread after the current work there.
        if (chirographyDataPresenter != null) chirographyDataPresenter.logicMethod(2004); //清除笔迹
        drawBitmapPresenter.logicMethod(3); //清除画布
        localPenDataPresenter.logicMethod(4); //清除本地的笔迹
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.workView.clearBitmap(); //清除老师的笔迹
                binding.voiceLayoutView.clearView();
                binding.layout.resetZoom(); //放大缩小
            }
        });

    }

    /**
     * Posted to the main handler, so it reads workDeatailRepEntity and position when it runs, not
     * when it is called.
     */
    private void setAnnotateViews() {

        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if (workDeatailRepEntity != null && workDeatailRepEntity.getAnnotateList() != null) {
                    for (int i = 0; i < workDeatailRepEntity.getAnnotateList().size(); i++) {
                        // Universal numbering matches annotations against the page id at
                        // position. Otherwise annotations for page 1001+position or
                        // 101+position are shown.
                        if (isUniversalPageId &&
                                workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() ==
                                        getPageId()) {
                            binding.voiceLayoutView.setDataBindingView(workDeatailRepEntity.getAnnotateList().get(i));
                        } else if (!isUniversalPageId &&
                                (workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() == position + 1001 ||
                                        workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() == position + 101)) {
                            binding.voiceLayoutView.setDataBindingView(workDeatailRepEntity.getAnnotateList().get(i));
                        }
                    }
                }

            }
        });
    }


    /**
     * Runs one step of the page load on a new thread. If records remain, it handles the head
     * record and removes it. Otherwise it loads the local page file once. Type 1010 calls it again
     * for the next record.
     */
    private void getPenData() {
        penDataThread = new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.i("请求页码", analysisedDataBeans.toString() + "---" + file);
                    if (analysisedDataBeans.size() > 0) {  //老师笔迹数据
                        // Data type 1 records are strokes. Every other type goes to the
                        // presenter's code 1003.
                        if (analysisedDataBeans.get(0).getDataType() == 1) {
                            // Page ids 4 to 50 use a 123 by 173 page area and all others 138 by
                            // 195. onDestroy restores the second set.
                            if (analysisedDataBeans.get(0).getDataPageId() >= 4 && analysisedDataBeans.get(0).getDataPageId() <= 50) {
                                OverallData.ACTIVE_PAGE_X = 123; //X轴用于屏幕翻页控制
                                OverallData.ACTIVE_PAGE_Y = 173;
                                OverallData.PAGE_X = 123;
                            } else {
                                OverallData.ACTIVE_PAGE_X = 138; //X轴用于屏幕翻页控制
                                OverallData.ACTIVE_PAGE_Y = 195;
                                OverallData.PAGE_X = 138;
                            }
                            // When the page file already exists, the record is removed without
                            // being written and the local copy is loaded.
                            if (file.exists()) { //已经存在的数据
                                // Only fixed mode moves the shared current page. In universal
                                // mode, getPageId reads the list instead.
                                if (!isUniversalPageId)
                                    ReadDataUtil.repetitionPage.setCurrentPage(getPageId());
                                if (analysisedDataBeans.size() > 0) analysisedDataBeans.remove(0);
                                // file1 keeps the page file for this load even when file is set to
                                // null below for being the last record.
                                File file1 = file;
                                if (analysisedDataBeans.size() == 0) file = null;
                                localPenDataPresenter.requestData(file1);
                            } else { //分割文件
                                if (!isUniversalPageId)
                                    ReadDataUtil.repetitionPage.setCurrentPage(analysisedDataBeans.get(0).getDataPageId());
                                // The target file is named from getPageId, but the shared current
                                // page is set from the record's own id.
                                new SaveHistoryDataPresenter(WriteWorkActivity.this).logicMethod(1003, analysisedDataBeans.get(0), file);
                                if (analysisedDataBeans.size() > 0) analysisedDataBeans.remove(0);
                                if (analysisedDataBeans.size() == 0) file = null;
                            }
                            setScaleWorkView();
                        } else { //批注数据
                            basePresenter.logicMethod(1003, analysisedDataBeans.get(0));
                            if (analysisedDataBeans.size() > 0) analysisedDataBeans.remove(0);
                            if (analysisedDataBeans.size() == 0) file = null;
                        }
                    } else {
                        if (file != null && file.exists()) {
                            localPenDataPresenter.requestData(file);
                            file = null;
                        }
                    }
                    // The interrupt from a page change is caught during this 1 ms sleep.
                    // Everything above has already run by then.
                    sleep(1);
                } catch (InterruptedException e) {
                    LogUtils.i("异常报错" + "" + getClass(), "" + e.getMessage());
                }
            }

        };
        penDataThread.start();
    }


    /**
     * 设置背景
     */
    private void setImageBack() {
        // Clears the previous image first, so a page with no entry in the image list shows
        // nothing. The cache name joins the shared current page and the last URL segment. For
        // homework 12, current page 1002 and ".../a/p3.png", that gives ".../12/1002_p3.png".
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.ivWork.setImageResource(0);
                if (workDeatailRepEntity != null && workDeatailRepEntity.getImageList() != null &&
                        workDeatailRepEntity.getImageList().size() > 0 && position < workDeatailRepEntity.getImageList().size()) {
                    String path = workDeatailRepEntity.getImageList().get(position).getHomeworkImagePath();
                    new DownloadImagePresenter(WriteWorkActivity.this)
                            .requestData(path, penDataDir + homeworkId + "/" +
                                    ReadDataUtil.repetitionPage.getCurrentPage() + "_" + path.split("/")[path.split("/").length - 1], binding.ivWork);
                }
            }
        });
    }


    /**
     * 屏笔数据保存
     */
    private void commitWork(int submitType) {
        // submitType 1 refuses when neither the pending handwriting list nor the homework folder
        // holds anything. submitType 2 (back) always goes ahead. Before uploading, back also sends
        // code 2 to the local presenter and code 2002 to the handwriting presenter. Pending
        // handwriting goes through code 444. Otherwise the folder goes straight to code 445.
        List<String> strings = (List<String>) chirographyDataPresenter.logicBackMethodO(999);
        if (submitType == 1 && (strings == null || strings.size() == 0) &&
                !StringUtil.isExistFile(new File(penDataDir + homeworkId + "/"))) {
            toastShow("您没有书写，无法提交");
            return;
        } else {
            isCommit = submitType;
            if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            if (isCommit == 2) {
                localPenDataPresenter.logicMethod(2);
                chirographyDataPresenter.logicMethod(2002);
            }
            if (strings != null && strings.size() > 0) {
                basePresenter.logicMethod(444, strings);
            } else {
                basePresenter.logicMethod(445, new File(penDataDir + homeworkId), isCommit);
            }
        }
    }

    /**
     * 如果一道题只有一个得分点 答案显示对号或错号 如果超过一个得分点 老师在批改结果中输入分值 对号 得分点总和 错号 0分
     */
    private void scoreAdapter(List<WorkDeatailRepEntity.RecognizeResultBean> recognizeResultBeans) {
        // Always builds 32 rows numbered "1" to "32", however many results there are. A type 1
        // result shows √ when its value is 1 and X otherwise. A type 2 result shows the number.
        // Rows with no matching result keep whatever score the new entity starts with. When
        // several results share a number, the last one wins.
        electronCheckEntities.clear();
        for (int i = 0; i < 32; i++) {
            ElectronCheckEntity electronCheckEntity = new ElectronCheckEntity();
            electronCheckEntity.setHomeworkId(homeworkId);
            electronCheckEntity.setTopicNum((i + 1) + "");
            for (int j = 0; j < recognizeResultBeans.size(); j++) {
                if ((i + 1) == recognizeResultBeans.get(j).getHomeworkQuestionNumber()) {
                    if (recognizeResultBeans.get(j).getRecognizeType() == 1) {
                        electronCheckEntity.setScore(recognizeResultBeans.get(j).getRecognizeResult() == 1 ? "√" : "X");
                    } else if (recognizeResultBeans.get(j).getRecognizeType() == 2) {
                        electronCheckEntity.setScore(recognizeResultBeans.get(j).getRecognizeResult() + "");
                    }
                }
            }
            electronCheckEntities.add(electronCheckEntity);
        }
        // The adapter holds this same list, so later rebuilds only need a refresh.
        if (checkScoreAdapter == null) {
            checkScoreAdapter = new CheckScoreAdapter(this, electronCheckEntities, null);
            setLinearAdapter(binding.recyclerViewScore, 0, checkScoreAdapter, new OnRecyclerItemClickListener() {
                @Override
                public void getItem(View view, final List list, int position) {
                    // Tapping a row selects it. The keyboard is shown only if it is hidden and the
                    // homework is graded.
                    scorePosition = position;
                    selectNum();
                    checkScoreAdapter.notifyDataSetChanged();
                    if (!binding.layoutKeyboard.isShown()) {
                        if (homeworkIsSubmit == 1) {
                            binding.layoutKeyboard.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutKeyboard.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            checkScoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(View v) {
        // The right title button also confirms a screenshot. When its text is not "提交", the crop
        // is saved and then startGetErrorTopic toggles capture mode off.
        if (v.getId() == R.id.right_tv) {
            if (!"提交".equals(mTitle_bar.getRight_tv().getText().toString())) {//保存错题
                endGetErrorTopic();
                startGetErrorTopic();
            } else {//提交
                commitWork(1);
            }
        } else if (v.getId() == R.id.iv_get_error_work) {
            startGetErrorTopic();
        } else if (v.getId() == R.id.iv_select_color) {
            // Colour changes stay locked while the shared colour is 5 or above, which refreshUI
            // sets after a submission.
            if (ReadDataUtil.color >= 5) {
                toastShow("当前作业批改，不能切换颜色!");
                return;
            }
            binding.layoutWidths.setVisibility(View.GONE);
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.ivGetErrorWork.setImageResource(R.mipmap.work_cut_out_no);
            mTitle_bar.setRight_tv("提交");
            // Opening the colour panel also leaves capture mode if it is active.
            if (binding.clipView.isShown()) startGetErrorTopic();

            if (binding.layoutColors.isShown()) {
                binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
                binding.layoutColors.setVisibility(View.GONE);
            } else {
                binding.ivSelectColor.setImageResource(R.mipmap.color_pen_yes);
                binding.layoutColors.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.iv_width) {
            binding.layoutColors.setVisibility(View.GONE);
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
            binding.ivGetErrorWork.setImageResource(R.mipmap.work_cut_out_no);

            mTitle_bar.setRight_tv("提交");
            if (binding.clipView.isShown()) startGetErrorTopic();

            if (binding.layoutWidths.isShown()) {
                binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
                binding.layoutWidths.setVisibility(View.GONE);
            } else {
                binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);
                binding.layoutWidths.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.iv_color1) {
            // The choice is stored in a static field shared with the pen reader. showColor then
            // closes the panel, which is open at that point.
            ReadDataUtil.color = 1;
            toastShow("红色");
            showColor();
        } else if (v.getId() == R.id.iv_color2) {
            ReadDataUtil.color = 2;
            toastShow("黄色");
            showColor();
        } else if (v.getId() == R.id.iv_color3) {
            ReadDataUtil.color = 3;
            toastShow("蓝色");
            showColor();
        } else if (v.getId() == R.id.iv_color4) {
            ReadDataUtil.color = 4;
            toastShow("黑色");
            showColor();
        } else if (v.getId() == R.id.iv_width1) {
            // Width choices go into a shared static field the same way. showWidth closes the open
            // panel.
            ReadDataUtil.line = 1;
            toastShow("细线");
            showWidth();
        } else if (v.getId() == R.id.iv_width2) {
            ReadDataUtil.line = 2;
            toastShow("中线");
            showWidth();
        } else if (v.getId() == R.id.iv_width3) {
            ReadDataUtil.line = 3;
            toastShow("粗线");
            showWidth();
        } else if (v.getId() == R.id.iv_check_work) {
            // Visibility is decided by the recycler's current state, so each tap flips the panel.
            // The rows are built the first time it opens.
            binding.layoutScore.setVisibility(binding.recyclerViewScore.isShown() ? View.GONE : View.VISIBLE);
            if (binding.layoutScore.isShown()) {
                binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_yes);
            } else {
                binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
            }
            if (homeworkIsSubmit == 1) {
                binding.layoutKeyboard.setVisibility(View.VISIBLE);
            } else {
                binding.layoutKeyboard.setVisibility(View.GONE);
            }
            if (electronCheckEntities.size() == 0 && workDeatailRepEntity != null)
                scoreAdapter(workDeatailRepEntity.getRecognizeResult());
        } else if (v.getId() == R.id.iv_left) {
            // Moves back one page with the same reload steps as a page change from the presenter.
            // Position 0 is the lower limit.
            if (position == 0) {
                toastShow("已经是第一页");
            } else {
                if (penDataThread != null && penDataThread.isAlive()) penDataThread.interrupt();
                position -= 1;
                clearView();
                setPenData();
                setAnnotateViews();
                setImageBack();
                file = new File(penDataDir + homeworkId + "/" + getPageId() + ".txt");
                getPenData();
            }
        } else if (v.getId() == R.id.iv_right) {
            // Universal mode stops at the last known page id. Fixed mode stops at position 19, the
            // twentieth page.
            if (isUniversalPageId && position >= (universalPageIdList.size() - 1)) {
                toastShow("后面页码没有书写");
            } else if (!isUniversalPageId && position >= 19) {
                toastShow("已经是最后一页");
            } else {
                if (penDataThread != null && penDataThread.isAlive()) penDataThread.interrupt();
                position += 1;
                clearView();
                setPenData();
                setAnnotateViews();
                setImageBack();
                file = new File(penDataDir + homeworkId + "/" + getPageId() + ".txt");
                getPenData();
            }
        } else if (v.getId() == R.id.iv_playback) { //回放
            Intent intent = new Intent(this, PlayPenActivity.class);
            // zoomType is sent only in fixed mode.
            if (!isUniversalPageId) intent.putExtra("zoomType", 1);
            if (workDeatailRepEntity != null && workDeatailRepEntity.getImageList() != null &&
                    workDeatailRepEntity.getImageList().size() > 0 && position < workDeatailRepEntity.getImageList().size()) {
                String path = workDeatailRepEntity.getImageList().get(position).getHomeworkImagePath();
                intent.putExtra("url", path);
                intent.putExtra("path", penDataDir + homeworkId + "/" + getPageId() + "_" + path.split("/")[path.split("/").length - 1]);
            }

            if (isUniversalPageId) {
                for (int j = 0; j < analysisedDataBeanss2.size(); j++) {
                    // Groups always hold at least one record, so get(0) is valid here. Each record
                    // of the page overwrites the same extras, so the last record's URL, path and
                    // page id are sent.
                    if (analysisedDataBeanss2.get(j).get(0).getDataPageId() != getPageId()) continue;
                    for (int i = 0; i < analysisedDataBeanss2.get(j).size(); i++) {
                        intent.putExtra("penUrl", analysisedDataBeanss2.get(j).get(i).getDataPath());
                        intent.putExtra("penPath", ((File) getUIData(4)).getAbsolutePath());
                        intent.putExtra("pageId", analysisedDataBeanss2.get(j).get(i).getDataPageId());
                    }
                }
            } else {
                // Fixed mode sends the first data type 1 record for page 1001 + position or 101 +
                // position, then stops looking.
                if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null) {
                    for (int i = 0; i < workDeatailRepEntity.getAnalysisedData().size(); i++) {
                        if ((workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == position + 1001 ||
                                workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == position + 101)
                                && workDeatailRepEntity.getAnalysisedData().get(i).getDataType() == 1) {
                            intent.putExtra("penUrl", workDeatailRepEntity.getAnalysisedData().get(i).getDataPath());
                            intent.putExtra("penPath", ((File) getUIData(4)).getAbsolutePath());
                            intent.putExtra("pageId", workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId());
                            break;
                        }
                    }
                }
            }
            startActivity(intent);
        }
    }


    /**
     * Toggles the colour panel and its icon. The panel's current visibility decides which way it
     * goes.
     */
    private void showColor() {
        if (binding.layoutColors.isShown()) {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
            binding.layoutColors.setVisibility(View.GONE);
        } else {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_yes);
            binding.layoutColors.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the width panel and its icon. The panel's current visibility decides which way it
     * goes.
     */
    private void showWidth() {
        if (binding.layoutWidths.isShown()) {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.layoutWidths.setVisibility(View.GONE);
        } else {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);
            binding.layoutWidths.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 开始拦截错题
     */
    private void startGetErrorTopic() {
        // Flips capture mode. It closes both pen panels, toggles the clip view, then sets the
        // icon, the title button text and presenter code 101 from the new visibility. Two calls in
        // a row return to the earlier state.
        binding.layoutWidths.setVisibility(View.GONE);
        binding.layoutColors.setVisibility(View.GONE);
        binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
        binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
        binding.clipView.setVisibility(!binding.clipView.isShown() ? View.VISIBLE : View.GONE);
        binding.ivGetErrorWork.setImageResource(binding.clipView.isShown() ? R.mipmap.work_cut_out_yes : R.mipmap.work_cut_out_no);
        mTitle_bar.setRight_tv(binding.clipView.isShown() ? "确定截图" : "提交");
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown()); //开始截图
    }

    /**
     * 结束拦截错题
     */
    private void endGetErrorTopic() {
        // Crops the rendered page between the clip rectangle's top and bottom and saves it as a
        // PNG named from the crop height and the current time. For example, top 120 and bottom 420
        // give "300.0_<millis>.png". The saved path goes to the presenter's code 5.
        mTitle_bar.setRight_tv("提交");
        if (mqDataEntity != null) binding.clipView.setClipData(mqDataEntity);
        float start = binding.clipView.getInterceptingRectF().top;
        float end = binding.clipView.getInterceptingRectF().bottom;
        Log.e("start = " + start + "  end = " + end);

        Bitmap bitmap1 = BitmapUtil.viewChangeBitmap(binding.layout);
        Bitmap bitmap2 = BitmapUtil.clipBitmap(bitmap1, start, end);
        String filePath = BitmapUtil.saveBitmap(bitmap2, OverallData.mistakesPath, Math.abs(start - end) + "_" + System.currentTimeMillis() + ".png");
        binding.layout.requestLayout();
        basePresenter.logicMethod(5, filePath);
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. It starts commitWork(2), and the screen closes
        // later from callback 1003, 1012 or 1013, or from uploadElectronCheck.
        commitWork(2);
    }

    /**
     * 提交电子批改
     */
    private void uploadElectronCheck() {
        // Sends scores only after grading, when something changed and rows exist. Otherwise, when
        // leaving, it goes back now. When scores are sent during back, leaving waits for callback
        // 1007.
        if (homeworkIsSubmit == 1 && isSettingScore && electronCheckEntities.size() > 0) {
            basePresenter.logicMethod(1001, electronCheckEntities);
            isSettingScore = false;
        } else if (isCommit == 2) {
            isCommit = 0;
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the score keyboard. Done hides the panels and uploads. Each digit and delete
        // goes to setScore, while √ and X go to setScore2.
        super.onClick(v);
        if (v.getId() == R.id.tv_complete) { //完成
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
            uploadElectronCheck();
        } else if (v.getId() == R.id.tv_close) { //关闭键盘
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
        } else if (v.getId() == R.id.tv_0) {
            setScore("0");
        } else if (v.getId() == R.id.tv_1) {
            setScore("1");
        } else if (v.getId() == R.id.tv_2) {
            setScore("2");
        } else if (v.getId() == R.id.tv_3) {
            setScore("3");
        } else if (v.getId() == R.id.tv_4) {
            setScore("4");
        } else if (v.getId() == R.id.tv_5) {
            setScore("5");
        } else if (v.getId() == R.id.tv_6) {
            setScore("6");
        } else if (v.getId() == R.id.tv_7) {
            setScore("7");
        } else if (v.getId() == R.id.tv_8) {
            setScore("8");
        } else if (v.getId() == R.id.tv_9) {
            setScore("9");
        } else if (v.getId() == R.id.tv_delete) { //删除
            setScore("-1");
        } else if (v.getId() == R.id.tv_dui) { //设置对号
            setScore2("√");
        } else if (v.getId() == R.id.tv_X) { //错号
            setScore2("X");
        }
    }

    /**
     * 输入分值
     */
    private void setScore(String score) {
        // Only "-1" (delete) gets past this check. Each digit shows a notice and returns.
        if (!score.equals("-1")) { //不能删除翻页
            Toast.makeText(app, "目前只能输入√和X", Toast.LENGTH_SHORT).show();
            return;
        }


        if (score.equals("-1")) { //删除
            // Delete trims the last character of the selected row's score, so "12" becomes "1". On
            // an empty score it moves the selection back one row, and it never goes below row 0.
            if (electronCheckEntities.get(scorePosition).getScore().length() > 0) {
                electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore().substring(0, electronCheckEntities.get(scorePosition).getScore().length() - 1));
            } else {
                if (scorePosition > 0) {
                    scorePosition -= 1;
                    selectNum();
                }
            }
        } else { //设置分值
            if ("√".equals(electronCheckEntities.get(scorePosition).getScore()) || "X".equals(electronCheckEntities.get(scorePosition).getScore())) { //原先是对号 或者错号
                electronCheckEntities.get(scorePosition).setScore(score);
            } else if (electronCheckEntities.get(scorePosition).getScore().length() != 2) { //原先分值小于2位数
                electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore() + score); //设置分值
                if ((electronCheckEntities.get(scorePosition).getScore().length() == 2) && scorePosition != electronCheckEntities.size() - 1) {
                    scorePosition += 1;
                    selectNum();
                }
            }
        }
        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    /**
     * 输入对号错号  提交不用删除  点错了另外除了 直接换为另外一个
     */
    private void setScore2(String s) {
        // Writes √ or X to the selected row, then moves the selection forward unless this is the
        // last row.
        electronCheckEntities.get(scorePosition).setScore(s);
        if (scorePosition < electronCheckEntities.size() - 1) { //不是最后一个
            scorePosition += 1;
            selectNum();
        }
        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    private void selectNum() {
        // Marks only the selected row visible and all the others gone.
        for (int i = 0; i < electronCheckEntities.size(); i++) {
            if (i == scorePosition) {
                electronCheckEntities.get(scorePosition).setSelect(View.VISIBLE); //可见
            } else {
                electronCheckEntities.get(i).setSelect(View.GONE);
            }
        }
    }

    @Override
    public Object getUIData(int type, Object... objects) {
        // Answers presenter queries by type. Unknown types go to the superclass.
        if (type == 1) {
            return getPageId();
        } else if (type == 2) {
            return 0;//老师
        } else if (type == 3) {
            // Returns 0 when the current position has no entry in the image list.
            if (workDeatailRepEntity != null && workDeatailRepEntity.getImageList() != null && workDeatailRepEntity.getImageList().size() > position)
                return workDeatailRepEntity.getImageList().get(position).getHomeworkImagePageId();
            else return 0;
        } else if (type == 4) {
            // Builds the same page file name that getPenData loads and page changes assign to
            // file.
            return new File(penDataDir + homeworkId + "/" + getPageId() + ".txt");
        } else if (type == 5) {
            return homeworkId;
        } else if (type == 6) {
            return homeworkViewModelListBean.getSubjectId();
        } else if (type == 7) {
            return homeworkViewModelListBean.getHomeworkName();
        } else if (type == 8) {
            return homeworkViewModelListBean.getHomeworkDate();
        } else if (type == 10) {
            return drawBitmapPresenter;
        } else if (type == 11) {
            return position;
        } else if (type == 12) {
            // Returns 0 when the position is past the known universal pages.
            if (universalPageIdList.size() > 0 && position < universalPageIdList.size())
                return universalPageIdList.get(position);
            else
                return 0;
        } else if (type == 222) {
            return 1;
        } else if (type == 333) {
            return null;
        } else if (type == 444) { //判断是否有数据
            // Reports whether the detail holds any stroke or annotation records.
            if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null &&
                    workDeatailRepEntity.getAnalysisedData().size() > 0) {
                return true;
            } else {
                return false;
            }
        }
        return super.getUIData(type, objects);
    }

    @Override
    public void refreshUIData(int type, Object... objects) {
        // Type 1 is a live record from the pen. It records the page id, moves to that page, passes
        // the record and page file to the local presenter, and then reloads the page.
        if (type == 1) { //本地笔迹
            setPageIds(((MQDataEntity) objects[0]).getPageId());
            position = getPosition((MQDataEntity) objects[0]); //页码
            localPenDataPresenter.logicMethod(2);
            localPenDataPresenter.logicMethod(1, new File(penDataDir + homeworkId + "/" + getPageId() + ".txt"), objects[0]);
            if (penDataThread != null && penDataThread.isAlive()) penDataThread.interrupt();
            clearView();
            setPenData();
            setAnnotateViews();
            setImageBack();
            file = new File(penDataDir + homeworkId + "/" + getPageId() + ".txt");
            getPenData();
        } else if (type == 2) { //老师笔迹
            // Type 2 only updates position and the scaling and passes the record on, without
            // clearing or reloading the page.
            position = getPosition((MQDataEntity) objects[0]); //页码
            setScaleWorkView();
            localPenDataPresenter.logicMethod(1, new File(penDataDir + homeworkId + "/" + getPageId() + ".txt"), objects[0]);
        }
    }


    /**
     * Pages 101 to 120 and 1001 to 1020 map directly, so 1005 gives position 4. Universal ids map
     * to their index in the sorted list. Any id not found keeps the current position.
     */
    private int getPosition(MQDataEntity mqDataEntity) { //老师在投屏可能会切换页码  以笔迹位置为主
        if (mqDataEntity.getPageId() >= 101 && mqDataEntity.getPageId() <= 120) {
            return mqDataEntity.getPageId() - 101;
        } else if (mqDataEntity.getPageId() >= 1001 && mqDataEntity.getPageId() <= 1020) {
            return mqDataEntity.getPageId() - 1001;
        } else if (isUniversalPageId || (mqDataEntity.getPageId() >= 4 && mqDataEntity.getPageId() <= 50)) {
            for (int i = 0; i < universalPageIdList.size(); i++) {
                if (universalPageIdList.get(i) == mqDataEntity.getPageId()) {
                    return i;
                }
            }
        }
        return position;
    }

    /**
     * Adds an id once and keeps the list in ascending order. The first id is added whatever its
     * value, but later ids below 4 are skipped. Ids from 4 to 50, or above 10000, turn on
     * universal mode.
     */
    private void setPageIds(int pageId) { //添加页数
        if (pageId >= 4 && pageId <= 50) {
            isUniversalPageId = true;
        }
        if (pageId > 10000) {
            isUniversalPageId = true;
        }
        if (universalPageIdList.size() == 0) {
            universalPageIdList.add(pageId);
        } else {
            boolean isRepetition = false;
            for (int i = 0; i < universalPageIdList.size(); i++) {
                if (universalPageIdList.get(i) == pageId) {
                    isRepetition = true;
                    break;
                }
            }
            if (!isRepetition && pageId >= 4) {
                universalPageIdList.add(pageId);
                Collections.sort(universalPageIdList, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1 - o2;
                    }
                });
            }
        }
    }

    /**
     * In universal mode it returns the id at position, or 0 when position is past the list. In
     * fixed mode it returns the shared first page plus position, so first page 1001 and position 2
     * give 1003.
     */
    private int getPageId() {
        if (isUniversalPageId) {
            if (universalPageIdList.size() != 0 && position < universalPageIdList.size()) {
                LogUtils.i("请求页码3", universalPageIdList.toString());
                return universalPageIdList.get(position);
            } else {
                return 0;
            }
        }
        return ReadDataUtil.repetitionPage.getFirstPage() + position;
    }


    @Override
    protected void onDestroy() {
        // Resets the shared static pen state to its defaults before the next screen: a new page
        // entity, colour 4, width 1 and the 138 by 195 page area. The upX and upY offsets are left
        // as they are.
        ReadDataUtil.s = null;
        MyViewPager.isZoom = false;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        ReadDataUtil.color = 4;
        ReadDataUtil.line = 1;
        OverallData.ACTIVE_PAGE_X = 138;
        OverallData.ACTIVE_PAGE_Y = 195;
        OverallData.PAGE_X = 138;
        super.onDestroy();
    }

}
