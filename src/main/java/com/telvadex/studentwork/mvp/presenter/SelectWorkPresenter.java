/*
 * Lists assigned homework and uploads the pen strokes stored offline for one notebook page as a
 * submission for the chosen homework. The page number is read once from the intent extra "page"
 * (default 0). It serves both to select the local OfflineDataRealm rows and to delete them after a
 * successful upload. logicMethod with code 2 stores the chosen homework and builds one
 * ChirographyDataRealm from all matching rows. The record is posted to "homework/upload", and on
 * success the rows are deleted, a toast is shown and the activity closes.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;
import com.telvadex.studentwork.entity.UploadWorkRepEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;
import com.telvadex.studentwork.entity.realm.OfflineDataRealm;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.List;

public class SelectWorkPresenter extends BasePresenter<SelectWorkRepEntity, SelectWorkRepEntity.ResDataBean> {

    private SelectWorkRepEntity.ResDataBean resDataBean;
    private int page;

    public SelectWorkPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        page = currentActivity.getIntent().getIntExtra("page", 0);
    }

    @Override
    public void requestData(Object... params) {
        // params[0] is sent as the request body unchanged.
        dataModel.getData("homeworkAssign/list", params[0], SelectWorkRepEntity.class);
    }

    @Override
    public void logicMethod(int logicReqCode, Object... params) {
        if (logicReqCode == 2) {
            resDataBean = (SelectWorkRepEntity.ResDataBean) params[0];
            uploadWork();
        }
    }

    private void uploadWork() {
        // Rows are matched only on pageId equal to the page taken from the intent.
        List<OfflineDataRealm> offlineDataList = dataBaseUtil.
                getQuerySomeData(OfflineDataRealm.class, "pageId", page);

        ChirographyDataRealm chirographyDataRealm = new ChirographyDataRealm();
        // A null query result aborts before any request. An empty list skips the loop and uploads
        // a record holding only the fields set after it.
        if (offlineDataList == null) return;
        for (int i = 0; i < offlineDataList.size(); i++) {
            // Each row stores one JSON-serialised MQDataEntity, parsed here with the inherited
            // gson.
            MQDataEntity mqDataEntity = gson.fromJson(offlineDataList.get(i).getData(), MQDataEntity.class);
            if (i == 0) {
                //获取总的数据
                chirographyDataRealm.setDataContent(mqDataEntity.getData().toString() + ",");
                chirographyDataRealm.setDataWriteTime(mqDataEntity.getWriteTime());
                chirographyDataRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(mqDataEntity.getStartTime()));
            } else {
                chirographyDataRealm.setDataContent(chirographyDataRealm.getDataContent() +
                        mqDataEntity.getData().toString() + ",");
                // The write time accumulates across rows with +. The start time comes from the
                // first row and the end time from the last.
                chirographyDataRealm.setDataWriteTime(chirographyDataRealm.getDataWriteTime() +
                        mqDataEntity.getWriteTime());
                if (i == offlineDataList.size() - 1) {
                    chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(mqDataEntity.getEndTime()));
                }
            }

        }
        chirographyDataRealm.setUserId(OverallData.getUserInfo().getUserId());
        // resDataBean is only set by logicMethod, so uploadWork relies on logicMethod having run
        // first.
        chirographyDataRealm.setSubjectId(resDataBean.getSubjectId());
        chirographyDataRealm.setDataUploadType(2);
        chirographyDataRealm.setDataType(1);
        chirographyDataRealm.setDataSource(3);
        chirographyDataRealm.setDataPageId(page);
        chirographyDataRealm.setDataUploadSource(2);

        chirographyDataRealm.setHomeworkId(resDataBean.getHomeworkId());
        chirographyDataRealm.setHomeworkImagePageId(0);
        chirographyDataRealm.setHomeworkType(1);

        chirographyDataRealm.setPenBluetoothAddress(OverallData.getUserInfo().getPenAddress());
        // The active page coordinates are truncated to int.
        chirographyDataRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
        chirographyDataRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);

        dataModel.getData("homework/upload", chirographyDataRealm, UploadWorkRepEntity.class);
    }

    @Override
    public void succeed(String typeTag, BaseEntity dataEntity, Object data) {
        if ("homeworkAssign/list".equals(typeTag)) {
            // A null resData leaves the adapter untouched.
            this.dataEntity = (SelectWorkRepEntity) data;
            if (this.dataEntity.getResData() != null) {
                getAdapterData(this.dataEntity.getResData());
            }
        } else if ("homework/upload".equals(typeTag)) {
            //作业上传完成
            dataBaseUtil.deleteData(OfflineDataRealm.class, "pageId", page);
            Toast.makeText(currentActivity, "上传完成", Toast.LENGTH_SHORT).show();
            // finish() is posted on the shared handler 500 ms later instead of being called
            // directly.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentActivity.finish();
                }
            }, 500);
        }
    }
}
