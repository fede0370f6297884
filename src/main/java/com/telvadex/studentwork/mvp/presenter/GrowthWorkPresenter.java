/*
 * Loads a list of homework assignments for the request passed as requestData's first argument and
 * hands the rows to the adapter.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

public class GrowthWorkPresenter extends BasePresenter<SelectWorkRepEntity, SelectWorkRepEntity.ResDataBean> {

    public GrowthWorkPresenter(BaseFragment basefragment){
        super(basefragment);
    }

    private SelectWorkRepEntity.ResDataBean resDataBean;

    @Override
    public void requestData(Object... params) {
        // Cleared before each request, so old rows are gone while the response is pending.
        adapterEntity.clear();
        dataModel.getData("homeworkAssign/list",params[0],SelectWorkRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if ("homeworkAssign/list".equals(url)) {
            dataEntity = (SelectWorkRepEntity) o;
            if (dataEntity.getResData() != null) {

                // The response's list is assigned to adapterEntity, not copied into it, so after
                // success the field refers to that list itself.
                adapterEntity = dataEntity.getResData();

            }else {
                adapterEntity.clear();
            }
            getAdapterData(adapterEntity);

        }

    }
}
