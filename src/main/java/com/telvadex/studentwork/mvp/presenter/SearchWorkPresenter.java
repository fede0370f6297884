/*
 * Searches the signed-in student's past homework one page at a time and reshapes each page into
 * one grouped section for the shared adapter list. requestData clears the list when a first page
 * is requested, forces the filters and the user id, and posts to "homework/studentHistory".
 * succeed wraps the returned items in a section labelled "往日作业" with subject -1, copying seven
 * fields per item. It then pushes the whole accumulated list, so each page adds its own section:
 * after pages 1 and 2 the adapter holds two sections with the same label.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.HistoryWorkRepEntity;
import com.telvadex.studentwork.entity.HistoryWorkReqEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

public class SearchWorkPresenter extends BasePresenter<Object, TodayWorkRepEntity.ResDataBean> {
    public SearchWorkPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {
        HistoryWorkReqEntity historyWorkReqEntity = (HistoryWorkReqEntity) params[0];
        // Page 1 means a new search. The list is cleared before the request is sent, so it stays
        // empty even if the request fails.
        if (historyWorkReqEntity.getPageIndex() == 1){
            adapterEntity.clear();
        }
        // Page size 20, subject -1 (all) and correct state -1 always overwrite whatever the caller set.
        historyWorkReqEntity.setPageSize(20);
        historyWorkReqEntity.setSubjectId(-1);
        historyWorkReqEntity.setCorrectState(-1);
        // The user id always comes from the global user info, never from the caller's entity.
        historyWorkReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        dataModel.getData("homework/studentHistory", historyWorkReqEntity, HistoryWorkRepEntity.class);
    }

    @Override
    public void succeed(String typeTag, BaseEntity dataEntity, Object data) {
        if (typeTag.equals("homework/studentHistory")) {
            List<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> list;
            HistoryWorkRepEntity historyWorkRepEntity= (HistoryWorkRepEntity) data;
            List<HistoryWorkRepEntity.ResDataBean> homeworkList = historyWorkRepEntity.getHomeworkList();
            // A null or empty page shows a "nothing found" toast and adds no section.
            if (homeworkList!=null && historyWorkRepEntity.getHomeworkList().size() > 0){
                TodayWorkRepEntity.ResDataBean itemRes = new TodayWorkRepEntity.ResDataBean();
                itemRes.setDate("往日作业");
                itemRes.setSubjectId(- 1);

                // The list is attached to the section before it is filled. The section holds this
                // same list, so the items added below appear in it.
                list = new ArrayList<>();
                itemRes.setHomeworkViewModelList(list);

                for (int i = 0; i < historyWorkRepEntity.getHomeworkList().size(); i++) {
                    TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean item1 =
                            new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                    item1.setHomeworkCorrectState(
                            historyWorkRepEntity.getHomeworkList().get(i).getHomeworkCorrectState());
                    item1.setHomeworkDate(historyWorkRepEntity.getHomeworkList().get(i).getHomeworkDate());
                    item1.setHomeworkName(historyWorkRepEntity.getHomeworkList().get(i).getHomeworkName());
                    item1.setUserName(historyWorkRepEntity.getHomeworkList().get(i).getUserName());
                    item1.setHomeworkId(historyWorkRepEntity.getHomeworkList().get(i).getHomeworkId());
                    item1.setHomeworkState(historyWorkRepEntity.getHomeworkList().get(i).getHomeworkState());
                    item1.setSubjectId(historyWorkRepEntity.getHomeworkList().get(i).getSubjectId());
                    list.add(item1);
                }
                adapterEntity.add(itemRes);
            }else{
                Toast.makeText(currentActivity,"没有搜到内容",Toast.LENGTH_SHORT).show();
            }
            // The adapter is refreshed even when nothing was found, so an empty first page leaves
            // an empty list on screen.
            getAdapterData(adapterEntity);
        }
    }
}
