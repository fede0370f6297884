/*
 * Fetches one compressed pen-stroke record and hands the decoded text to a background worker.
 * logicMethod with code 1003 stores the analysed-data bean and the target File, then requests
 * "homework/getCompressData" for the bean's data path, or sends UI code 1010 when the path is
 * empty. When the response arrives, succeed decrypts and decompresses it and starts a new
 * HistoryDataRunnableUtil with the stored activity, text, file and bean. logicMethod must run
 * first, because succeed reads the file and bean fields it sets.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.HistoryDataRunnableUtil;
import com.telvadex.studentwork.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SaveHistoryDataPresenter extends BasePresenter {
    private String url;
    private String penData;
    private File file;
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;
    private HistoryDataRunnableUtil historyDataThread;

    public SaveHistoryDataPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {

    }

    @Override
    public void succeed(String typeTag, BaseEntity dataEntity, Object data) {
        if (typeTag.equals("homework/getCompressData")) {
            // The raw response must be a String. TextUtils.isEmpty treats null and "" alike, so
            // either one ends handling without starting a worker.
            penData = (String) data;
            if (!TextUtils.isEmpty(penData)) {
                // Decryption runs before decompression. If decompression throws, no thread is
                // started.
                String decrypted = StringUtil.setDecrypt(penData);
                try {
                    penData = StringUtil.unCompress(decrypted);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // A worker still alive from an earlier response gets setTop() before the field is
                // overwritten. The old thread is not joined, so both may run for a while.
                if (historyDataThread != null && historyDataThread.isAlive()) {
                    historyDataThread.setTop();
                }
                historyDataThread = new HistoryDataRunnableUtil(currentActivity, penData, file, analysisedDataBean);
                historyDataThread.start();
            }
        }
    }

    @Override
    public void logicMethod(int logicReqCode, Object... params) {
        if (logicReqCode == 1003) {//壓縮筆跡
            // Callers must pass the AnalysisedDataBean as params[0] and a File as params[1]; other
            // types throw ClassCastException.
            analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) params[0];
            url = analysisedDataBean.getDataPath();
            file = (File) params[1];
            if (!TextUtils.isEmpty(url)) {
                Map<String, Object> map = new HashMap<>();
                map.put("dataPath", url);
                // Start and end index are both sent as 0.
                map.put("startIndex", 0);
                map.put("endIndex", 0);
                dataModel.getData("homework/getCompressData", map, String.class);
            } else {
                // With no data path, no request is made and the activity is told through code 1010
                // instead.
                currentActivity.refreshUI(1010, null);
            }
        }
    }
}
