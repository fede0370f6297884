/*
 * Loads the detail of one homework, whose id comes from the intent extra "homeworkId" (default 0),
 * and gives its image list to the adapter. The request goes out as soon as the presenter is
 * constructed.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.WorkDetailReqEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

public class SourceWorkPresenter extends BasePresenter<WorkDeatailRepEntity, WorkDeatailRepEntity.ImageListBean> {

    private int homeworkId;

    public SourceWorkPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        homeworkId = currentActivity.getIntent().getIntExtra("homeworkId", 0);
        // homeworkId must be set before this call, because requestData reads it and takes no
        // parameters.
        requestData();
    }

    @Override
    public void requestData(Object... params) {
        WorkDetailReqEntity workDetailReqEntity = new WorkDetailReqEntity();
        workDetailReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        workDetailReqEntity.setHomeworkId(homeworkId);
        dataModel.getData("homework/detail", workDetailReqEntity, WorkDeatailRepEntity.class);
    }

    @Override
    public void succeed(String typeTag, BaseEntity entity, Object data) {
        if (typeTag.equals("homework/detail")) {
            dataEntity = (WorkDeatailRepEntity) data;
            // A null image list leaves the adapter unchanged.
            if (dataEntity.getImageList() != null) {
                getAdapterData(dataEntity.getImageList());
            }
        }
    }
}
