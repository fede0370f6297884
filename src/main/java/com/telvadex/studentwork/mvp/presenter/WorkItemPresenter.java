/*
 * Loads one subject's homework, today's and past, and builds the grouped list handed on through
 * getAdapterData. Each load starts with the today request. Its reply fills adapterEntity, filtered
 * by correction state from getUIData(1) unless subject equals OverallData.subjects[0]. For any
 * other subject, the reply then triggers the history request, which reuses historyWorkReqEntity as
 * stored by logicMethod type 2. History pages are copied into a "往日作业" group, appended to an
 * existing one when present, so later pages extend it. logicMethod handles refresh, filter change,
 * paging and reload by clearing adapterEntity and starting the chain again.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.HistoryWorkRepEntity;
import com.telvadex.studentwork.entity.HistoryWorkReqEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.TodayWorkReqEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 逻辑类：作业
 */
public class WorkItemPresenter extends BasePresenter<TodayWorkRepEntity, TodayWorkRepEntity.ResDataBean> {
    /**
     * Last today groups received; getTodayData filters from this list instead of from
     * adapterEntity.
     */
    private List<TodayWorkRepEntity.ResDataBean> todayData=new ArrayList<>();
    private String subject;
    /**
     * Stored by logicMethod type 2; its subject id, page index and correct state are reused for
     * every history request and copied onto history items.
     */
    private HistoryWorkReqEntity historyWorkReqEntity;
    /**
     * Starts at -2, a state no filter uses, so the first type-2 call always loads.
     */
    private int oldCorrectState = -2;    //上一次历史作业请求的批改状态

    /**
     * subject is compared with OverallData.subjects[0]; that entry shows today homework only,
     * unfiltered and with no history request.
     */
    public WorkItemPresenter(BaseFragment fragment,String subject) {
        super(fragment);
        this.subject=subject;
    }

    /**
     * 今日作业
     */
    @Override
    public void requestData(Object... obj) {
        TodayWorkReqEntity todayWorkReqEntity=new TodayWorkReqEntity();
        // obj[0] must be a boxed Integer subject id, or the cast throws.
        todayWorkReqEntity.setSubjectId((int)obj[0]);
        todayWorkReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        dataModel.getData("homework/studentToday",todayWorkReqEntity, TodayWorkRepEntity.class);
    }

    /**
     * 历史作业
     */
    private void getHistoryWork(HistoryWorkReqEntity obj) {
        dataModel.getData("homework/studentHistory",obj,HistoryWorkRepEntity.class);
    }

