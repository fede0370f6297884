/*
 * Lists the distinct page ids found in locally stored offline data, one ClassifyItemEntity per
 * page. requestData reads every OfflineDataRealm row through the database helper and records each
 * page id once as a map key. It then builds the adapter list from the map's keys and sends it to
 * the view.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ClassifyItemEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.realm.OfflineDataRealm;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClassifyPresenter extends BasePresenter<Object,ClassifyItemEntity>{
    private Map<Integer,String> map = new HashMap<Integer,String>();
    public ClassifyPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void requestData(Object... obj) {
        // Both collections are cleared first, so a repeated call rebuilds the list instead of
        // appending to it.
        adapterEntity.clear();
        map.clear();
        List<OfflineDataRealm> offlineDataRealmList = dataBaseUtil.getQueryData(OfflineDataRealm.class);
        for(int i=0;i<offlineDataRealmList.size();i++){
            // Pages already in the map are skipped. For example, rows with pages 3, 3 and 5 give
            // two items, 3 and 5.
            if(map.get(offlineDataRealmList.get(i).getPageId()) != null){
                String s =  map.get(offlineDataRealmList.get(i).getPageId());
            }else {
                List<MQDataEntity> list = new ArrayList<MQDataEntity>();
                list.add(gson.fromJson(offlineDataRealmList.get(i).getData(),MQDataEntity.class));
                map.put(offlineDataRealmList.get(i).getPageId(),"");
            }


        }

        // Items follow HashMap key iteration order, which is not guaranteed to be sorted by page.
        Set set = map.keySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ClassifyItemEntity classifyItemEntity = new ClassifyItemEntity();
            classifyItemEntity.setPage((Integer) iterator.next());
            adapterEntity.add(classifyItemEntity);
        }
        getAdapterData(adapterEntity);

    }

    @Override
    public void succeed(String serviceName, BaseEntity baseEntity, Object data) {

    }
}
