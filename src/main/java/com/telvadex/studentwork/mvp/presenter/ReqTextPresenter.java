/*
 * Fetches the recognized text for a voice annotation as soon as it is built and shows it in that
 * annotation's edit box. The constructor stores the annotation entity before calling requestData,
 * which reads its annotation data path.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.VoiceLayoutViewEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class ReqTextPresenter extends BasePresenter {
    private VoiceLayoutViewEntity voiceLayoutViewEntity;

    public ReqTextPresenter(BaseActivity currentActivity,
                            VoiceLayoutViewEntity dataEntity) {
        super(currentActivity);
        // Must be assigned before requestData, which reads this field.
        this.voiceLayoutViewEntity = dataEntity;
        requestData();
    }

    @Override
    public void requestData(Object... obs) {
        // Requests data under the name "chirography_data" for the annotation's stored data path;
        // the reply is handled in succeed.
        dataModel.getDataPenInfo("chirography_data", this.voiceLayoutViewEntity.getAnnotateDataPath(), BaseEntity.class);
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object obj) {
        if (apiName.equals("chirography_data")) {
            // An empty or null message leaves both the stored text and the edit box unchanged.
            if(!TextUtils.isEmpty(baseEntity.getResMessage())) {
                voiceLayoutViewEntity.setUpText(baseEntity.getResMessage());
                // Keeps the entity's upText and the visible edit text in step with the same
                // message.
                voiceLayoutViewEntity.getDrawTextEntity().getEditText().setText(baseEntity.getResMessage());
            }
        }
    }
}
