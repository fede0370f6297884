/*
 * Lets the user put the wrong-answer questions passed in the launching Intent under "data" into an
 * error book. The constructor reads the subject id and the stored user, then requests the user's
 * error book list right away. Each list reply is appended to the shared adapterEntity list and
 * pushed to the view. The view calls logicMethod with tag 1 to create a book by name; success
 * clears the list and reloads it. Tag 2 adds the questions to a chosen book id; success shows a
 * toast and finishes the activity.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.telvadex.studentwork.entity.AddErrorTopicReqEntity;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.CreateErrorBookReqEntity;
import com.telvadex.studentwork.entity.ErrorBookListRepEntity;
import com.telvadex.studentwork.entity.ErrorBookListReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemEntity;
import com.telvadex.studentwork.entity.MyErrorTopicEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AddEroorTopicPresenter extends BasePresenter<ErrorBookListRepEntity, MyErrorTopicEntity> {
   private int subjectId;
   private UserInfoEntity userInfoEntity;
   private ErrorBookListReqEntity errorBookListReqEntity = new ErrorBookListReqEntity();
   private ErrorTopicItemEntity errorTopicItemEntity ;
    public AddEroorTopicPresenter(BaseActivity activity) {
        super(activity);
        // Subject 1 is the default when the Intent has no subjectId; this id is used only when
        // creating a book, not when listing books.
        subjectId = activity.getIntent().getIntExtra("subjectId",1);
        userInfoEntity = OverallData.getUserInfo();
        Intent intent = currentActivity.getIntent();
        errorTopicItemEntity = (ErrorTopicItemEntity) intent.getSerializableExtra("data");
        // Runs after the fields above are read, because the list request dereferences
        // userInfoEntity for the user id.
        requestData();
    }
    @Override
    public void requestData(Object... obj) {
        //请求习题册列表
        errorBookListReqEntity.setPageIndex(1);
        errorBookListReqEntity.setPageSize(50);
        errorBookListReqEntity.setUserId(userInfoEntity.getUserId());
        // Only the first page of up to 50 books is requested, and the subject filter is fixed to
        // -1 rather than subjectId.
        errorBookListReqEntity.setSubjectId(-1);
        dataModel.getData("errorBook/list",errorBookListReqEntity, ErrorBookListRepEntity.class);

    }



    @Override
    public void succeed(String serviceName, BaseEntity baseEntity, Object data) {
          if(serviceName.equals("errorBook/create")){
              // The list reply appends, so clearing first keeps the reload from showing each
              // existing book twice.
              adapterEntity.clear();
              requestData();
          }else if(serviceName.equals("errorBook/list")){
              dataEntity = (ErrorBookListRepEntity) data;
              // A reply without a book list leaves both the adapter list and the view unchanged.
              if(dataEntity.getErrorBookList() != null){
                  adapterEntity.addAll(dataEntity.getErrorBookList());
                  getAdapterData(adapterEntity);
              }
          }else if(serviceName.equals("errorQuestion/joinErrorBook")){
              Toast.makeText(currentActivity,"加入成功",Toast.LENGTH_SHORT).show();
              // Finishing goes through the shared OverallData.hd handler instead of running inline
              // in this callback.
              OverallData.hd.post(new Runnable() {
                  @Override
                  public void run() {
                      currentActivity.finish();
                  }
              });

          }
    }

    @Override
    public void logicMethod(int tag, Object... o) {
        if(tag == 1){
            // o[0] must be the new book's name as a String; any other type throws
            // ClassCastException.
            newErrorBook((String) o[0]);

        }else if(tag == 2){
            //添加错题
            addErrorTopic((Integer) o[0]);
        }

    }

    /**
     * description 添加错题
     **/
    private void addErrorTopic(int errorBookId) {
        // When no question list was passed in, or it is empty, nothing is sent and the user gets
        // no feedback.
        if(errorTopicItemEntity != null && errorTopicItemEntity.getErrorQuestionList() != null&& errorTopicItemEntity.getErrorQuestionList().size() >0){
            //获得错题id集合
            List<Integer> arrayList = new ArrayList<>();
            for(int i=0;i<errorTopicItemEntity.getErrorQuestionList().size();i++){
                arrayList.add(errorTopicItemEntity.getErrorQuestionList().get(i).getErrorQuestionId());
            }
            LogUtils.i("请求上传错题2",arrayList.toString());
            //请求添加错题
            AddErrorTopicReqEntity addErrorTopicReqEntity = new AddErrorTopicReqEntity();
            addErrorTopicReqEntity.setErrorBookId(errorBookId);
            addErrorTopicReqEntity.setErrorQuestionIdList(arrayList);

            // Only ids are sent. For example, questions with ids 4, 9 and 12 give
            // errorQuestionIdList [4, 9, 12] for the given errorBookId.
            dataModel.getData("errorQuestion/joinErrorBook",addErrorTopicReqEntity,BaseEntity.class);

        }
    }
    /**
     * description 新加习题册
     **/
    private void newErrorBook(String name) {
        // The book is created under the subjectId from the Intent; apart from triggering the
        // reload in succeed, its Integer reply is unused.
        CreateErrorBookReqEntity createErrorBookReqEntity = new CreateErrorBookReqEntity(userInfoEntity.getUserId(), name, subjectId);
        dataModel.getData("errorBook/create",createErrorBookReqEntity,Integer.class);
    }
}
