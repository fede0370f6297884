/*
 * Loads the student's reference-book homework across all subjects and then fetches each homework's
 * categories and image list on a background thread. requestData posts the list request. succeed
 * stores the reply in the dataEntity field, reports it to the UI and starts the worker thread. The
 * worker reads that same field and issues two requests per homework, 200 ms apart. Each category
 * or image reply is appended to a list that lives as long as the presenter, and the whole list is
 * pushed to the UI each time. Exceptions in succeed or the worker are passed to ErrorLogPresenter
 * with the log saved by CrashHandler.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsidiaryWorkAllInfoPresenter extends BasePresenter<Object, Object> {

    private SubsidiaryWorkRepEntity dataEntity;
    private List<SubsidiaryWorkItemRepEntity> subsidiaryWorkItemRepEntities = new ArrayList<>();
    private List<BackImageRepEntity> backImageRepEntities = new ArrayList<>();
    /**
     * run() reads the dataEntity field when it executes, so it uses whichever list response was
     * stored last.
     */
    private Thread uploadWork = new Thread() {

        @Override
        public void run() {
            try {
                if (dataEntity != null && dataEntity.getResData() != null && dataEntity.getResData().size() > 0) {
                    for (int i = 0; i < dataEntity.getResData().size(); i++) {
                        try {
                            // An interrupt only prints the trace; the loop carries on to the next
                            // homework.
                            sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Both requests only queue network calls, so their replies arrive later
                        // through succeed in any order.
                        allChildWork(dataEntity.getResData().get(i).getHomeworkId());
                        allWorkImage(dataEntity.getResData().get(i).getHomeworkId());
                    }
                }
            } catch (Exception e) {
                new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
            }
        }
    };
    /**
     * Keeps the first thread object as a Runnable so a fresh Thread can run the same loop later.
     */
    private final Thread uploadTask = uploadWork;
    /**
     * Evaluated once during construction, so the user info must already exist then. Later requests
     * reuse this id.
     */
    private final int userId = OverallData.getUserInfo().getUserId();

    public SubsidiaryWorkAllInfoPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", -1);
        map.put("userId", userId);
        dataModel.getData("homeworkAssign/studentReferenceBookHomework", map, SubsidiaryWorkRepEntity.class);
    }

    private void allChildWork(int homeworkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("homeworkId", homeworkId);
        map.put("userId", userId);
        dataModel.getData("homeworkAssign/studentReferenceBookHomeworkCategory", map, SubsidiaryWorkItemRepEntity.class);
    }

    private void allWorkImage(int homeworkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("homeworkId", homeworkId);
        map.put("homeworkType", 1);
        dataModel.getData("homeworkAssign/imageList", map, BackImageRepEntity.class);
    }

    @Override
    public void succeed(String typeTag, BaseEntity entity, Object data) {
        if (typeTag.equals("homeworkAssign/studentReferenceBookHomework")) {
            try {
                dataEntity = (SubsidiaryWorkRepEntity) data;
                if (dataEntity != null && dataEntity.getResData() != null && dataEntity.getResData().size() > 0) {
                    // count is set to the number of homework entries returned.
                    dataEntity.setCount(dataEntity.getResData().size());
                    refreshUI("subsidiaryWorkAllInfo", dataEntity);
                    //开始下载作业
                    if (!uploadWork.isAlive()) {
                        if (uploadWork.getState() == Thread.State.TERMINATED) {
                            // A terminated Thread cannot be started again (start() would throw
                            // IllegalThreadStateException), so it is wrapped in a new Thread.
                            uploadWork = new Thread(uploadTask);
                        }
                        uploadWork.start();
                    }
                }
            } catch (Exception e) {
                new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else if (typeTag.equals("homeworkAssign/studentReferenceBookHomeworkCategory")) {
            try {
                // The lists are never cleared. For 3 homeworks the UI receives category lists of
                // size 1, 2 and 3, and a repeated load keeps growing them.
                subsidiaryWorkItemRepEntities.add((SubsidiaryWorkItemRepEntity) data);
                refreshUI("subsidiaryWorkChildAllInfo", subsidiaryWorkItemRepEntities);
            } catch (Exception e) {
                new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else if (typeTag.equals("homeworkAssign/imageList")) {
            try {
                backImageRepEntities.add((BackImageRepEntity) data);
                refreshUI("subsidiaryWorkImage", backImageRepEntities);
            } catch (Exception e) {
                new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
            }
        }
    }
}