    /**
     * 数据处理
     */
    @Override
    public void succeed(String api, BaseEntity success, Object d) {
        // Stays true unless an existing "往日作业" group took this history page, in which case no new
        // group is created.
        boolean isMerge=true;
        if(api.equals("homework/studentToday")){
            dataEntity=(TodayWorkRepEntity) d;
            if(dataEntity!=null){
                todayData=dataEntity.getResData();
                // Only subject views get the label, so the first today group reads "今日作业" above
                // the history group added later.
                if(todayData.size()>0&&!OverallData.subjects[0].equals(subject))
                    todayData.get(0).setDate("今日作业");
                // getUIData(1) returning -1 means no correction filter, so all today groups are
                // added as received.
                if(OverallData.subjects[0].equals(subject)) adapterEntity.addAll(todayData);
                else if ((int)getUIData(1)==-1) adapterEntity.addAll(todayData);
                else{
                    // Any other value keeps only items whose correct state equals it.
                    getTodayData((int) getUIData(1));
                }
            }
            //非全部作业，还需请求历史作业
            if(!subject.equals(OverallData.subjects[0])){
                // Sent only after the today reply is handled, so the history group lands after the
                // today groups in adapterEntity.
                getHistoryWork(historyWorkReqEntity);
            }
        }else if(api.equals("homework/studentHistory")){
            HistoryWorkRepEntity d2= (HistoryWorkRepEntity) d;
            // A null or empty history page leaves adapterEntity unchanged, but getAdapterData
            // below still runs.
            if(d2.getHomeworkList()!=null){
                if(d2.getHomeworkList().size()>0){
                    //查找已有的往日作业分组，找到则追加到其中
                    for(int i = 0; i< adapterEntity.size(); i++){
                        if("往日作业".equals(adapterEntity.get(i).getDate())){
                            // A matching group with a null list is skipped; if no later match
                            // exists, a new group is created instead.
                            if(adapterEntity.get(i).getHomeworkViewModelList()==null) continue;
                            for(int j = 0; j< d2.getHomeworkList().size(); j++){
                                TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean=new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                                homeworkViewModelListBean.setHomeworkCorrectState(d2.getHomeworkList().get(j).getHomeworkCorrectState());
                                homeworkViewModelListBean.setHomeworkDate(d2.getHomeworkList().get(j).getHomeworkDate());
                                homeworkViewModelListBean.setHomeworkName(d2.getHomeworkList().get(j).getHomeworkName());
                                homeworkViewModelListBean.setUserName(d2.getHomeworkList().get(j).getUserName());
                                homeworkViewModelListBean.setHomeworkId(d2.getHomeworkList().get(j).getHomeworkId());
                                // The subject id comes from the stored request, not from the reply
                                // item.
                                homeworkViewModelListBean.setSubjectId(historyWorkReqEntity.getSubjectId());
                                homeworkViewModelListBean.setIsNewCorrect(d2.getHomeworkList().get(j).getIsNewCorrect());
                                homeworkViewModelListBean.setHomeworkState(d2.getHomeworkList().get(j).getHomeworkState());
                                adapterEntity.get(i).getHomeworkViewModelList().add(homeworkViewModelListBean);
                            }
                            // Clearing isMerge and breaking means only the first matching group
                            // receives the page.
                            isMerge=false;
                            break;
                        }
                    }

                    //遍历完也没找到，合并，新增数据作业
                    if(isMerge){
                        // First history page for this list, or none matched: build a fresh "往日作业"
                        // group with this subject's name and id.
                        TodayWorkRepEntity.ResDataBean resDataBean=new TodayWorkRepEntity.ResDataBean();
                        resDataBean.setDate("往日作业");
                        resDataBean.setSubjectName(subject);
                        resDataBean.setSubjectId(StringUtil.getSubjectId(subject));
                        List<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> homeworkViewModelList=new ArrayList<>();
                        resDataBean.setHomeworkViewModelList(homeworkViewModelList);

                        for(int j = 0; j< d2.getHomeworkList().size(); j++){
                            TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean=new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                            homeworkViewModelListBean.setHomeworkCorrectState(d2.getHomeworkList().get(j).getHomeworkCorrectState());
                            homeworkViewModelListBean.setHomeworkDate(d2.getHomeworkList().get(j).getHomeworkDate());
                            homeworkViewModelListBean.setHomeworkName(d2.getHomeworkList().get(j).getHomeworkName());
                            homeworkViewModelListBean.setUserName(d2.getHomeworkList().get(j).getUserName());
                            homeworkViewModelListBean.setHomeworkId(d2.getHomeworkList().get(j).getHomeworkId());
                            homeworkViewModelListBean.setSubjectId(historyWorkReqEntity.getSubjectId());
                            homeworkViewModelListBean.setIsNewCorrect(d2.getHomeworkList().get(j).getIsNewCorrect());
                            homeworkViewModelListBean.setHomeworkState(d2.getHomeworkList().get(j).getHomeworkState());
                            homeworkViewModelList.add(homeworkViewModelListBean);
                        }
                        adapterEntity.add(resDataBean);
                    }
                }
            }
        }

        // Runs for every reply, including homework/studentRead, which neither branch handles, so
        // the current adapterEntity is passed on unchanged.
        getAdapterData(adapterEntity);
    }

