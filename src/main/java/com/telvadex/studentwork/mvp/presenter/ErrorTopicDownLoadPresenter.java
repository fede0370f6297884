/*
 * Lists the user's error books and handles renaming and deleting them. The constructor fetches the
 * list, and logicMethod dispatches action 1 to rename and action 2 to delete. A successful rename
 * or delete shows a toast and calls requestData again, so the adapter is refilled from the server
 * after each edit.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ErrorBookListRepEntity;
import com.telvadex.studentwork.entity.ErrorBookListReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicBookDeleteReqEntity;
import com.telvadex.studentwork.entity.MyErrorTopicEntity;
import com.telvadex.studentwork.entity.RenameErrorBookReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

public class ErrorTopicDownLoadPresenter extends BasePresenter<ErrorBookListRepEntity,MyErrorTopicEntity> {

    private ErrorBookListReqEntity errorBookListReqEntity = new ErrorBookListReqEntity();
    /**
     * Read once, when the presenter is created, and its user id is sent on every reload.
     */
    private UserInfoEntity userInfoEntity = OverallData.getUserInfo();

    public ErrorTopicDownLoadPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        requestData();
    }

    @Override
    public void requestData(Object... objects) {
        // Cleared first because succeed appends to adapterEntity. Without this, a reload after a
        // rename or delete would list every book twice.
        adapterEntity.clear();
        errorBookListReqEntity.setPageIndex(1);
        // Only page 1 is requested, with up to 50 books, and no later page is ever asked for, so
        // books past the fiftieth are not listed.
        errorBookListReqEntity.setPageSize(50);
        errorBookListReqEntity.setUserId(userInfoEntity.getUserId());
        // Every list request sends -1 as the subject id.
        errorBookListReqEntity.setSubjectId(-1);
        dataModel.getData("errorBook/list",errorBookListReqEntity,ErrorBookListRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("errorBook/list")){
            dataEntity = (ErrorBookListRepEntity) o;
            // A null book list leaves the adapter empty, and getAdapterData is not called for that
            // response.
            if (dataEntity.getErrorBookList()!=null){
                adapterEntity.addAll(dataEntity.getErrorBookList());
                getAdapterData(adapterEntity);
            }
        }else if (url.equals("errorBook/rename")){
            //重命名错题本
            Toast.makeText(currentActivity,"修改成功",Toast.LENGTH_SHORT).show();
            requestData();
        }else if (url.equals("errorBook/delete")){
            Toast.makeText(currentActivity,"删除成功",Toast.LENGTH_SHORT).show();
            requestData();
        }
    }

    @Override
    public void logicMethod(int action, Object... objects) {
        if (action==1){
            renameErrorBook((RenameErrorBookReqEntity) objects[0]);
        }else if (action==2){
            deleteErrorBook((ErrorTopicBookDeleteReqEntity) objects[0]);
        }
    }





    /**
     *
     * 重命名
     * */
    private void renameErrorBook(RenameErrorBookReqEntity renameErrorBookReqEntity){
        dataModel.getData("errorBook/rename",renameErrorBookReqEntity,BaseEntity.class);
    }

    /**
     * 删除错题本
     * */
    private void deleteErrorBook(ErrorTopicBookDeleteReqEntity errorTopicBookDeleteReqEntity){
        dataModel.getData("errorBook/delete",errorTopicBookDeleteReqEntity,BaseEntity.class);
    }

}
