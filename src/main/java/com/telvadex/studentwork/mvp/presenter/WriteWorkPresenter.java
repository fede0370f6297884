/*
 * Drives one homework session: it loads the homework detail, uploads pen-stroke files,
 * multiple-choice answers, captured wrong questions and grading marks, and fetches stored pen data
 * for replay. Each upload that needs a homework id first checks the id from getUIData(5). When
 * that id is 0, getHomeWorkId asks the server for one, and the upload is resent from a runnable
 * that reads the homeworkId field, which succeed fills from the response. Pen files go out one at
 * a time: uploadPenData lists them in files, readUploadFileData sends the head, and on success
 * raNameRunnable marks the head uploaded, drops it and sends the next until the list is empty.
 * Results reach the view through numeric refreshUI codes.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.telvadex.studentwork.entity.AnswerReqEntity;
import com.telvadex.studentwork.entity.AnswerReqEntity2;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyEntity2;
import com.telvadex.studentwork.entity.ElectronCheckEntity;
import com.telvadex.studentwork.entity.GetHomeWorkIdReqEntity;
import com.telvadex.studentwork.entity.UploadErrorTopicReqEntity2;
import com.telvadex.studentwork.entity.UploadFileEntity;
import com.telvadex.studentwork.entity.UploadWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.FileUtil;
import com.telvadex.studentwork.utils.HistoryDataRunnableUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter 做一些业务数据请求和 view 控制
 */

public class WriteWorkPresenter extends BasePresenter<Object, WorkDeatailRepEntity.ImageListBean> {
    /**
     * User info read once at construction; every request takes its userId from here.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Pending pen files of the current upload chain; index 0 is the file being sent, and
     * reNameFile removes it once the server accepts it.
     */
    private List<UploadFileEntity> files;
    /**
     * Upload type given to uploadPenData and stamped on every record sent in the same chain.
     */
    private int commitType;
    /**
     * Id returned by homework/generateHomeworkId. It is set in succeed and read by the deferred
     * runnables, and by readUploadFileData when getUIData(5) is still 0.
     */
    private int homeworkId = 0;

