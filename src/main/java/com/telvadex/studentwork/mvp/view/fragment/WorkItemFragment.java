/*
 * Shows one subject's homework groups in a list with pull-to-refresh and load-more, fed by a
 * WorkItemPresenter built with the subject name. A page counter rises on load-more, resets on
 * refresh or on refreshUI type 2, and drops back by one when a load-more request fails. The
 * OverallData.subjects[0] page also shows a banner and reports its total entry count to the parent
 * through refreshUI(1); a page named "今日作业" reloads on each resume. Filter reads go through
 * getUIData(1) to the parent fragment.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.WorkAdapter;
import com.telvadex.studentwork.databinding.WorkItemFragmentBinding;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.WorkItemPresenter;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkItemFragment extends BaseFragment<Object, TodayWorkRepEntity.ResDataBean, WorkItemFragmentBinding> implements OnLoadMoreListener, OnRefreshListener, OnRecyclerItemClickListener<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> {
    private WorkAdapter workAdapter;
    private UserInfoEntity userInfoEntity;
    /**
     * Parent that receives the count and answers filter queries; it is set only by init or the
     * two-argument constructor.
     */
    private BaseFragment baseFragment;
    private String pager;   //科目名称
    private int correctState = -1;//批改状态 -1全部 1已批 其他未批
    /**
     * Page number of the latest list request, starting at 1.
     */
    private int position = 1;//页码
    /**
     * True while a load-more request is pending, so getHttpError knows to undo the page increase.
     */
    private boolean loadingMore = false;

    public WorkItemFragment() {
    }

    public WorkItemFragment(String pager, BaseFragment baseFragment) {
        this.pager = pager;
        this.baseFragment = baseFragment;
    }

    /**
     * Must run before the view is created, because initData passes pager to the presenter and
     * compares it with the first subject.
     */
    public void init(String pager, BaseFragment baseFragment) {
        this.pager = pager;
        this.baseFragment = baseFragment;
    }

    @Override
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        binding.recyclerView.setOnRefreshLoadListener(this);
        basePresenter = new WorkItemPresenter(this, pager);
        if (pager.equals(OverallData.subjects[0])){
            binding.ivBanner.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if ("今日作业".equals(pager)){
            onRefresh();
        }
    }

    @Override
    public void refreshUI(int type, Object dataEntity) {
        super.refreshUI(type, dataEntity);
        // Type 2: the presenter reloads from page 1 for a new filter, so paging starts over.
        if (type == 2) position = 1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the empty view reloads: the first subject page shows the banner and calls
        // logicMethod(1, pager), other pages call logicMethod(4).
        if (v.getId() == R.id.no_data_layout) {
            if (pager.equals(OverallData.subjects[0])) {
                binding.ivBanner.setVisibility(View.VISIBLE);
                basePresenter.logicMethod(1, pager);
            } else {
                basePresenter.logicMethod(4);
            }
        }
    }

    @Override
    public void getAdapterData(List<TodayWorkRepEntity.ResDataBean> adapterData) {
        super.getAdapterData(adapterData);
        // Any result ends the load state and stops the spinner before the list updates.
        loadingMore = false;
        binding.recyclerView.stopRefreshLoad();
        // The adapter is built once over this.adapterData; later results only notify it, so they
        // show through that same list.
        if (workAdapter == null) {
            workAdapter = new WorkAdapter(activity, this.adapterData, this);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, workAdapter, this);
        } else {
            workAdapter.notifyDataSetChanged();
        }
        if (pager.equals(OverallData.subjects[0]) && this.adapterData != null) {//刷新今日作业数量
            // Counts entries over all groups: groups of 3 and 2 entries report 5 to the parent.
            int index = 0;
            for (int i = 0; i < this.adapterData.size(); i++) {
                for (int j = 0; j < this.adapterData.get(i).getHomeworkViewModelList().size(); j++) {
                    index++;
                }
            }
            baseFragment.refreshUI(1, index);
        }
    }


    @Override
    public void getItem(View v, List<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> list, int position) {
        if (v.getId() == R.id.layout_child) {//作业布置详情
            // An entry flagged with a new correction first sends logicMethod(5) with its
            // homeworkId and the userId, then the detail screen opens.
            if (list.get(position).getIsNewCorrect() == 1) {//更新新批改
                Map<Object, Object> map = new HashMap<>();
                map.put("homeworkId", list.get(position).getHomeworkId());
                map.put("userId", userInfoEntity.getUserId());
                basePresenter.logicMethod(5, map);
            }
            Intent intent = new Intent(activity, WriteWorkActivity.class);
            intent.putExtra("data", list.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request so it asks for the next page; getHttpError steps
        // back if it fails.
        position = position + 1;
        loadingMore = true;
        basePresenter.logicMethod(3, position);
    }

    @Override
    public void onRefresh() {
        position = 1;
        loadingMore = false;
        basePresenter.logicMethod(3, position);
    }

    @Override
    public int setOnCreateView() {
        return R.layout.work_item_fragment;
    }

    @Override
    public void getHttpError(String url, String message) {
        super.getHttpError(url, message);
        // e.g. a load-more from page 2 to 3 that fails leaves position at 2, so the next load-more
        // asks for 3 again; a failed refresh stays at 1.
        if (loadingMore && position > 1) position--;
        loadingMore = false;
        binding.recyclerView.stopRefreshLoad();
    }

    @Override
    public Object getUIData(int type, Object... objects) {
        if (type == 1){
            return baseFragment.getUIData(1);
        }
        return super.getUIData(type, objects);
    }
}
