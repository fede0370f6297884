/*
 * Drives the detail screen of one subsidiary homework: it loads the homework's image list at
 * construction, fetches detail and recorded pen history on request, and uploads choice answers,
 * electronic check scores and handwriting. The view calls logicMethod with a numeric id, requests
 * go through dataModel by endpoint name, and succeed and getHttpError branch on that name and
 * answer with refreshUI codes. Handwriting files are sent one at a time. uploadPenData fills
 * files, readUploadFileData sends the head on a background thread, and each homework/upload
 * success runs raNameRunnable, which marks and removes that head and sends the next until none
 * remain. files and commitType are the state this chain shares.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.studentwork.entity.AnswerReqEntity;
import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyEntity;
import com.telvadex.studentwork.entity.ElectronCheckEntity;
import com.telvadex.studentwork.entity.UploadFileEntity;
import com.telvadex.studentwork.entity.UploadWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.WorkDetailReqEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.FileUtil;
import com.telvadex.studentwork.utils.HistoryDataRunnableUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsidiaryWorkDetailsPresenter extends BasePresenter<Object, BackImageRepEntity.ResDataBean> {
    private boolean isDataUploadType;
    private boolean isBack;
    //作业id
    private int homeworkId;
    //科目id
    private int subjectId;
    //练习类别id
    private int categoryId;
    /**
     * Reused for every homework/detail request; getWorkDetailReqEntity overwrites all four of its
     * fields each time, so no value from a previous image survives.
     */
    private WorkDetailReqEntity workDetailReqEntity = new WorkDetailReqEntity();
    /**
     * Continues the upload chain after each homework/upload success: it marks and drops the file
     * just sent, then either sends the next file or reports 1002. It also runs after the empty
     * placeholder upload from uploadPenData, where files is empty and it goes straight to 1002.
     */
    private Runnable raNameRunnable = new Runnable() {
        @Override
        public void run() {
            if (files != null && files.size() > 0) {
                reNameFile();
            }
            if (files == null || files.size() == 0) {
                refreshUI(1002, "上传数据完毕");
            } else {
                readUploadFileData(files.get(0));
            }
        }
    };
    /**
     * Pending handwriting files; the head element is the one in flight, and it is removed only
     * after its upload succeeds.
     */
    private List<UploadFileEntity> files;
    /**
     * Holds the decrypted and decompressed pen history, overwritten on each getCompressData
     * response.
     */
    private String penData;
    private HistoryDataRunnableUtil historyDataThread;
    /**
     * Set by logicMethod 1003 and handed to the history thread, so 1003 must run before the
     * getCompressData response arrives.
     */
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;
    private UserInfoEntity userInfoEntity = OverallData.getUserInfo();
    /**
     * Upload type from the last 445 call; readUploadFileData stamps it on every record of the
     * chain.
     */
    private int commitType;

    public SubsidiaryWorkDetailsPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        subjectId = currentActivity.getIntent().getIntExtra("subjectId", 0);
        homeworkId = currentActivity.getIntent().getIntExtra("homeworkId", 0);
        // The image list is requested at construction, so the first reply this screen expects is
        // homeworkAssign/imageList.
        requestData();
    }

    @Override
    public void requestData(Object... objs) {
        Map<String, Integer> map = new HashMap<>();
        map.put("homeworkId", homeworkId);
        // homeworkType 1 is the same value the upload records in this class set as the homework
        // type.
        map.put("homeworkType", 1);
        dataModel.getData("homeworkAssign/imageList", map, BackImageRepEntity.class);
    }

    /**
     * 获取指定作业的详情
     */
    private void requestWorkInfo(BackImageRepEntity.ResDataBean data) {
        dataModel.getData("homework/detail", getWorkDetailReqEntity(data), WorkDeatailRepEntity.class);
    }

    private WorkDetailReqEntity getWorkDetailReqEntity(BackImageRepEntity.ResDataBean data) {
        workDetailReqEntity.setUserId(userInfoEntity.getUserId());
        workDetailReqEntity.setHomeworkId(data.getHomeworkId());
        workDetailReqEntity.setCarbonPageIndex(data.getCarbonPageIndex());
        workDetailReqEntity.setCategoryId(data.getCategoryId());
        return workDetailReqEntity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void succeed(String methodName, BaseEntity baseEntity, Object obj) {
        //附属作业详情回调
        if (methodName.equals("homeworkAssign/imageList")) {
            BackImageRepEntity backImageEntity = (BackImageRepEntity) obj;
            // A null list leaves the adapter as it was; otherwise its content is replaced, not
            // appended.
            if (backImageEntity.getResData() != null) {
                adapterEntity.clear();
                adapterEntity.addAll(backImageEntity.getResData());
                getAdapterData(adapterEntity);
            }
        } else if (methodName.equals("errorQuestion/upload")) {
            //错题截取成功回调
            OverallData.upErrorTopicSubjectId = subjectId;
            Log.err("错题截取成功");
            Toast.makeText(currentActivity, "错题截取成功", Toast.LENGTH_SHORT).show();
        } else if ("homework/upload".equals(methodName)) {
            //作业数据上传成功回调
            //将标记文件重命名
            new Thread(raNameRunnable).start();
        } else if (methodName.equals("homeworkAnswer/upload")) {
            //作业选项上传成功回调
            refreshUI(1011, "选择题上传成功");
        } else if (methodName.equals("homework/detail")) {
            //作业详情拉取成功回调
            refreshUI(1009, obj);
        } else if (methodName.equals("homework/getCompressData")) {
            // Assigns the response to penData and tests it in one step; a null or empty string
            // sends 1010 to the view without starting a thread.
            if (!TextUtils.isEmpty(penData = (String) obj)) {
                String origStr = StringUtil.setDecrypt(penData);
                try {
                    penData = StringUtil.unCompress(origStr);
                } catch (IOException e) {
                    e.printStackTrace();
                    currentActivity.refreshUI(1010, null);
                    return;
                }
                //重置线程
                if (historyDataThread != null) {
                    // A history thread that is still running gets setTop before its reference is
                    // replaced by the new one.
                    if (historyDataThread.isAlive()) {
                        historyDataThread.setTop();
                    }
                }
                historyDataThread = new HistoryDataRunnableUtil(currentActivity, penData, null, analysisedDataBean);
                historyDataThread.start();
            } else {
                currentActivity.refreshUI(1010, null);
            }
        } else if (methodName.equals("homeworkRecognize/upload")) {
            refreshUI(1013, "完成");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void logicMethod(int id, Object... objs) {
        // Id 444: objs[0] is the answer list and objs[1] the category id, which is stored before
        // uploadAnswer reads it.
        if (id == 444) {
            isDataUploadType = true;
            isBack = false;
            categoryId = (int) objs[1];
            uploadAnswer((List) objs[0]);
        } else if (id == 445) {
            // Id 445: objs[0] is the handwriting file and objs[1] the upload type; the Integer is
            // unboxed, so a null type throws.
            uploadPenData((File) objs[0], (Integer) objs[1]);
        } else if (id == 1001) {
            uploadElectronCheck((List) objs[0]);
        } else if (id == 1002) {
            requestWorkInfo((BackImageRepEntity.ResDataBean) objs[0]);
        } else if (id == 1003) {
            // Id 1003 stores the analysed-data bean even when it is null, but it requests
            // compressed data only when the bean has a non-empty data path.
            analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) objs[0];
            if (analysisedDataBean != null && !TextUtils.isEmpty(analysisedDataBean.getDataPath())) {
                Map<String, Object> map = new HashMap<>();
                map.put("dataPath", analysisedDataBean.getDataPath());
                map.put("startIndex", 0);
                map.put("endIndex", 0);
                dataModel.getData("homework/getCompressData", map, String.class);
            }
        } else if (id == 1004) {
            //改变照片背景颜色
            DrawBitmapPresenter drawBitmapPresenter = (DrawBitmapPresenter) getUIData(10);
            drawBitmapPresenter.logicMethod(3);
        }
    }

    private void uploadAnswer(List<AnswerReqEntity.AnswerListBean> answerListBeans) {
        AnswerReqEntity answerEntity = new AnswerReqEntity();
        answerEntity.setUserId(userInfoEntity.getUserId());
        answerEntity.setHomeworkId(homeworkId);
        answerEntity.setAnswerList(answerListBeans);
        // categoryId is the value the 444 branch set just before this call, not a value read from
        // the intent.
        answerEntity.setCategoryId(categoryId);
        dataModel.getData("homeworkAnswer/upload", answerEntity, BaseEntity.class);
    }

    /**
     * 上传手写数据
     *
     * @param file 手写压缩数据文件
     * @param type 数据上传类型
     */
    private void uploadPenData(File file, int type) {
        // files is replaced on every call, so a new 445 call restarts the chain from whatever
        // files are found now.
        files = FileUtil.getUploadFile(file, "Upload");
        commitType = type;
        // Only the first file is sent here; the others follow one at a time from raNameRunnable
        // after each success.
        if (files.size() > 0) {
            //读取文件发送
            readUploadFileData(files.get(0));
        } else if (type == 1) {
            //无笔迹文件时上传空数据
            ChirographyDataRealm chirographyDataRealm = new ChirographyDataRealm();
            chirographyDataRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
            chirographyDataRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);
            //文件内容(手书数据的json字符串)
            chirographyDataRealm.setDataContent("");
            chirographyDataRealm.setHomeworkId(homeworkId);
            //数据上传设备来源（1：手机，2：Pad，3：PC）
            chirographyDataRealm.setDataUploadSource(2);
            //手写数据拍照从0开始
            chirographyDataRealm.setDataPageId((int) getUIData(1));
            //手写数据开始时间
            chirographyDataRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
            //手写数据结束时间
            chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
            //手写数据书写时间
            chirographyDataRealm.setDataWriteTime(0);
            //作业类型(默认0，有声:101，有色:102，客观题:103，主观题:104，答案题:105，附属:1)
            chirographyDataRealm.setHomeworkType(1);
            //用户id
            chirographyDataRealm.setUserId(userInfoEntity.getUserId());
            //数据上传类型（1：回退后上传，2：提交后上传）
            chirographyDataRealm.setDataUploadType(1);
            //（0-未知；1-临摹；2-答案；3-题目）
            chirographyDataRealm.setDataType(1);
            //数据来源(指示数据的来源)；1、在线模式数据；2、离线模式数据；3、率规则修复数据；
            chirographyDataRealm.setDataSource(1);
            //科目id
            chirographyDataRealm.setSubjectId(subjectId);
            //练习类别id
            chirographyDataRealm.setCategoryId((int) getUIData(2));
            dataModel.getData("homework/upload", chirographyDataRealm, UploadWorkRepEntity.class);
        } else {
            //仅回退
            refreshUI(1002, "回退");
        }
    }

    /**
     * 获取chirographyDataRealm数据
     *
     * @param penData 文件内容
     * @param infoStr 文件描述
     */
    public ChirographyDataRealm getChirographyDataRealm(String penData, String infoStr, int type) {
        // infoStr is split on underscores: index 0 is the start time in milliseconds, 1 the
        // category id, 2 the data page id, 3 the homework image page id and 4 the write time. For
        // example, "<startMillis>_3_0_2_4500_…" gives category 3, page 0, image page 2 and write
        // time 4500. Fewer than five fields throws ArrayIndexOutOfBoundsException, and a
        // non-number throws NumberFormatException; both reach the caller.
        ChirographyDataRealm chirographyDataRealm = new ChirographyDataRealm();
        //手写数据结束时间
        chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        //文件内容(手书数据的json字符串)
        chirographyDataRealm.setDataContent(penData);
        //手写数据书写时间
        chirographyDataRealm.setDataWriteTime(Long.parseLong(infoStr.split("_")[4]));
        //练习类别id
        chirographyDataRealm.setCategoryId(Integer.parseInt(infoStr.split("_")[1]));
        //手写数据开始时间
        chirographyDataRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(Long.parseLong(infoStr.split("_")[0])));
        //手写数据拍照从0开始
        chirographyDataRealm.setDataPageId(Integer.parseInt(infoStr.split("_")[2]));
        //数据来源(指示数据的来源)；1、在线模式数据；2、离线模式数据；3、率规则修复数据；
        chirographyDataRealm.setDataSource(1);
        //（0-未知；1-临摹；2-答案；3-题目）
        chirographyDataRealm.setDataType(1);
        //数据上传设备来源（1：手机，2：Pad，3：PC）
        chirographyDataRealm.setDataUploadSource(2);
        //数据上传类型（1：回退后上传，2：提交后上传）
        chirographyDataRealm.setDataUploadType(type);
        chirographyDataRealm.setHomeworkId(homeworkId);
        //作业图片id(当前被哪一张图遮住
        chirographyDataRealm.setHomeworkImagePageId(Integer.parseInt(infoStr.split("_")[3]));
        //作业类型(默认0，有声:101，有色:102，客观题:103，主观题:104，答案题:105，附属:1
        chirographyDataRealm.setHomeworkType(1);
        //点阵设别蓝牙mac地址
        chirographyDataRealm.setPenBluetoothAddress(userInfoEntity.getPenAddress());
        //科目id
        chirographyDataRealm.setSubjectId(subjectId);
        //用户id
        chirographyDataRealm.setUserId(userInfoEntity.getUserId());
        //pad宽度
        chirographyDataRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
        //pad高度
        chirographyDataRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);
        return chirographyDataRealm;
    }

    @Override
    public void getHttpError(String methodName, String errorCode) {
        if ("homework/upload".equals(methodName) || methodName.equals("homeworkAnswer/upload")) {
            // Only the two upload endpoints build an ErrorLogPresenter with a log text holding the
            // time, user info and error code, then report 1012. files is left unchanged, so the
            // failed file stays at the head.
            new ErrorLogPresenter(currentActivity, "\n-----Crash Log Begin-----\n" + StringUtil.getLongTimeToString(System.currentTimeMillis()) + userInfoEntity.toString() + "--上传笔迹失败-----" + errorCode + "----");
            refreshUI(1012, "数据上传失败，请稍后再试");
        } else if (methodName.equals("homeworkRecognize/upload")) {
            // A failed recognition upload reports 1013 exactly as a success does, so the view
            // continues either way.
            refreshUI(1013, "完成");
        }
    }

    /**
     * 上传电子检查答案
     */
    public void uploadElectronCheck(List<ElectronCheckEntity> list) {
        // An empty list sends nothing; a list whose scores are all blank still sends a request
        // with an empty recognition list.
        if (list.size() > 0) {
            List<ChirographyEntity.DataRecognizeListBean> dataRecognizeListBeen = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getScore())) {
                    ChirographyEntity.DataRecognizeListBean bean = new ChirographyEntity.DataRecognizeListBean();
                    //答题编号
                    bean.setHomeworkQuestionNumber(Integer.parseInt(list.get(i).getTopicNum()));
                    // Score "X" gives type 1 with result 0 and "√" gives type 1 with result 1. Any
                    // other text, such as "8", gives type 2 with the parsed number 8.
                    if (list.get(i).getScore().equals("X") || list.get(i).getScore().equals("√")) {
                        bean.setRecognizeType(1);
                        bean.setRecognizeResult(list.get(i).getScore().equals("X") ? 0 : 1);
                    } else {
                        bean.setRecognizeType(2);
                        bean.setRecognizeResult(Integer.parseInt(list.get(i).getScore()));
                    }
                    //识别方式
                    bean.setRecognizeWay(1);
                    dataRecognizeListBeen.add(bean);
                }
            }
            ChirographyEntity entity = new ChirographyEntity();
            //批改人用户id
            entity.setCorrectUserId(userInfoEntity.getUserId());
            //数据识别列表
            entity.setDataRecognizeList(dataRecognizeListBeen);
            //作业id
            entity.setHomeworkId(list.get(0).getHomeworkId());
            //学生用户id
            entity.setUserId(userInfoEntity.getUserId());
            //练习类别编号
            entity.setCategoryId(list.get(0).getCategoryId());
            dataModel.getData("homeworkRecognize/upload", entity, BaseEntity.class);
        }
    }


    /**
     * 读取文件中多余项并上传
     */
    private void readUploadFileData(UploadFileEntity uploadFileEntity) {
        // Reads and sends on a background thread. Any exception, including a malformed info
        // string, reports 1012 and ends the chain with the file still at the head of files.
        new Thread() {
            @Override
            public void run() {
                try {
                    FileInputStream fileInputStream = new FileInputStream(uploadFileEntity.getUploadFile());
                    int length = (int) uploadFileEntity.getUploadFile().length();
                    byte[] bytes = new byte[length];
                    long read = fileInputStream.read(bytes);
                    //关闭文件输入流
                    fileInputStream.close();
                    String penData = "";
                    if (read == uploadFileEntity.getUploadFile().length()) {
                        // The number after "Upload" in the info file's name is the byte offset
                        // where unsent content starts. For a name such as xUpload120 and a
                        // 500-byte file, bytes 120 to 499 are sent, 380 bytes in all. A short read
                        // leaves penData empty, and the record is still sent.
                        penData = new String(bytes, Integer.parseInt(uploadFileEntity.getInfoFile().getName().split("Upload")[1]), length - Integer.parseInt(uploadFileEntity.getInfoFile().getName().split("Upload")[1]));
                    }
                    FileInputStream fileInputStream1 = new FileInputStream(uploadFileEntity.getInfoFile());
                    byte[] infoByte = new byte[(int) uploadFileEntity.getInfoFile().length()];
                    long read1 = fileInputStream1.read(infoByte);
                    fileInputStream1.close();
                    String infoStr = "";
                    // An incomplete read leaves infoStr empty, which makes getChirographyDataRealm
                    // throw and lands in the catch below.
                    if (read1 == uploadFileEntity.getInfoFile().length()) {
                        infoStr = new String(infoByte);
                    }
                    dataModel.getData("homework/upload", getChirographyDataRealm(penData, infoStr, commitType), UploadWorkRepEntity.class);
                } catch (Exception e) {
                    refreshUI(1012, "数据上传失败，请稍后再试");
                    CrashHandler.getInstance().saveErrorLog(e);
                }
            }
        }.start();
    }

    /**
     * 将上传成功的文件描述末尾标记置为0并重命名
     */
    private void reNameFile() {
        // Rewrites the head info file so that the segment after its last underscore becomes 0:
        // a_b_c_1 becomes a_b_c_0. A short read skips the rewrite.
        try {
            FileInputStream fileInputStream = new FileInputStream(files.get(0).getInfoFile());
            byte[] infoByte = new byte[(int) files.get(0).getInfoFile().length()];
            long read1 = fileInputStream.read(infoByte);
            fileInputStream.close();
            if (read1 == files.get(0).getInfoFile().length()) {
                String infoStr = new String(infoByte);
                infoStr = infoStr.substring(0, infoStr.lastIndexOf("_") + 1) + "0";
                FileOutputStream fileOutputStream = new FileOutputStream(files.get(0).getInfoFile(), false);
                try {
                    fileOutputStream.write(infoStr.getBytes());
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            CrashHandler.getInstance().saveErrorLog(e);
            refreshUI(1012, "数据异常");
        }
        // Runs even when the rewrite above failed. The new name is the upload file's path plus
        // Upload plus that file's current length, and readUploadFileData later parses this as the
        // start offset, so a later pass sends only bytes added after this upload.
        FileUtil.renameFile(files.get(0).getInfoFile().getAbsolutePath(), files.get(0).getUploadFile().getAbsolutePath() + "Upload" + files.get(0).getUploadFile().length());
        // Dropping the head lets raNameRunnable pick the next file.
        files.remove(0);
    }
}