    /**
     * 去除不符合批改状态的作业
     * @param correctState
     */
    private void getTodayData(int correctState){
        // New group objects are built so todayData keeps every item; the item beans themselves are
        // shared. Example: groups A with states [0,1,1] and B with [0], correctState 1, give one
        // group A holding two items; B is dropped.
        List<TodayWorkRepEntity.ResDataBean> list=new ArrayList<>();

        for(int i = 0; i< todayData.size(); i++){
            // Groups with null or empty lists are dropped outright.
            if(todayData.get(i).getHomeworkViewModelList()==null) continue;
            else if (todayData.get(i).getHomeworkViewModelList().size()>0){
                TodayWorkRepEntity.ResDataBean dataBean=new TodayWorkRepEntity.ResDataBean();
                dataBean.setDate(todayData.get(i).getDate());
                dataBean.setSubjectId(todayData.get(i).getSubjectId());
                dataBean.setSubjectName(todayData.get(i).getSubjectName());
                List<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> homeworkViewModelListBeans=new ArrayList<>();
                dataBean.setHomeworkViewModelList(homeworkViewModelListBeans);

                for(int j = 0; j< todayData.get(i).getHomeworkViewModelList().size(); j++){
                    if(todayData.get(i).getHomeworkViewModelList().get(j).getHomeworkCorrectState()==correctState){
                        homeworkViewModelListBeans.add(todayData.get(i).getHomeworkViewModelList().get(j));
                    }
                }
                // A group left with no matching items is not kept.
                if(homeworkViewModelListBeans.size()>0) list.add(dataBean);
            }
        }
        // Only groups that kept at least one item are in the list, so all of them are added.
        if(list.size()>0){
            if(list.get(0).getHomeworkViewModelList()!=null){
                if(list.get(0).getHomeworkViewModelList().size()>0){
                    adapterEntity.addAll(list);
                }
            }
        }
    }

    /**
     * 逻辑处理，XXFragment之间的逻辑调取
     * @param type
     * 1:小作业刷新
     * 2：设置历史作业请求参数，批改状态变化时重新请求
     * 3：分页请求数据
     * 4：重新请求数据
     * 5:忽略错题,已读
     * @param obj
     */
    @Override
    public void logicMethod(int type, Object... obj) {
        if(type==1){
            //小作业刷新，包含刷新加载数据
            adapterEntity.clear();
            if(historyWorkReqEntity!=null){
                // Resetting to page 1 makes the history request that follows the today reply fetch
                // the first page.
                historyWorkReqEntity.setPageIndex(1);
                refreshUI(2, null);//页码重置为第一页
            }
            // Here obj[0] is the subject name, converted to its id.
            requestData(StringUtil.getSubjectId((String) obj[0]));
        }else if(type==2) {
            //历史作业分批请求数据
            historyWorkReqEntity= (HistoryWorkReqEntity) obj[0];
            // Only a changed correct state reloads. Example: the first call with state 0 differs
            // from -2 and reloads; a second call with 0 only stores the new request object.
            if(oldCorrectState!=historyWorkReqEntity.getCorrectState()){
                adapterEntity.clear();
                // Restarts from today; the history request follows once its reply arrives.
                requestData(historyWorkReqEntity.getSubjectId());
                refreshUI(2, null);//页码重置为第一页
            }
            oldCorrectState=historyWorkReqEntity.getCorrectState();
        }else if(type==3){
            if(historyWorkReqEntity!=null){
                // obj[0] is the page number to load.
                int pageIndex= (int) obj[0];
                historyWorkReqEntity.setPageIndex(pageIndex);
                // Page 1 rebuilds the whole list from today; later pages fetch only history, which
                // is appended into the existing "往日作业" group.
                if(pageIndex==1){
                    adapterEntity.clear();
                    requestData(StringUtil.getSubjectId(subject));
                }else{
                    getHistoryWork(historyWorkReqEntity);
                }
            }else if(subject.equals(OverallData.subjects[0])){
                adapterEntity.clear();
                requestData(StringUtil.getSubjectId(subject));
            }
        }else if(type==4){
            adapterEntity.clear();
            // With no stored history request the list is cleared but nothing is requested.
            if(historyWorkReqEntity!=null){
                historyWorkReqEntity.setPageIndex(1);
                refreshUI(2, null);//页码重置为第一页
                requestData(historyWorkReqEntity.getSubjectId());
            }
        }else if(type==5){
            // obj[0] is sent unchanged as the request body.
            read(obj[0]);
        }
    }

    /**
     * 忽略错题,已读
     */
    private void read(Object o){
        dataModel.getData("homework/studentRead",o, SubsidiaryWorkItemRepEntity.class);
    }
}
