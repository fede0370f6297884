/*
 * Deletes an error question: requestData sends obj[0] as the request body to errorQuestion/delete,
 * and success reaches the view as refreshUI with the key delete_error_commit.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

public class DeleteErrorQuestionPresenter  extends BasePresenter{
    public DeleteErrorQuestionPresenter(BaseActivity activity) {
        super(activity);
    }
    public DeleteErrorQuestionPresenter(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void requestData(Object... obj) {
        // The caller must pass the request object as the first argument; called with none, obj[0]
        // throws.
        dataModel.getData("errorQuestion/delete",obj[0],BaseEntity.class);
    }

    @Override
    public void succeed(String serviceName, BaseEntity baseEntity, Object data) {
        if(serviceName.equals("errorQuestion/delete")){
            // The base is used raw, so a String is accepted as the data here; dataEntity stays
            // null for this class.
            refreshUI("delete_error_commit","完成");
        }
    }
}
