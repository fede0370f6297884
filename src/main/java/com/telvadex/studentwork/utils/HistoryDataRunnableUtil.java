/*
 * Background thread that turns a string of recorded pen data into page entities and a rendered
 * bitmap, then reports to the activity through OverallData.hd using refreshUI codes. run first
 * stores the raw text through LocalPenDataPresenter, then strips its last character and wraps the
 * rest as a JSON array. Gson parses that into ChirographyDataEntity, and one MQDataEntity is built
 * per non-empty item. The entity list goes to the UI as 11111 and the bitmap from the activity's
 * DrawBitmapPresenter as 1010; any exception becomes 1012.
 */
package com.telvadex.studentwork.utils;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.ChirographyDataEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.DrawBitmapPresenter;
import com.telvadex.studentwork.mvp.presenter.LocalPenDataPresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HistoryDataRunnableUtil extends Thread {

    private BaseActivity activity;
    private String penData;
    /**
     * Set by setTop and read only once in run, after the storage step; setting it later does not
     * stop parsing or drawing.
     */
    private boolean stop;
    private File file;

    private Gson gson;
    private BasePresenter localPenDataPresenter;
    private List<MQDataEntity> mqDataEntities;
    private WorkDeatailRepEntity.AnalysisedDataBean type;

    public HistoryDataRunnableUtil(BaseActivity activity, String penData, File file, WorkDeatailRepEntity.AnalysisedDataBean type) {
        gson = new Gson();
        mqDataEntities = new ArrayList<>();
        this.activity = activity;
        this.penData = penData;
        this.file = file;
        this.type = type;
        localPenDataPresenter = new LocalPenDataPresenter(activity);
    }

    @Override
    public void run() {
        try {

            if (file != null) {//存储历史笔迹
                // Stores the data only when the file is missing or holds fewer bytes than penData
                // encodes to in the default charset, so a stored copy of equal or greater length
                // is kept.
                if (!file.exists() || file.length() < penData.getBytes().length) {
                    localPenDataPresenter.logicMethod(3, file, penData);
                }
            }
            if (stop) return;

            // Drops penData's last character and wraps the rest in brackets, so "A,B," becomes
            // "[A,B]", which is then embedded as the data field. An empty penData makes substring
            // throw, which ends in the 1012 report.
            String mPenData = "[" + penData.substring(0, penData.length() - 1) + "]";


            String data = "{\"data\":" + mPenData + "}";

            ChirographyDataEntity chirographyDataEntity = gson.fromJson(data, ChirographyDataEntity.class);

            if (chirographyDataEntity.getData() != null) {

                mqDataEntities.clear();

                // Starts at index 1, so the first element never becomes an entity. An item is also
                // skipped when it or its first sub-list is null or empty, and dataType is set only
                // when a type was given.
                for (int i = 1; i < chirographyDataEntity.getData().size(); i++) {

                    if (!(chirographyDataEntity.getData().get(i) == null || chirographyDataEntity.getData().get(i).size() <= 0)) {
                        if (!(chirographyDataEntity.getData().get(i).get(0) == null || chirographyDataEntity.getData().get(i).get(0).size() <= 0)) {
                            MQDataEntity mqDataEntity = new MQDataEntity();
                            if (type != null) {
                                mqDataEntity.setDataType(type.getDataType());
                            }
                            mqDataEntity.setPageId((int) activity.getUIData(1));
                            mqDataEntity.setUserId(OverallData.getUserInfo().getUserId());
                            mqDataEntity.setData(chirographyDataEntity.getData().get(i));
                            mqDataEntities.add(mqDataEntity);
                        }
                    }
                }


                // The UI runnable gets its own copy because mqDataEntities is passed on to the
                // bitmap presenter and is cleared if a later step throws.
                final List<MQDataEntity> uiEntities = new ArrayList<>(mqDataEntities);
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.refreshUI(11111, uiEntities);
                    }
                });


                // getUIData(10) must return a DrawBitmapPresenter or the cast throws. A null
                // bitmap means no 1010 report is posted on this path.
                DrawBitmapPresenter drawBitmapPresenter = (DrawBitmapPresenter) activity.getUIData(10);
                Bitmap bitmap = drawBitmapPresenter.logicBackMethodO(2, mqDataEntities);

                if (bitmap != null) {
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.refreshUI(1010, bitmap);
                        }
                    });
                }
                penData = null;
            } else {
                // Gson produced no data list, so the activity receives 1010 with a null bitmap.
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.refreshUI(1010, null);
                    }
                });
            }
        } catch (Exception e) {
            // Every failure ends here, including JSON syntax errors and empty input, possibly
            // after the 11111 report has already been posted.
            mqDataEntities.clear();
            CrashHandler.getInstance().saveErrorLog(e);
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    activity.refreshUI(1012, "数据异常");
                }
            });

        }
    }



    public void setTop() {
        this.stop = true;
    }
}
