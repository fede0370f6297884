/*
 * Lists homework statistics for the request in growthDateReqEntity using GrowthWorkPresenter, and
 * can switch the same RecyclerView to a subsidiary-work list loaded by SubsidiaryWorkPresenter.
 * refreshUI routes the work: type 1 shows subsidiary results, type 2 reloads the main list, and
 * type 3 passes a request to the subsidiary presenter. Tapping a main item opens GrowthActivity;
 * tapping a subsidiary item opens SubsidiaryWorkItemActivity.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.SelectWorkAdapter;
import com.telvadex.studentwork.adapter.SubsidiaryWorkAdapter;
import com.telvadex.studentwork.databinding.WorkStatisticsFragmentBinding;
import com.telvadex.studentwork.entity.GrowthDateReqEntity;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.GrowthWorkPresenter;
import com.telvadex.studentwork.mvp.presenter.SubsidiaryWorkPresenter;
import com.telvadex.studentwork.mvp.view.GrowthActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.List;

/**
 * 作业统计
 */
public class WorkStatisticsFragment extends BaseFragment<Object, SelectWorkRepEntity.ResDataBean, WorkStatisticsFragmentBinding> implements OnRecyclerItemClickListener<SelectWorkRepEntity.ResDataBean> {


    private SelectWorkAdapter selectWorkAdapter;//作业
    private SubsidiaryWorkAdapter subsidiaryWorkAdapter;
    private GrowthDateReqEntity growthDateReqEntity;
    /**
     * A second presenter with this fragment as its view, called only from refreshUI type 3.
     */
    private BasePresenter subsidiaryWorkPresenter;


    public WorkStatisticsFragment() {
    }

    public WorkStatisticsFragment(GrowthDateReqEntity growthDateReqEntity) {
        this.growthDateReqEntity = growthDateReqEntity;
    }

    @Override
    public void initData() {

        basePresenter = new GrowthWorkPresenter(this);
        subsidiaryWorkPresenter = new SubsidiaryWorkPresenter(this);

        // The first request is skipped when an adapter already exists, so a recreated view does
        // not fetch again.
        if (selectWorkAdapter == null) {
            basePresenter.requestData(growthDateReqEntity);
        }

    }

    @Override
    public void refreshUI(int type, Object object) {
        super.refreshUI(type, object);
        if (type == 1) {//显示辅助作业列表
            if (object != null) {
                // A null result leaves the current list in place.
                getAdapterData2(((SubsidiaryWorkRepEntity) object).getResData());
            }
        } else if (type ==2) {
            basePresenter.requestData(growthDateReqEntity);
        }else if (type==3){//请求辅助作业
            subsidiaryWorkPresenter.requestData(object);
        }
    }

    @Override
    public void getAdapterData(List<SelectWorkRepEntity.ResDataBean> adapterData) {
        super.getAdapterData(adapterData);
        // Each result builds a new adapter and replaces whatever list the RecyclerView showed,
        // including a subsidiary one.
        selectWorkAdapter = new SelectWorkAdapter(activity, adapterData, this, 2);
        setLinearAdapter(binding.recyclerView, 1, selectWorkAdapter, this);
    }

    public void getAdapterData2(List<SubsidiaryWorkRepEntity.ResDataBean> adapterData) {
       // Rows are numbered from 1, with two digits below 10: row 1 gets "01", row 9 gets "09", row
       // 10 gets "10".
       for (int i=0;i<adapterData.size();i++){
           SubsidiaryWorkRepEntity.ResDataBean resDataBean = adapterData.get(i);
           resDataBean.setNumber(i+1<10?"0"+(i+1):(i+1)+"");
       }
        subsidiaryWorkAdapter = new SubsidiaryWorkAdapter(activity, adapterData, null);
        setLinearAdapter(binding.recyclerView, 1, subsidiaryWorkAdapter, new OnRecyclerItemClickListener<SubsidiaryWorkRepEntity.ResDataBean>() {
            @Override
            public void getItem(View v, List<SubsidiaryWorkRepEntity.ResDataBean> list, int position) {
                Intent intent=new Intent(activity, SubsidiaryWorkItemActivity.class);
                intent.putExtra("homeworkId",list.get(position).getHomeworkId());
                intent.putExtra("userId", OverallData.getUserInfo().getUserId());
                intent.putExtra("title",list.get(position).getHomeworkName());
                intent.putExtra("subjectId",list.get(position).getSubjectId());
                // The item screen gets the homework id, title and subject plus the current user,
                // with type 2.
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onViewClick(View v) {
        // The empty list's "暂无数据，点击刷新" row: reload, as GrowthFragment's no_data_layout branch meant.
        basePresenter.requestData(growthDateReqEntity);
    }

    @Override
    public void getItem(View v, List<SelectWorkRepEntity.ResDataBean> list, int position) {
        // GrowthActivity receives only the homework id.
        Intent intent = new Intent(activity, GrowthActivity.class);
        intent.putExtra("homeworkId", list.get(position).getHomeworkId());
        startActivity(intent);
    }



    @Override
    public int setOnCreateView() {
        return R.layout.work_statistics_fragment;
    }

}