    public WriteWorkPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        userInfoEntity = OverallData.getUserInfo();
    }

    /**
     * Fetches the homework detail. object[0] must be the homework id as an Integer, and the reply
     * comes back to succeed, which hands it to the view with code 2.
     */
    @Override
    public void requestData(Object... object) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfoEntity.getUserId());
        map.put("homeworkId", (Integer) object[0]);
        dataModel.getData("homework/detail", map, WorkDeatailRepEntity.class);
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object object) {
        if (apiName.equals("homework/detail")) {
            refreshUI(2, object);
        } else if (apiName.equals("errorQuestion/upload")) {
            OverallData.upErrorTopicSubjectId = (Integer) getUIData(6);
            Log.err("错题截取成功");
            Toast.makeText(currentActivity, "错题截取成功", Toast.LENGTH_SHORT).show();
        } else if ("homework/upload".equals(apiName)) {
            // The next file in the chain is handled off the calling thread, because raNameRunnable
            // reads and rewrites files on disk.
            new Thread(raNameRunnable).start();
        } else if (apiName.equals("homeworkAnswer/upload")) {
            refreshUI(1011, "选择题上传成功");
        } else if (apiName.equals("homework/getCompressData")) {
            // Compressed pen data is decrypted, then decompressed. An empty reply and a
            // decompression failure both end in code 1010 to the activity.
            if (!TextUtils.isEmpty(penData = (String) object)) {
                String decrypted = com.telvadex.studentwork.utils.StringUtil.setDecrypt(penData);
                try {
                    penData = com.telvadex.studentwork.utils.StringUtil.unCompress(decrypted);
                } catch (IOException e) {
                    e.printStackTrace();
                    penData = null;
                }
                if (!TextUtils.isEmpty(penData)) {
                    // A still-running previous replay thread gets setTop before the new one takes
                    // its place in historyDataThread.
                    if (historyDataThread != null && historyDataThread.isAlive()) {
                        historyDataThread.setTop();
                    }
                    historyDataThread = new HistoryDataRunnableUtil(currentActivity, penData, null, analysisedDataBean);
                    historyDataThread.start();
                } else {
                    currentActivity.refreshUI(1010, null);
                }
            } else {
                currentActivity.refreshUI(1010, null);
            }
        } else if (apiName.equals("homeworkRecognize/upload")) {
            refreshUI(1013, "完成");
        } else if (apiName.equals("homework/generateHomeworkId")) {
            // The id arrives as a Double in the response data and is narrowed to int, so 123.0
            // becomes 123.
            homeworkId = (int) ((double) baseEntity.getResData());
            com.telvadex.studentwork.utils.Log.e("homeworkId = " + homeworkId);
            // Per-user data lives under sdkPath/com.telvadex.studentwork/<userId>/, and "0" holds
            // data recorded before a homework id existed: it moves under the new id.
            String path = OverallData.sdkPath + "com.telvadex.studentwork/" + OverallData.getUserInfo().getUserId() + "/";
            new File(path + "0").renameTo(new File(path + homeworkId));
            refreshUI(777, homeworkId);
        }
    }

    @Override
    public void logicMethod(int commitId, Object... object) {
        if (commitId == 5) { //上传错题
            uploadErrorTopic((String) object[0]);
        } else if (commitId == 444) {
            uploadAnswer((List<AnswerReqEntity.AnswerListBean>) object[0]);
        } else if (commitId == 445) {
            uploadPenData((File) object[0], (Integer) object[1]);
        } else if (commitId == 777) { //生成作业id
            getHomeWorkId(null);
        } else if (commitId == 999) {
            backUpData((List<AnswerReqEntity.AnswerListBean>) object[0]);
        } else if (commitId == 1001) { //上传批改信息
            uploadElectronCheck((List<ElectronCheckEntity>) object[0]);
        } else if (commitId == 1003) {//请求历史数据
            // Kept in a field because the replay thread started from succeed needs it; the request
            // is skipped when there is no data path.
            analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) object[0];
            if (analysisedDataBean == null || TextUtils.isEmpty(analysisedDataBean.getDataPath())) return;
            Map<String, Object> map2 = new HashMap<>();
            map2.put("dataPath", analysisedDataBean.getDataPath());
            map2.put("startIndex", 0);
            map2.put("endIndex", 0);
            dataModel.getData("homework/getCompressData", map2, String.class);
        }
    }

    /**
     * Starts the upload chain for the files FileUtil finds in dir under the "Upload" name. When
     * there is nothing to send, upload type 1 posts an empty record if getUIData(444) is true, so
     * the server still gets an entry for the page. Every other case reports code 1002 at once.
     */
    private void uploadPenData(File dir, int uploadType) {
        files = FileUtil.getUploadFile(dir, "Upload");
        commitType = uploadType;
        if (files.size() > 0) {
            // An id of 0 means no homework id exists yet. One is generated (succeed moves the "0"
            // directory under the new id), and the list is rebuilt from there.
            if ((int) getUIData(5) == 0) {
                getHomeWorkId(new Runnable() {
                    @Override
                    public void run() {
                        com.telvadex.studentwork.utils.Log.e("homeworkId = " + homeworkId);
                        String path = OverallData.sdkPath + "com.telvadex.studentwork/" + OverallData.getUserInfo().getUserId() + "/";
                        // The old list points into the "0" directory, which succeed has renamed to
                        // the new id, so the list is rebuilt from the new path.
                        files = FileUtil.getUploadFile(new File(path + homeworkId), "Upload");
                        readUploadFileData(files.get(0));
                    }
                });
            } else {
                readUploadFileData(files.get(0));
            }
        } else {
            if (uploadType == 1) {
                if ((boolean) getUIData(444)) {
                    final ChirographyDataRealm2 chiData = new ChirographyDataRealm2();
                    chiData.setPageX((int) OverallData.ACTIVE_PAGE_X);
                    chiData.setPageY((int) OverallData.ACTIVE_PAGE_Y);
                    chiData.setDataContent("");
                    chiData.setDataUploadSource(2);
                    chiData.setDataPageId((Integer) getUIData(1));
                    // Start and end are both the current time and the write time is 0, since no
                    // strokes were written.
                    chiData.setDataWriteStartTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
                    chiData.setDataWriteEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
                    chiData.setDataWriteTime(0L);
                    chiData.setHomeworkType(1);
                    chiData.setUserId(userInfoEntity.getUserId());
                    chiData.setHomeworkImagePageId((Integer) getUIData(3));
                    chiData.setDataUploadType(1);
                    chiData.setDataType(1);
                    chiData.setDataSource(1);
                    chiData.setSubjectId((Integer) getUIData(6));
                    if ((int) getUIData(5) == 0) {
                        getHomeWorkId(new Runnable() {
                            @Override
                            public void run() {
                                chiData.setHomeworkId(homeworkId);
                                dataModel.getData("homework/upload", chiData, UploadWorkRepEntity.class);
                            }
                        });
                    } else {
                        chiData.setHomeworkId((Integer) getUIData(5));
                        dataModel.getData("homework/upload", chiData, UploadWorkRepEntity.class);
                    }
                } else {
                    refreshUI(1002, "没有笔迹数据");
                }
            } else {
                refreshUI(1002, "回退");
            }
        }
    }

    /**
     * Sends a wrong-question capture: the form fields come from toStringMap and the file at
     * dataPath goes along with them. On success, the subject id is stored in OverallData and a
     * toast is shown.
     */
    public void uploadErrorTopic(final String dataPath) {
        final UploadErrorTopicReqEntity2 uploadErrorTopicReqEntity = new UploadErrorTopicReqEntity2();
        uploadErrorTopicReqEntity.setHomeworkName((String) getUIData(7));
        uploadErrorTopicReqEntity.setSubjectId((Integer) getUIData(6));
        uploadErrorTopicReqEntity.setUploadSource(1);
        uploadErrorTopicReqEntity.setUserId(userInfoEntity.getUserId());
        Log.err("上传错题");
        if ((int) getUIData(5) == 0) {
            getHomeWorkId(new Runnable() {
                @Override
                public void run() {
                    uploadErrorTopicReqEntity.setHomeworkId(homeworkId);
                    dataModel.getData("errorQuestion/upload", toStringMap(uploadErrorTopicReqEntity), new File(dataPath), Integer.class);
                }
            });
        } else {
            uploadErrorTopicReqEntity.setHomeworkId((Integer) getUIData(5));
            dataModel.getData("errorQuestion/upload", toStringMap(uploadErrorTopicReqEntity), new File(dataPath), Integer.class);
        }
    }

    // Converts the request entity into form fields via its JSON representation
    private HashMap<String, String> toStringMap(Object bean) {
        // Gson writes the entity to JSON and reads it back as a string map, so a numeric field
        // such as subjectId 3 becomes the text "3".
        return gson.fromJson(gson.toJson(bean), new TypeToken<HashMap<String, String>>() {}.getType());
    }

    public void uploadAnswer(List<AnswerReqEntity.AnswerListBean> answerList) {
        final AnswerReqEntity2 answerReqEntity = new AnswerReqEntity2();
        answerReqEntity.setUserId(userInfoEntity.getUserId());
        answerReqEntity.setAnswerList(answerList);
        if ((int) getUIData(5) == 0) {
            getHomeWorkId(new Runnable() {
                @Override
                public void run() {
                    answerReqEntity.setHomeworkId(homeworkId);
                    dataModel.getData("homeworkAnswer/upload", answerReqEntity, BaseEntity.class);
                }
            });
        } else {
            answerReqEntity.setHomeworkId((Integer) getUIData(5));
            dataModel.getData("homeworkAnswer/upload", answerReqEntity, BaseEntity.class);
        }
    }

    /**
     * Requests a new homework id for the subject and time taken from the view. The runnable is
     * handed to the data model with the request, and succeed stores the id and renames the "0"
     * directory.
     */
    public void getHomeWorkId(Runnable runnable) {
        final GetHomeWorkIdReqEntity getHomeWorkIdReqEntity = new GetHomeWorkIdReqEntity();
        getHomeWorkIdReqEntity.setHomeworkTime((String) getUIData(8));
        getHomeWorkIdReqEntity.setSubjectId((Integer) getUIData(6));
        getHomeWorkIdReqEntity.setUserId(userInfoEntity.getUserId());
        dataModel.getData("homework/generateHomeworkId", getHomeWorkIdReqEntity, BaseEntity.class, runnable);
    }

    /**
     * Sends the same request as uploadAnswer.
     */
    public void backUpData(List<AnswerReqEntity.AnswerListBean> answerList) {
        uploadAnswer(answerList);
    }

    /**
     * Turns grading marks into recognize records; entries with an empty score are skipped, and an
     * empty list sends nothing. For example, "√" gives type 1 result 1, "X" gives type 1 result 0,
     * and "8" gives type 2 result 8. Topic numbers and numeric scores must parse as int.
     */
    public void uploadElectronCheck(List<ElectronCheckEntity> data) {
        if (data.size() > 0) {
            List<ChirographyEntity2.DataRecognizeListBean> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.isEmpty(data.get(i).getScore())) {
                    ChirographyEntity2.DataRecognizeListBean mBean = new ChirographyEntity2.DataRecognizeListBean();
                    mBean.setHomeworkQuestionNumber(Integer.parseInt(data.get(i).getTopicNum()));
                    if (data.get(i).getScore().equals("X") || data.get(i).getScore().equals("√")) {
                        mBean.setRecognizeType(1);
                        mBean.setRecognizeResult(!data.get(i).getScore().equals("X") ? 1 : 0);
                    } else {
                        mBean.setRecognizeType(2);
                        mBean.setRecognizeResult(Integer.parseInt(data.get(i).getScore()));
                    }
                    mBean.setRecognizeWay(1);
                    list.add(mBean);
                }
            }
            final ChirographyEntity2 chirographyEntity = new ChirographyEntity2();
            chirographyEntity.setCorrectUserId(userInfoEntity.getUserId());
            chirographyEntity.setDataRecognizeList(list);
            chirographyEntity.setUserId(userInfoEntity.getUserId());
            if ((int) getUIData(5) == 0) {
                getHomeWorkId(new Runnable() {
                    @Override
                    public void run() {
                        chirographyEntity.setHomeworkId(homeworkId);
                        dataModel.getData("homeworkRecognize/upload", chirographyEntity, BaseEntity.class);
                    }
                });
            } else {
                chirographyEntity.setHomeworkId((Integer) getUIData(5));
                dataModel.getData("homeworkRecognize/upload", chirographyEntity, BaseEntity.class);
            }
        }
    }

    /**
     * History item stored by command 1003 and passed to the replay thread.
     */
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;

    @Override
    public void getHttpError(String apiName, String message) {
        if ("homework/upload".equals(apiName) || apiName.equals("homeworkAnswer/upload")) {
            new ErrorLogPresenter(currentActivity, "\n-----Crash Log Begin-----\n" + StringUtil.getLongTimeToString(System.currentTimeMillis()) + userInfoEntity.toString() + "--上传笔迹失败-----" + message + "----");
            refreshUI(1012, "数据上传失败，请稍后再试");
        } else if (apiName.equals("homeworkRecognize/upload")) {
            refreshUI(1013, "完成");
        }
    }

    /**
     * Reads the head file on a worker thread. The number after "Upload" in the info file's name is
     * a byte offset into the upload file, and only the bytes from there on are sent. For an info
     * file named "xUpload500" and an 800-byte upload file, 300 bytes go out. If a read comes up
     * short, the content stays empty, and any exception is logged and reported as code 1012.
     */
    private void readUploadFileData(final UploadFileEntity uploadFileEntity) {
        new Thread() {
            @Override
            public void run() {
                try {
                    FileInputStream inUploadFile = new FileInputStream(uploadFileEntity.getUploadFile());
                    byte[] bys = new byte[(int) uploadFileEntity.getUploadFile().length()];
                    String fileContent = "";
                    long read = inUploadFile.read(bys);
                    inUploadFile.close();
                    if (read == uploadFileEntity.getUploadFile().length()) {
                        int startIndex = Integer.parseInt(uploadFileEntity.getInfoFile().getName().split("Upload")[1]);
                        fileContent = new String(bys, startIndex, bys.length - startIndex);
                    }
                    FileInputStream inInfoFile = new FileInputStream(uploadFileEntity.getInfoFile());
                    byte[] infoBys = new byte[(int) uploadFileEntity.getInfoFile().length()];
                    String infoContent = "";
                    long read1 = inInfoFile.read(infoBys);
                    inInfoFile.close();
                    if (read1 == uploadFileEntity.getInfoFile().length()) {
                        infoContent = new String(infoBys);
                    }
                    // A nonzero id from the view wins; otherwise the id generated earlier in this
                    // chain is used.
                    if ((int) getUIData(5) != 0) {
                        dataModel.getData("homework/upload", getChirographyDataRealm(fileContent, infoContent, commitType, (int) getUIData(5)), UploadWorkRepEntity.class);
                    } else {
                        dataModel.getData("homework/upload", getChirographyDataRealm(fileContent, infoContent, commitType, homeworkId), UploadWorkRepEntity.class);
                    }
                } catch (Exception e) {
                    CrashHandler.getInstance().saveErrorLog(e);
                    refreshUI(1012, "数据异常");
                }
            }
        }.start();
    }

    /**
     * Builds the upload record from the info text, whose fields are split on "_": index 0 is the
     * start time in milliseconds, 2 the page id, 3 the image page id and 4 the write time. For
     * "1000_7_12_3_4500", that gives start 1000, page 12, image page 3 and write time 4500. Fewer
     * than five fields throws, which readUploadFileData catches.
     */
    public ChirographyDataRealm2 getChirographyDataRealm(String fileContent, String infoContent, int uploadType, int homeworkId) {
        LogUtils.i("请求最终页码", infoContent + "---");
        ChirographyDataRealm2 chiData = new ChirographyDataRealm2();
        chiData.setDataWriteEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        chiData.setDataContent(fileContent);
        chiData.setDataWriteTime(Long.parseLong(infoContent.split("_")[4]));
        chiData.setDataWriteStartTime(StringUtil.getLongTimeToString(Long.parseLong(infoContent.split("_")[0])));
        chiData.setDataPageId(Integer.parseInt(infoContent.split("_")[2]));
        chiData.setDataSource(1);
        chiData.setDataType(1);
        chiData.setDataUploadSource(2);
        chiData.setDataUploadType(uploadType);
        chiData.setHomeworkId(homeworkId);
        chiData.setHomeworkImagePageId(Integer.parseInt(infoContent.split("_")[3]));
        chiData.setHomeworkType(1);
        chiData.setPenBluetoothAddress(userInfoEntity.getPenAddress());
        chiData.setSubjectId((Integer) getUIData(6));
        chiData.setUserId(userInfoEntity.getUserId());
        chiData.setPageX((int) OverallData.ACTIVE_PAGE_X);
        chiData.setPageY((int) OverallData.ACTIVE_PAGE_Y);
        return chiData;
    }

    /**
     * Runs after each accepted homework/upload: it marks and drops the head file, then sends the
     * next one. When none are left, it reports "上传数据完毕" with code 1002.
     */
    private Runnable raNameRunnable = new Runnable() {
        @Override
        public void run() {
            if (files != null && files.size() > 0) {
                reNameFile();
            }
            if (files == null || files.size() == 0) {
                refreshUI(1002, "上传数据完毕");
                return;
            }
            readUploadFileData(files.get(0));
        }
    };

    /**
     * Marks the head file as uploaded. The info text's last "_" field is set to 0, so
     * "1000_7_12_3_4500" becomes "1000_7_12_3_0". The info file is then renamed to the upload
     * file's path plus "Upload" plus the upload file's current length, so a later read of this
     * file through readUploadFileData starts at that offset.
     */
    private void reNameFile() {
        try {
            FileInputStream inInfoFile = new FileInputStream(files.get(0).getInfoFile());
            byte[] infoBys = new byte[(int) files.get(0).getInfoFile().length()];
            long read1 = inInfoFile.read(infoBys);
            inInfoFile.close();
            if (read1 == files.get(0).getInfoFile().length()) {
                String infoContent = new String(infoBys);
                infoContent = infoContent.substring(0, infoContent.lastIndexOf("_") + 1) + "0";
                FileOutputStream outInfoFile = new FileOutputStream(files.get(0).getInfoFile(), false);
                try {
                    outInfoFile.write(infoContent.getBytes());
                    outInfoFile.flush();
                } finally {
                    outInfoFile.close();
                }
            }
        } catch (Exception e) {
            CrashHandler.getInstance().saveErrorLog(e);
            refreshUI(1012, "数据异常");
        }
        // This runs even if the rewrite above failed, so the head is dropped in that case too.
        FileUtil.renameFile(files.get(0).getInfoFile().getAbsolutePath(), files.get(0).getUploadFile().getAbsolutePath() + "Upload" + files.get(0).getUploadFile().length());
        files.remove(0);
    }

    /**
     * Replay thread for fetched pen data, replaced whenever a getCompressData reply decodes to
     * non-empty data.
     */
    private HistoryDataRunnableUtil historyDataThread;
    /**
     * Last getCompressData reply, first as received and then decompressed; it is null after a
     * decompression failure.
     */
    private String penData;
}
