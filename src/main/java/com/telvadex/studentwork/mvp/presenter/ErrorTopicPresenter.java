/*
 * Pages through the user's error questions. The caller passes a request with its page index set,
 * and the presenter adds a page size of 10 and the user id. Each response is appended to the
 * adapter list. An empty page after the first sends refreshUI with key 1 instead of updating the
 * adapter.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemEntity;
import com.telvadex.studentwork.entity.ErrorTopicListRepEntity;
import com.telvadex.studentwork.entity.ErrorTopicListReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;
import com.telvadex.studentwork.overall.OverallData;

public class ErrorTopicPresenter extends BasePresenter<ErrorTopicListRepEntity, ErrorTopicItemEntity> {

    private ErrorTopicListReqEntity errorTopicListReqEntity;
    private final UserInfoEntity userInfoEntity = OverallData.getUserInfo();

    public ErrorTopicPresenter(BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public void requestData(Object... params) {
        // Kept in a field so succeed can tell whether an empty response was for page 1 or for a
        // later page.
        errorTopicListReqEntity = (ErrorTopicListReqEntity) params[0];
        // Page 1 starts a fresh list, while later pages keep earlier rows. For example, pages 1
        // and 2 together give up to 20 rows.
        if (errorTopicListReqEntity.getPageIndex()==1){
            adapterEntity.clear();
        }
        errorTopicListReqEntity.setPageSize(10);
        errorTopicListReqEntity.setUserId(userInfoEntity.getUserId());
        dataModel.getData("errorQuestion/list",errorTopicListReqEntity,ErrorTopicListRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        dataEntity = (ErrorTopicListRepEntity) o;
        if (dataEntity.getQuestionList()!=null&&dataEntity.getQuestionList().size()>0){
            adapterEntity.addAll(dataEntity.getQuestionList());
            getAdapterData(adapterEntity);
        }else {
            if (errorTopicListReqEntity!=null&&errorTopicListReqEntity.getPageIndex()>1){
                refreshUI(1,null);
            }else {
                getAdapterData(adapterEntity);
            }

        }
    }

}
