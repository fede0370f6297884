/*
 * Loads a page's offline pen strokes from the local Realm database and hands them to the view. The
 * page number comes from the launching intent, and the constructor runs the query at once, so the
 * view receives result 1 while the presenter is still being built.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ClassifyItemEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.realm.OfflineDataRealm;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class OfflineDetailsPresenter extends BasePresenter<ClassifyItemEntity,MQDataEntity> {
    /**
     * Read from the intent extra "page", defaulting to 0 when it is absent.
     */
    int page;

    public OfflineDetailsPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        page = currentActivity.getIntent().getIntExtra("page",0);
        requestData();
    }

    @Override
    public void requestData(Object... obs) {
        dataEntity.setPage(page);
        boolean result = true;
        int i = 0;
        // Selects the rows whose pageId equals page; each row's data field holds one stroke as
        // JSON.
        List<OfflineDataRealm> results = dataBaseUtil.getQuerySomeData(OfflineDataRealm.class,"pageId",page);
        if (results != null) {
            // Loops over every row in order, parsing each JSON string with gson into an
            // MQDataEntity and appending it to adapterEntity.
            while (result){
                if (i<results.size()){
                    adapterEntity.add(gson.fromJson(results.get(i).getData(), MQDataEntity.class));
                    i++;
                }else {
                    result = false;
                }
            }
            dataEntity.setMqDataEntities(adapterEntity);
            // A null query result skips this refresh, while an empty result still refreshes the
            // view with an empty stroke list.
            refreshUI(1,dataEntity);
        }
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object obj) {

    }
}
