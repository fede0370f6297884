/*
 * Shows one page of a homework at a time, with its downloaded image, pen strokes replayed from
 * server data or a per-page local file, annotation views and a 32-row score list. It also lets the
 * user step between pages, pick pen colour and width, clip a region as a wrong-question image, and
 * submit. Presenters report back through refreshUI with a type id, and read the current page id,
 * category, pen-data file and draw presenter through getUIData. Paging runs getAdapterData, then
 * refreshPager, then refreshData; refreshData posts the image download and a page-data request,
 * whose reply arrives as type 1009 and starts pen replay. position and pagerId together name the
 * shown page, while homeworkIsSubmit, isSettingScore and isCommit decide when scores are sent and
 * when a back press finally closes the screen.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.CheckScoreAdapter;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.databinding.ActivitySubsidiaryWorkDetailsBinding;
import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.ElectronCheckEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.NewPageEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.UploadErrorTopicReqEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.ChirographyDataPresenter;
import com.telvadex.studentwork.mvp.presenter.DownloadImagePresenter;
import com.telvadex.studentwork.mvp.presenter.DrawBitmapPresenter;
import com.telvadex.studentwork.mvp.presenter.LocalPenDataPresenter;
import com.telvadex.studentwork.mvp.presenter.SaveHistoryDataPresenter;
import com.telvadex.studentwork.mvp.presenter.SubsidiaryWorkDetailsPresenter;
import com.telvadex.studentwork.mvp.presenter.UploadErrorTopicPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.BitmapUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.view.LoadingDialog;
import com.telvadex.studentwork.view.MyViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsidiaryWorkDetailsActivity extends BaseActivity<Object, BackImageRepEntity.ResDataBean, ActivitySubsidiaryWorkDetailsBinding> {

    /**
     * Set when a score is typed or received; uploadElectronCheck sends the list only while this is
     * true, then clears it.
     */
    private boolean isSettingScore;
    private LoadingDialog loadingDialog;
    private int homeworkId;
    /**
     * Carbon page index of the shown page; -1 means the intent named none, so getAdapterData picks
     * the first page of categoryHomeworkId.
     */
    private int pagerId;
    /**
     * Index into adapterData of the shown page, kept in step with pagerId by refreshPager and
     * refreshUIData.
     */
    private int position;
    /**
     * Read and cleared by refreshPager, which then toggles the clip view once.
     */
    private boolean isUpErrorTopic;
    /**
     * Rows built by scoreAdapter and shared with checkScoreAdapter, so edits appear after
     * notifyDataSetChanged; each row keeps the category it was built for, which refreshPager and
     * the 1009 branch compare to detect a category change.
     */
    private List<ElectronCheckEntity> electronCheckEntities = new ArrayList<>();
    private CheckScoreAdapter checkScoreAdapter;
    /**
     * Row that receives keyboard input; selectNum highlights it.
     */
    private int scorePosition;
    private BasePresenter localPenDataPresenter;
    private int categoryHomeworkId;
    /**
     * 0 when idle, 1 after the submit button, 2 after a back press; the 1002, 1011 and 1013
     * branches and uploadElectronCheck read it to decide whether to close the screen.
     */
    private int isCommit;
    private BasePresenter uploadErrorTopicPresenter;
    private BasePresenter chirographyDataPresenter;
    private MQDataEntity mqDataEntity;
    private SubsidiaryWorkItemRepEntity subsidiaryWorkItemRepEntity;
    private BasePresenter drawBitmapPresenter;
    /**
     * Maps carbon page index to adapter position; refreshUIData uses it to follow the pen to
     * another page and to ignore pages not in this homework.
     */
    private Map<Integer, Integer> pagerMap = new HashMap<>();
    /**
     * initData appends the user id, so pen paths built here are only complete after initData.
     */
    private String penDataDir = OverallData.sdkPath + "com.telvadex.studentwork/";
    /**
     * Local pen file of the shown page; getPenData hands it over once and then nulls it.
     */
    private File file;
    /**
     * Comes from page data in the 1009 branch, or becomes 1 after a successful submit; the score
     * keyboard and score upload need it to be 1.
     */
    private int homeworkIsSubmit;
    private WorkDeatailRepEntity workDeatailRepEntity;
    /**
     * Latest replay thread, interrupted when new page data arrives.
     */
    private Thread penDataThread;
    private UploadErrorTopicReqEntity uploadErrorTopicReqEntity = new UploadErrorTopicReqEntity();
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;
    /**
     * Queue of pen-data entries for the shown page, refilled by setPenData and drained one entry
     * per getPenData run.
     */
    private List<WorkDeatailRepEntity.AnalysisedDataBean> analysisedDataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate, so it is in place before the base
        // class's creation steps run.
        if (OverallData.paperDirection == 2) {
            //改变窗口固定大小，增大尺寸
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // For user 7 this gives sdkPath + "com.telvadex.studentwork/7/".
        penDataDir += OverallData.getUserInfo().getUserId() + "/";
        if (OverallData.paperDirection == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置屏幕方向横向
        }
        // Normal mode shows the submit label on the title bar; error mode hides the bottom bar and
        // shows the playback button instead.
        if (!getIntent().getBooleanExtra("isError", false)) {
            mTitle_bar.setRight_tv("提交");
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
            binding.ivPlayback.setVisibility(View.VISIBLE);
        }
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        pagerId = getIntent().getIntExtra("pagerId", -1);
        categoryHomeworkId = getIntent().getIntExtra("categoryHomeworkId", 0);
        subsidiaryWorkItemRepEntity = (SubsidiaryWorkItemRepEntity) getIntent().getSerializableExtra("subsidiaryWorkItemRepEntity");
        mTitle_bar.setCentreText(getIntent().getStringExtra("categoryHomeworkName"));
        setOnViewClick(mTitle_bar.getRight_tv(), binding.tvUp, binding.tvDown, binding.ivSelectColor, binding.ivWidth, binding.ivGetErrorWork
                , binding.ivColor1, binding.ivColor2, binding.ivColor3, binding.ivColor4
                , binding.ivWidth1, binding.ivWidth2, binding.ivWidth3, binding.ivCheckWork, mTitle_bar.getRight_tv(),
                binding.tvClose, binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6
                , binding.ivPlayback, binding.tv7, binding.tv8, binding.tv9, binding.tvDui, binding.tvX,
                binding.tvComplete, binding.tvDelete, binding.ivLeft, binding.ivRight);
        getHomeworkViewModelListBean();
        drawBitmapPresenter = new DrawBitmapPresenter(this);
        localPenDataPresenter = new LocalPenDataPresenter(this);
        basePresenter = new SubsidiaryWorkDetailsPresenter(this);
        chirographyDataPresenter = new ChirographyDataPresenter(this);
        uploadErrorTopicPresenter = new UploadErrorTopicPresenter(this);
        Log.e("initData");
        // The four nudge buttons move the static OverallData.upY and upX offsets by 0.01 and
        // relayout myLinearLayout; the offsets live on OverallData, not in this activity.
        findViewById(R.id.iv_work_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    }

    /**
     * Fills homeworkViewModelListBean with only the homework and subject ids from the intent.
     */
    private void getHomeworkViewModelListBean() {
        homeworkViewModelListBean = new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
        homeworkViewModelListBean.setHomeworkId(getIntent().getIntExtra("homeworkId", 0));
        homeworkViewModelListBean.setSubjectId(getIntent().getIntExtra("subjectId", 0));
    }


    @Override
    public void refreshUI(int typeId, Object data) {
        super.refreshUI(typeId, data);
        // Pen clip data is accepted only for the page now shown; the clip is finished 100 ms later
        // on OverallData.hd.
        if (typeId == 103) {
            mqDataEntity = (MQDataEntity) data;
            if (mqDataEntity.getPageId() != adapterData.get(position).getCarbonPageIndex()) {
                toastShow("请截取当前页的错题");
                return;
            }
            // The runnable reads the mqDataEntity field when it runs, so a newer 103 arriving
            // within the delay replaces the one used.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    endGetErrorTopic(mqDataEntity);
                }
            }, 100);
        } else if (typeId == 3) {
            startGetErrorTopic();
        } else if (typeId == 4) {
            startGetErrorTopic();
        } else if (typeId == 444) {
            // Runs the submit path again with commitType 1.
            commitWork(1);
        } else if (typeId == 1002) {
            // After a button submit the homework counts as submitted; after a back-press submit,
            // uploadElectronCheck either sends scores or closes the screen.
            if (loadingDialog != null) loadingDialog.dismiss();
            if (isCommit == 1) {
                isCommit = 0;
                homeworkIsSubmit = 1;
                Toast.makeText(app, "提交成功", Toast.LENGTH_SHORT).show();
            } else if (isCommit == 2) {

                uploadElectronCheck();
            }
        } else if (typeId == 1005) {
            WorkDeatailRepEntity workDeatailRepEntity = (WorkDeatailRepEntity) data;
            // Times are shown only when non-empty, so the views keep their old text otherwise.
            if (!TextUtils.isEmpty(workDeatailRepEntity.getWriteTime())) {
                binding.writeTime.setText(String.format("%s", workDeatailRepEntity.getWriteTime() + ""));
            }
            if (!TextUtils.isEmpty(workDeatailRepEntity.getFinishTime())) {
                binding.allTime.setText(String.format("%s", workDeatailRepEntity.getFinishTime() + ""));
            }
        } else if (typeId == 1006) {
            // A recognised score for one question is applied only when the homework is submitted;
            // the row list is built on demand, and only the first row with the same topic number
            // takes the score plus the shown page's category and homework.
            if (homeworkIsSubmit == 1) {
                binding.layoutScore.setVisibility(View.VISIBLE);
                binding.layoutKeyboard.setVisibility(View.VISIBLE);
                isSettingScore = true;
                if (electronCheckEntities.size() == 0 && workDeatailRepEntity != null) {
                    scoreAdapter(workDeatailRepEntity.getRecognizeResult());
                }
                ElectronCheckEntity electronCheckEntity = (ElectronCheckEntity) data;
                for (int i = 0; i < electronCheckEntities.size(); i++) {
                    if (electronCheckEntity.getTopicNum().equals(electronCheckEntities.get(i).getTopicNum())) {
                        electronCheckEntities.get(i).setScore(electronCheckEntity.getScore());
                        electronCheckEntities.get(i).setCategoryId(adapterData.get(position).getCategoryId());
                        electronCheckEntities.get(i).setHomeworkId(adapterData.get(position).getHomeworkId());
                        break;
                    }
                }
                if (checkScoreAdapter != null) checkScoreAdapter.notifyDataSetChanged();

            } else {
                binding.layoutScore.setVisibility(View.GONE);
                binding.layoutKeyboard.setVisibility(View.GONE);
            }
        } else if (typeId == 1007) {
            // Hides both panels; uploadElectronCheck sends again only if a score was set since,
            // and otherwise closes the screen in back-press mode.
            Toast.makeText(app, "批改完成", Toast.LENGTH_SHORT).show();
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.layoutScore.setVisibility(View.GONE);
            uploadElectronCheck();
        } else if (typeId == 1009) {
            // New page data: the old replay thread is stopped and the drawing cleared before this
            // page's pen data is queued.
            if (penDataThread != null && penDataThread.isAlive()) penDataThread.interrupt();
            localPenDataPresenter.logicMethod(4);
            basePresenter.logicMethod(1004);
            binding.workView.clearBitmap();
            workDeatailRepEntity = (WorkDeatailRepEntity) data;
            // Score rows built for another category are sent if edited, then rebuilt from this
            // page's results.
            if (workDeatailRepEntity != null && electronCheckEntities.size() > 0 && electronCheckEntities.get(0).getCategoryId() != adapterData.get(position).getCategoryId()) {
                uploadElectronCheck();
                scoreAdapter(workDeatailRepEntity.getRecognizeResult());
            }
            if (workDeatailRepEntity != null) {
                homeworkIsSubmit = workDeatailRepEntity.getHomeworkIsSubmit();
            }
            // The queue and file must both be set before getPenData starts its thread, since the
            // thread reads both.
            setPenData();
            // Same path as getUIData(4), for example user 7, homework 12, page 3 gives sdkPath +
            // "com.telvadex.studentwork/7/12/3.txt".
            file = new File(penDataDir + homeworkId + "/" + pagerId + ".txt");
            getPenData();
            if (workDeatailRepEntity != null && workDeatailRepEntity.getAnnotateList() != null) {
                setAnnotateViews(workDeatailRepEntity.getAnnotateList());
            }

            if (workDeatailRepEntity != null) {
                // Reuses the 1005 branch to show the times.
                refreshUI(1005, workDeatailRepEntity);
            }
            if (workDeatailRepEntity != null) {
                // Pen colour follows the submit count: 1 gives 5, more than 1 gives 6, 0 or less
                // gives 4. Since onViewClick blocks colour changes at 5 or above, pages submitted
                // at least once lock the colour picker.
                if (workDeatailRepEntity.getHomeworkSubmitCount() == 1) {

                    ReadDataUtil.color = 5;
                } else if (workDeatailRepEntity.getHomeworkSubmitCount() > 1) {
                    ReadDataUtil.color = 6;
                } else {
                    ReadDataUtil.color = 4;
                }
            }
        } else if (typeId == 1010) {
            // History bitmap ready: scale the image, draw the bitmap, then run the next getPenData
            // step.
            scaleLayoutImage();

            if (data != null)
                binding.workView.drawHistoryBitmap((Bitmap) data);//绘制历史数据背景
            getPenData();
        } else if (typeId == 1011) {
            // Submits the whole homework pen folder, passing isCommit so the presenter knows which
            // path started it.
            basePresenter.logicMethod(445, new File(penDataDir + homeworkId), isCommit);
        } else if (typeId == 1012) {
            if (loadingDialog != null) loadingDialog.dismiss();
            toastShow(data + "");
        } else if (typeId == 1013) {
            // Closes the screen only when the submit came from a back press.
            if (isCommit == 2) {
                isCommit = 0;
                super.onBackPressed();
            }
        } else if (typeId == 13) {
            binding.workView.drawRealBitmap((Bitmap) data);
        }
    }

    private void scaleLayoutImage() {
        // Landscape pages and paper size type 5 get fixed scale and pivot; any other case leaves
        // the image's current scale unchanged.
        if (OverallData.paperDirection == 2) {
            binding.ivWork.setScaleX(0.95238096f);
            binding.ivWork.setScaleY(0.9390863f);
            binding.ivWork.setPivotX(binding.myLinearLayout.getMeasuredWidth() / 3.3f);
            binding.ivWork.setPivotY(0);
        } else {
            if (OverallData.paperSizeType == 5) {
                binding.ivWork.setScaleX(1.05f);
                binding.ivWork.setScaleY(1.03f);
                binding.ivWork.setPivotX(0);
                binding.ivWork.setPivotY(0);
            }
        }
    }

    private void setPenData() {
        // Copies the entries into a separate list, so the replay can remove them without changing
        // workDeatailRepEntity's list.
        analysisedDataBeans.clear();
        if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null) {
            analysisedDataBeans.addAll(workDeatailRepEntity.getAnalysisedData());
        }
    }

    /**
     * Each run handles at most one queued entry. Type 1 entries feed the local file when it
     * exists, and otherwise ask SaveHistoryDataPresenter with the getUIData(4) path; other types
     * go to basePresenter with 1003. The head entry is then removed, and file is nulled once the
     * queue is empty. With an empty queue, the local file is fed once and nulled. The 1010 branch
     * calls this again, so repeated calls walk the queue. Exceptions are only logged.
     */
    private void getPenData() {
        penDataThread = new Thread() {
            @Override
            public void run() {
                try {
                    if (analysisedDataBeans.size() > 0) {
                        if (analysisedDataBeans.get(0) != null) {
                            if (analysisedDataBeans.get(0).getDataType() == 1) {
                                if (file.exists()) {
                                    File file2 = file;
                                    if (analysisedDataBeans.size() == 0) file = null;  //最后一次给SDK传输incs
                                    localPenDataPresenter.requestData(file2);
                                } else {
                                    new SaveHistoryDataPresenter(SubsidiaryWorkDetailsActivity.this).logicMethod(1003, analysisedDataBeans.get(0), getUIData(4));
                                }
                            } else {
                                basePresenter.logicMethod(1003, analysisedDataBeans.get(0));
                            }
                            if (analysisedDataBeans.size() > 0) {
                                analysisedDataBeans.remove(0);
                                if (analysisedDataBeans.size() == 0) file = null; //最后一次给SDK传输incs
                            }
                        }
                    } else {
                        if (file != null && file.exists()) {
                            localPenDataPresenter.requestData(file);
                            file = null;
                        }
                    }
                    Thread.sleep(1);
                } catch (Exception e) {
                    LogUtils.i("异常报错" + getClass(), e.getMessage() + "");
                }
            }
        };
        penDataThread.start();
    }

    private void setAnnotateViews(List<WorkDeatailRepEntity.AnnotateListBean> annotateList) {
        for (int i = 0; i < annotateList.size(); i++) {
            binding.voiceLayoutView.setDataBindingView(annotateList.get(i));
        }
    }

    @Override
    public void getAdapterData(List<BackImageRepEntity.ResDataBean> adapterData) {
        super.getAdapterData(adapterData);
        if (adapterData.size() > 0) {
            pagerMap.clear();
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setHomeworkId(homeworkId);
                pagerMap.put(adapterData.get(i).getCarbonPageIndex(), i);
            }
        }
        for (int i = 0; i < adapterData.size(); i++) {
            if (pagerId == -1) {
                if (categoryHomeworkId == adapterData.get(i).getCategoryId()) {
                    position = i;
                    pagerId = adapterData.get(position).getCarbonPageIndex();
                    break;
                }
            } else {
                if (pagerId == adapterData.get(i).getCarbonPageIndex()) {
                    position = i;
                    break;
                }
            }
        }
        refreshPager();
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {
            // The same button confirms a clip when its label is not the submit label: the clip is
            // saved and uploaded, then the clip view is toggled off.
            if ("提交".equals(mTitle_bar.getRight_tv().getText().toString())) {
                commitWork(1);
            } else {
                endGetErrorTopic(null);
                startGetErrorTopic();
            }
        } else if (view.getId() == R.id.iv_get_error_work) {
            startGetErrorTopic();
        } else if (view.getId() == R.id.iv_select_color) {
            // Colours 5 and above come from the submit count in the 1009 branch, and picking is
            // refused while they are set.
            if (ReadDataUtil.color >= 5) {
                toastShow("当前作业批改，不能切换颜色!");
                return;
            }
            binding.layoutWidths.setVisibility(View.GONE);
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);//粗细
            binding.ivGetErrorWork.setImageResource(R.mipmap.work_cut_out_no);//截题
            mTitle_bar.setRight_tv("提交");

            // Opening the colour panel also closes a showing clip view, since startGetErrorTopic
            // toggles it.
            if (binding.clipView.isShown()) startGetErrorTopic();//截题
            if (binding.layoutColors.isShown()) {
                binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);//颜色
                binding.layoutColors.setVisibility(View.GONE);
            } else {
                binding.ivSelectColor.setImageResource(R.mipmap.color_pen_yes);//颜色
                binding.layoutColors.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.iv_width) {
            binding.layoutColors.setVisibility(View.GONE);
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);//颜色
            binding.ivGetErrorWork.setImageResource(R.mipmap.work_cut_out_no);//截题
            mTitle_bar.setRight_tv("提交");

            if (binding.clipView.isShown()) startGetErrorTopic();//截题
            if (binding.layoutWidths.isShown()) {
                binding.ivWidth.setImageResource(R.mipmap.pen_width_no);//粗细
                binding.layoutWidths.setVisibility(View.GONE);
            } else {
                binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);//粗细
                binding.layoutWidths.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.iv_color1) {
            // Each colour or width button sets the static pen value on ReadDataUtil, then toggles
            // the open panel closed.
            ReadDataUtil.color = 1;
            toastShow("红色");
            showColor();
        } else if (view.getId() == R.id.iv_color2) {
            ReadDataUtil.color = 2;
            toastShow("黄色");
            showColor();
        } else if (view.getId() == R.id.iv_color3) {
            ReadDataUtil.color = 3;
            toastShow("蓝色");
            showColor();

        } else if (view.getId() == R.id.iv_color4) {
            ReadDataUtil.color = 4;
            toastShow("黑色");
            showColor();

        } else if (view.getId() == R.id.iv_width1) {
            ReadDataUtil.line = 1;
            toastShow("细线");
            showWidth();

        } else if (view.getId() == R.id.iv_width2) {
            ReadDataUtil.line = 2;
            toastShow("中线");
            showWidth();

        } else if (view.getId() == R.id.iv_width3) {
            ReadDataUtil.line = 3;
            toastShow("粗线");
            showWidth();

        } else if (view.getId() == R.id.iv_check_work) {//键盘的批改
            // The score panel toggles on whether recyclerViewScore is shown, not on layoutScore
            // itself.
            binding.layoutScore.setVisibility(binding.recyclerViewScore.isShown() ? View.GONE : View.VISIBLE);
            if (binding.layoutScore.isShown()) binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_yes);
            else binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
            if (homeworkIsSubmit == 1) {
                binding.layoutKeyboard.setVisibility(View.VISIBLE);
            } else {
                binding.layoutKeyboard.setVisibility(View.GONE);
            }

            if (electronCheckEntities.size() == 0 && workDeatailRepEntity != null) {
                scoreAdapter(workDeatailRepEntity.getRecognizeResult());
            }
        } else if (view.getId() == R.id.iv_left) {
            if (position == 0) {
                toastShow("已经是第一页");
            } else {
                position--;
                refreshPager();
            }
        } else if (view.getId() == R.id.iv_right) {
            if (position == adapterData.size() - 1) {
                toastShow("已经是最后一页");
            } else {
                position++;
                refreshPager();
            }
        } else if (view.getId() == R.id.iv_playback) {
            Intent intent = new Intent(this, PlayPenActivity.class);
            intent.putExtra("zoomType", 2);
            if (adapterData != null && position < adapterData.size()) {
                intent.putExtra("url", adapterData.get(position).getHomeworkImagePath());
                // Same local path that refreshData downloads to: pagerId, "_", then the last URL
                // segment. For example, page 3 and a URL ending "/p1.jpg" give ".../12/3_p1.jpg".
                intent.putExtra("path", penDataDir + homeworkId + "/" + pagerId + "_" + adapterData.get(position).getHomeworkImagePath().split("/")[adapterData.get(position).getHomeworkImagePath().split("/").length - 1]);
            }
            if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null) {
                for (int i = 0; i < workDeatailRepEntity.getAnalysisedData().size(); i++) {
                    // Only the first type-1 entry for the current page supplies the pen URL and
                    // local pen path.
                    if (workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == pagerId && workDeatailRepEntity.getAnalysisedData().get(i).getDataType() == 1) {
                        intent.putExtra("penUrl", workDeatailRepEntity.getAnalysisedData().get(i).getDataPath());
                        intent.putExtra("penPath", ((File) getUIData(4)).getAbsolutePath());
                        intent.putExtra("pageId", workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId());
                        break;
                    }
                }
            }
            startActivity(intent);
        }
    }

    private void showColor() {
        if (binding.layoutColors.isShown()) {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);//颜色
            binding.layoutColors.setVisibility(View.GONE);
        } else {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_yes);//颜色
            binding.layoutColors.setVisibility(View.VISIBLE);
        }

    }

    private void showWidth() {
        if (binding.layoutWidths.isShown()) {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);//粗细
            binding.layoutWidths.setVisibility(View.GONE);
        } else {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);//粗细
            binding.layoutWidths.setVisibility(View.VISIBLE);
        }
    }

    private void refreshPager() {
        // An out-of-range position, such as before pages load, does nothing.
        if (position >= adapterData.size()) return;
        pagerId = adapterData.get(position).getCarbonPageIndex();
        binding.workView.clearBitmap(); //清空之前的笔迹
        // Scores built for the previous page's category are sent before this page's data loads.
        if (electronCheckEntities.size() > 0 && electronCheckEntities.get(0).getCategoryId() != adapterData.get(position).getCategoryId()) {
            uploadElectronCheck(); //批改数据上传
        }
        refreshData(adapterData.get(position));
        getSubsidiaryWorkItemRepEntity(adapterData.get(position).getCategoryId());
        if (isUpErrorTopic) {
            isUpErrorTopic = false;
            startGetErrorTopic();
        }
    }

    /**
     * Posted to OverallData.hd, so position and pagerId are read when the runnable runs, while
     * resDataBean is fixed when posted.
     */
    private void refreshData(final BackImageRepEntity.ResDataBean resDataBean) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.tvPage.setText((position + 1) + "/" + adapterData.size());//页码
                chirographyDataPresenter.logicMethod(2004);  //清空笔记数据
                binding.voiceLayoutView.clearView();  //清空录音
                binding.layout.resetZoom(); //重置缩放
                DownloadImagePresenter downloadImagePresenter = new DownloadImagePresenter(SubsidiaryWorkDetailsActivity.this);
                downloadImagePresenter.requestData(resDataBean.getHomeworkImagePath(), penDataDir + homeworkId + "/" + pagerId + "_" + resDataBean.getHomeworkImagePath().split("/")[resDataBean.getHomeworkImagePath().split("/").length - 1], binding.ivWork);
                basePresenter.logicMethod(1002, resDataBean); // 加载页面数据
            }
        });
    }

    /**
     * 提交作业
     */
    /**
     * @param commitType 1:提交作业、2：返回按钮提交
     */
    private void commitWork(int commitType) {
        // isCommit is stored first because the result callbacks read it to choose their path.
        isCommit = commitType;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        if (commitType == 2) {
            localPenDataPresenter.logicMethod(2);
            chirographyDataPresenter.logicMethod(2002);
        }
        // When the chirography presenter reports new pages, they go up with 444 for the shown
        // page; otherwise the homework pen folder is submitted at once with 445.
        List<NewPageEntity> newPageEntities = (List<NewPageEntity>) chirographyDataPresenter.logicBackMethodO(999); //获取分页数据

        if (newPageEntities != null && newPageEntities.size() > 0) {
            basePresenter.logicMethod(444, newPageEntities, adapterData.get(position).getCategoryId(), adapterData.get(position).getCarbonPageIndex());
        } else {
            basePresenter.logicMethod(445, new File(penDataDir + homeworkId), commitType);
        }
    }

    /**
     * 开始截蓝笔迹
     */
    private void startGetErrorTopic() {
        // Always closes the colour and width panels, then toggles the clip view; the later isShown
        // checks see the new state, so the title label and the 101 flag match it.
        binding.layoutWidths.setVisibility(View.GONE);
        binding.layoutColors.setVisibility(View.GONE);
        binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
        binding.ivWidth.setImageResource(R.mipmap.pen_width_no);//粗细

        binding.clipView.setVisibility(binding.clipView.isShown() ? View.GONE : View.VISIBLE);
        binding.ivGetErrorWork.setImageResource(binding.clipView.isShown() ? R.mipmap.work_cut_out_yes : R.mipmap.work_cut_out_no);
        mTitle_bar.setRight_tv(binding.clipView.isShown() ? "确定截图" : "提交");
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    private void endGetErrorTopic(MQDataEntity mqDataEntity) {
        mTitle_bar.setRight_tv("提交");
        if (mqDataEntity != null) {
            // Pen clip data, when given, sets the clip rectangle before it is read.
            binding.clipView.setClipData(mqDataEntity);
        }
        float sy = binding.clipView.getInterceptingRectF().top;
        float ey = binding.clipView.getInterceptingRectF().bottom;
        Bitmap viewBitmap = BitmapUtil.viewChangeBitmap(binding.layout);//layout 截取蓝笔
        viewBitmap = BitmapUtil.clipBitmap(viewBitmap, sy, ey);

        // The file name is the clip height, then the time, so a clip from 100 to 340 saves as
        // "240.0_<millis>.png".
        String name = BitmapUtil.saveBitmap(viewBitmap, OverallData.mistakesPath, Math.abs(sy - ey) + "" + "_" + System.currentTimeMillis() + ".png");//错题图片地址
        binding.layout.requestLayout();//重新布局
        uploadErrorTopicPresenter.requestData(getUploadErrorTopicReqEntity(), name);
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    /**
     * Reuses one request object and overwrites its fields on each clip.
     */
    private UploadErrorTopicReqEntity getUploadErrorTopicReqEntity() {
        uploadErrorTopicReqEntity.setCategoryId(adapterData.get(position).getCategoryId());
        uploadErrorTopicReqEntity.setHomeworkName(getIntent().getStringExtra("categoryHomeworkName"));
        uploadErrorTopicReqEntity.setUploadSource(1);
        uploadErrorTopicReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        uploadErrorTopicReqEntity.setSubjectId(getIntent().getIntExtra("subjectId", 0));
        uploadErrorTopicReqEntity.setHomeworkId(getIntent().getIntExtra("homeworkId", 0));
        return uploadErrorTopicReqEntity;
    }

    /**
     * Always builds 32 rows, topic numbers "1" to "32". Results are matched by question number:
     * type 1 gives √ for result 1 and X otherwise, while type 2 gives the number as text. A later
     * match for the same number overwrites an earlier one, and numbers outside 1 to 32 are
     * dropped.
     */
    private void scoreAdapter(List<WorkDeatailRepEntity.RecognizeResultBean> recognizeResult) {
        electronCheckEntities.clear();
        for (int i = 0; i < 32; i++) {
            ElectronCheckEntity electronCheckEntity = new ElectronCheckEntity();
            electronCheckEntity.setCategoryId(adapterData.get(position).getCategoryId());
            electronCheckEntity.setHomeworkId(adapterData.get(position).getHomeworkId());
            electronCheckEntity.setTopicNum((i + 1) + "");

            for (int j = 0; j < recognizeResult.size(); j++) {
                if ((i + 1) == recognizeResult.get(j).getHomeworkQuestionNumber()) {
                    if (recognizeResult.get(j).getRecognizeType() == 1) {
                        electronCheckEntity.setScore(recognizeResult.get(j).getRecognizeResult() == 1 ? "√" : "X");
                    } else if (recognizeResult.get(j).getRecognizeType() == 2) {
                        electronCheckEntity.setScore(recognizeResult.get(j).getRecognizeResult() + "");
                    }
                }
            }
            electronCheckEntities.add(electronCheckEntity);
        }

        // The adapter is created once over the same list, so later rebuilds only need a notify.
        if (checkScoreAdapter == null) {
            checkScoreAdapter = new CheckScoreAdapter(this, electronCheckEntities, null);
            setLinearAdapter(binding.recyclerViewScore, 0, checkScoreAdapter, new OnRecyclerItemClickListener() {
                @Override
                public void getItem(View view, List list, int position) {
                    // This position parameter is the tapped row, not the page position field.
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

    private void getSubsidiaryWorkItemRepEntity(final int categoryId) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                // The title stays unchanged when no item matches the category.
                for (int i = 0; i < subsidiaryWorkItemRepEntity.getResData().size(); i++) {
                    if (categoryId == subsidiaryWorkItemRepEntity.getResData().get(i).getCategoryHomeworkId()) {
                        mTitle_bar.setCentreText(subsidiaryWorkItemRepEntity.getResData().get(i).getCategoryHomeworkName());
                        break;
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once: the submit runs first, and the screen closes
        // from uploadElectronCheck or the 1013 branch.
        commitWork(2);
    }

    @Override
    protected void onDestroy() {
        // Static pen state is reset so the next screen starts with colour 4 and line width 1.
        ReadDataUtil.s = null;
        MyViewPager.isZoom = false;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        ReadDataUtil.color = 4;
        ReadDataUtil.line = 1;  //恢复笔状态
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_complete) { //完成
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);//批改图片恢复状态
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
            // Done sends scores, while close only hides the panels.
            uploadElectronCheck();
        } else if (v.getId() == R.id.tv_close) { //关闭键盘
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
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
        } else if (v.getId() == R.id.tv_delete) {
            setScore("-1");
        } else if (v.getId() == R.id.tv_dui) {
            setScore2("√");
        } else if (v.getId() == R.id.tv_X) {
            setScore2("X");
        }

    }

    private void setScore(String socrStr) {
        // Only the delete key ("-1") passes this check; digit keys show a toast and return.
        if (!socrStr.equals("-1")) {
            Toast.makeText(app, "目前只能输入√和X", Toast.LENGTH_SHORT).show();
            return;
        }
        if (socrStr.equals("-1")) {
            // Delete removes the last character of the current row, so "√" becomes "", and on an
            // empty row it moves the selection back one row.
            if (electronCheckEntities.get(scorePosition).getScore().length() > 0) {
                electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore().substring(0, electronCheckEntities.get(scorePosition).getScore().length() - 1));

            } else {
                if (scorePosition > 0) {
                    scorePosition--;
                    selectNum();
                }
            }
        } else {
            if ("√".equals(electronCheckEntities.get(scorePosition).getScore()) || "X".equals(electronCheckEntities.get(scorePosition).getScore())) {
                electronCheckEntities.get(scorePosition).setScore(socrStr);
            } else {
                if (electronCheckEntities.get(scorePosition).getScore().length() != 2) {
                    electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore() + socrStr);
                    if (electronCheckEntities.get(scorePosition).getScore().length() == 2) {
                        if (scorePosition != electronCheckEntities.size() - 1) {
                            scorePosition++;
                            selectNum();
                        }
                    }
                }
            }
        }

        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    private void setScore2(String socrStr) {
        // Sets the mark and moves to the next row, stopping at the last row.
        electronCheckEntities.get(scorePosition).setScore(socrStr);
        if (scorePosition < electronCheckEntities.size() - 1) {
            scorePosition++;
            selectNum();
        }
        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    private void selectNum() {
        for (int i = 0; i < electronCheckEntities.size(); i++) {
            // Exactly one row ends up flagged visible.
            if (i == scorePosition) {
                electronCheckEntities.get(scorePosition).setSelect(View.VISIBLE);
            } else {
                electronCheckEntities.get(i).setSelect(View.GONE);
            }
        }
    }

    private void uploadElectronCheck() {
        // Sends all rows only if the homework is submitted, a score was set and rows exist;
        // otherwise it closes the screen in back-press mode. After a send in back-press mode,
        // closing waits for 1013.
        if (homeworkIsSubmit == 1 && isSettingScore && electronCheckEntities.size() > 0) {
            basePresenter.logicMethod(1001, electronCheckEntities);
            isSettingScore = false;
        } else {
            if (isCommit == 2) {
                isCommit = 0;
                super.onBackPressed();
            }
        }
    }

    @Override
    public Object getUIData(int typeId, Object... objects) {
        // Types 2 and 3 read adapterData at position, so they need pages loaded; type 4 builds a
        // new File for the shown page on each call.
        if (typeId == 1) {
            return pagerId;
        } else if (typeId == 2) {
            return adapterData.get(position).getCategoryId();
        } else if (typeId == 3) {
            return adapterData.get(position).getHomeworkImagePageId();
        } else if (typeId == 4) {
            return new File(penDataDir + homeworkId + "/" + pagerId + ".txt");
        } else if (typeId == 10) {
            return drawBitmapPresenter;
        } else if (typeId == 11) {
            return 0;
        } else if (typeId == 222) {
            return 2;
        }
        return super.getUIData(typeId, objects);
    }

    @Override
    public void refreshUIData(int typeId, Object... objects) {
        if (typeId == 1) {
            MQDataEntity mqDataEntity = (MQDataEntity) objects[0];
            // Pen input on a page not in this homework is ignored.
            if (pagerMap.get(mqDataEntity.getPageId()) == null) return;
            pagerId = mqDataEntity.getPageId();
            // Switches page without calling refreshPager, so the drawing is not cleared and no
            // scores are sent here; the local presenter is called with 2 before 1 is given the new
            // page's file and the pen data.
            position = pagerMap.get(pagerId);
            localPenDataPresenter.logicMethod(2);
            localPenDataPresenter.logicMethod(1, new File(penDataDir + homeworkId + "/" + pagerId + ".txt"), objects[0]);
            refreshData(adapterData.get(position));
            getSubsidiaryWorkItemRepEntity(adapterData.get(position).getCategoryId());
        } else if (typeId == 2) {
            scaleLayoutImage();
            // Same page: rescale the image and feed the pen data into the current page's file.
            localPenDataPresenter.logicMethod(1, new File(penDataDir + homeworkId + "/" + pagerId + ".txt"), objects[0]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary_work_details;
    }
}
