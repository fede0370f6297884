/*
 * Shows a paged list of wrong-answer questions grouped into items, lets the user filter it by
 * subject, date range and keyword, and lets the user select questions to send to a homework-adding
 * screen or to delete. Every list request goes through getErrorTopicListReqEntity, which copies
 * the current subjectId, pageIndex, keyword text and date range into one reused request object
 * before the presenter is called, and results come back through getAdapterData. Selected questions
 * are tracked twice: in addErrorTopic and in each question's own select flag, and every path that
 * changes one also updates the other. Pull-to-refresh and filter changes reset pageIndex to 1,
 * load-more increments it, and a failed refresh (type 1) steps it back.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.ErrorTopicAdapter;
import com.telvadex.studentwork.databinding.ErrorTopicFragmentBinding;
import com.telvadex.studentwork.entity.DeleteErrorReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemEntity;
import com.telvadex.studentwork.entity.ErrorTopicListReqEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.interfaces.SelectTimeInterface;
import com.telvadex.studentwork.mvp.presenter.DeleteErrorQuestionPresenter;
import com.telvadex.studentwork.mvp.presenter.ErrorTopicPresenter;
import com.telvadex.studentwork.mvp.view.AddEroorTopicActivity;
import com.telvadex.studentwork.mvp.view.ErrorTopicDetailsActivity;
import com.telvadex.studentwork.mvp.view.ErrorTopicDownLoadActivity;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.SelectSubjectPopupWindow;
import com.telvadex.studentwork.view.SelectTimePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ErrorTopicFragment extends BaseFragment<Object, ErrorTopicItemEntity, ErrorTopicFragmentBinding>
        implements OnLoadMoreListener, OnRefreshListener, SelectTimeInterface, OnRecyclerItemClickListener<ErrorTopicItemChildEntity> {
    /**
     * Built once, on the first data delivery in getAdapterData; the click handlers call
     * notifyDataSetChanged on it, so they expect data to have arrived at least once.
     */
    private ErrorTopicAdapter adapter;
    private SelectSubjectPopupWindow selectSubjectPopupWindow;
    private SelectTimePopupWindow selectTimePopupWindow;

    /**
     * Holds the same question objects that sit inside adapterData, so a flag set on an entry here
     * is also seen by the adapter.
     */
    private List<ErrorTopicItemChildEntity> addErrorTopic = new ArrayList<>();
    /**
     * Reused for every list request; getErrorTopicListReqEntity overwrites all five of its fields
     * before each call, so no stale filter survives.
     */
    private ErrorTopicListReqEntity errorTopicListReqEntity = new ErrorTopicListReqEntity();
    /**
     * Starts at 1, so the first request and any request before a subject is picked ask for subject
     * 1.
     */
    private int subjectId = 1;
    /**
     * One-based page number; every filter change, refresh and delete reload sets it back to 1.
     */
    private int pageIndex = 1;
    private String keywords = "";
    /**
     * Both dates stay empty until getTime receives a range from the time popup.
     */
    private String searchStartDate = "";
    private String searchEndDate = "";

    @Override
    protected void initData() {
        setOnViewClick(binding.tvDownLoad, binding.tvAllCancel, binding.tvAllSelect
                , binding.tvAddErrorWork, binding.tvSubject, binding.ivSubject,
                binding.tvTime, binding.ivTime, binding.tvSearch, binding.tvDeleteError);

        // The fragment itself receives both pull-to-refresh and load-more callbacks.
        binding.recyclerView.setOnRefreshLoadListener(this);
        basePresenter = new ErrorTopicPresenter(this);
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    /**
     * Switches subject from outside the fragment. It resets paging and the selection list and
     * updates the label, but only requests data when the presenter exists, because initData may
     * not have run yet.
     */
    public void refreshError(int subjectId) {//切换学科
        this.subjectId = subjectId;
        pageIndex = 1;
        addErrorTopic.clear();
        binding.tvSubject.setText(StringUtil.getSubjectName(subjectId));
        if (basePresenter != null)
            basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void refreshUI(int type, Object data) {
        super.refreshUI(type, data);
        // Type 1 is handled as a failed load. The decrement undoes onLoadMore's increment: a
        // load-more from page 2 moves to 3, fails, and returns to 2, so the next load-more asks
        // for 3 again.
        if (type == 1)//刷新失败
        {
            binding.recyclerView.stopRefreshLoad();
            pageIndex--;
        }
    }

    @Override
    public void refreshUI(String event, Object data) {
        // Sent after a delete succeeds; the list reloads from page 1 so removed questions
        // disappear.
        if (event.equals("delete_error_commit"))
            if (basePresenter != null) {
                pageIndex = 1;
                basePresenter.requestData(getErrorTopicListReqEntity());
            }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_downLoad) {//下载
            startActivity(new Intent(activity, ErrorTopicDownLoadActivity.class));
        } else if (v.getId() == R.id.tv_all_cancel) {//全不选
            if (adapterData != null) {
                // Clears the flag on every question in every group, then hides the four selection
                // action buttons.
                for (int i = 0; i < adapterData.size(); i++)
                    for (int j = 0; j < adapterData.get(i).getErrorQuestionList().size(); j++)
                        adapterData.get(i).getErrorQuestionList().get(j).setSelect(false);
                adapter.notifyDataSetChanged();
                addErrorTopic.clear();
                binding.tvAllCancel.setVisibility(View.GONE);
                binding.tvAllSelect.setVisibility(View.GONE);
                binding.tvAddErrorWork.setVisibility(View.GONE);
                binding.tvDeleteError.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_all_select) {//全选
            if (adapterData != null) {
                // Cleared first so that pressing select-all twice does not add each question
                // twice.
                addErrorTopic.clear();
                for (int i = 0; i < adapterData.size(); i++)
                    for (int j = 0; j < adapterData.get(i).getErrorQuestionList().size(); j++) {
                        adapterData.get(i).getErrorQuestionList().get(j).setSelect(true);
                        addErrorTopic.add(adapterData.get(i).getErrorQuestionList().get(j));
                    }
                adapter.notifyDataSetChanged();
                binding.tvAllCancel.setVisibility(View.VISIBLE);
                binding.tvAllSelect.setVisibility(View.VISIBLE);
                binding.tvAddErrorWork.setVisibility(View.VISIBLE);
                binding.tvDeleteError.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tv_add_error_work) {//加入作业
            if (addErrorTopic.size() > 0) {
                LogUtils.i("请求上传错题1", addErrorTopic.toString());
                Intent intent = new Intent(activity, AddEroorTopicActivity.class);
                ErrorTopicItemEntity entity = new ErrorTopicItemEntity();
                // A fresh list is used so that clearErrorTopic, called right after launching, does
                // not empty the list held by the entity.
                List<ErrorTopicItemChildEntity> list = new ArrayList<>();
                list.addAll(addErrorTopic);
                entity.setErrorQuestionList(list);

                intent.putExtra("data", entity);
                intent.putExtra("subjectId", subjectId);
                startActivity(intent);
                // Once the questions are handed off, all flags, the selection list and the action
                // buttons are reset.
                clearErrorTopic();
            } else
                Toast.makeText(activity, "你没有选中错题", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.iv_subject || v.getId() == R.id.tv_subject) {//选择学科
            if (selectSubjectPopupWindow == null)
                selectSubjectPopupWindow = new SelectSubjectPopupWindow(activity);
            if (!selectSubjectPopupWindow.isShow()) {
                selectSubjectPopupWindow.show(this, binding.layoutSelectSearch, false);
            }

        } else if (v.getId() == R.id.iv_time || v.getId() == R.id.tv_time) {//选择时间
            if (selectTimePopupWindow == null)
                selectTimePopupWindow = new SelectTimePopupWindow(activity);
            if (!selectTimePopupWindow.isShow())
                selectTimePopupWindow.show(this, binding.layoutSelectSearch);
        } else if (v.getId() == R.id.no_data_layout) {//重新加载数据
            basePresenter.requestData(getErrorTopicListReqEntity());
        } else if (v.getTag() != null) {//选择学科
            if (selectSubjectPopupWindow != null && selectSubjectPopupWindow.isShow()) {
                addErrorTopic.clear();
                selectSubjectPopupWindow.dismiss();
                binding.tvSubject.setText(v.getTag().toString());
                subjectId = StringUtil.getSubjectId(v.getTag().toString());
                pageIndex = 1;
                basePresenter.requestData(getErrorTopicListReqEntity());
            }
        } else if (v.getId() == R.id.tv_search) {//搜索按钮
            // The keyword itself is read inside getErrorTopicListReqEntity; an empty or blank
            // keyword only shows a prompt and sends no request.
            if (!TextUtils.isEmpty(binding.etKey.getText().toString().trim())) {
                pageIndex = 1;
                basePresenter.requestData(getErrorTopicListReqEntity());
            } else
                toastShow("请输入关键字");
        } else if (v.getId() == R.id.tv_delete_error) {//删除错题
            // Collects the ids of the selected questions and clears their flags in the same pass.
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < addErrorTopic.size(); i++) {
                list.add(addErrorTopic.get(i).getErrorQuestionId());
                addErrorTopic.get(i).setSelect(false);
            }

            if (list.size() > 0) {
                // A new presenter is made for each delete. Success comes back as the
                // delete_error_commit event, which reloads the list, and failure comes back
                // through getHttpError under the delete url.
                new DeleteErrorQuestionPresenter(this)
                        .requestData(new DeleteErrorReqEntity(list));
                adapter.notifyDataSetChanged();
            }
            // The selection list is emptied and the buttons hidden whether or not anything was
            // selected.
            addErrorTopic.clear();

            binding.tvAllCancel.setVisibility(View.GONE);
            binding.tvAllSelect.setVisibility(View.GONE);
            binding.tvAddErrorWork.setVisibility(View.GONE);
            binding.tvDeleteError.setVisibility(View.GONE);
        }
    }

    /**
     * Resets selection state fully: the list, every question's flag, the adapter view and the four
     * action buttons.
     */
    private void clearErrorTopic() {
        addErrorTopic.clear();
        for (int i = 0; i < adapterData.size(); i++)
            for (int j = 0; j < adapterData.get(i).getErrorQuestionList().size(); j++)
                adapterData.get(i).getErrorQuestionList().get(j).setSelect(false);
        adapter.notifyDataSetChanged();
        binding.tvAllCancel.setVisibility(View.GONE);
        binding.tvAllSelect.setVisibility(View.GONE);
        binding.tvAddErrorWork.setVisibility(View.GONE);
        binding.tvDeleteError.setVisibility(View.GONE);
    }

    @Override
    public void getTime(String timeName, String searchStartDate, String searchEndDate) {
        this.searchStartDate = searchStartDate;
        this.searchEndDate = searchEndDate;
        binding.tvTime.setText(timeName);
        pageIndex = 1;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void getAdapterData(List<ErrorTopicItemEntity> datas) {
        super.getAdapterData(datas);
        binding.recyclerView.stopRefreshLoad();
        if (adapter == null) {
            adapter = new ErrorTopicAdapter(this.activity, adapterData, this);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, adapter, this);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    public void getItem(View view, List<ErrorTopicItemChildEntity> errorQuestionList, int position) {
        if (view.getId() == R.id.iv_select) {//选择错题
            errorQuestionList.get(position).setSelect(!errorQuestionList.get(position).isSelect());
            adapter.notifyDataSetChanged();
            if (errorQuestionList.get(position).isSelect())
                addErrorTopic.add(errorQuestionList.get(position));
            else
                addErrorTopic.remove(errorQuestionList.get(position));
            if (addErrorTopic.size() == 0) {
                binding.tvAllCancel.setVisibility(View.GONE);
                binding.tvAllSelect.setVisibility(View.GONE);
                binding.tvAddErrorWork.setVisibility(View.GONE);
                binding.tvDeleteError.setVisibility(View.GONE);
            } else {
                binding.tvAllCancel.setVisibility(View.VISIBLE);
                binding.tvAllSelect.setVisibility(View.VISIBLE);
                binding.tvAddErrorWork.setVisibility(View.VISIBLE);
                binding.tvDeleteError.setVisibility(View.VISIBLE);
            }

        } else//查看错题
        {
            Intent intent = new Intent(activity, ErrorTopicDetailsActivity.class);
            intent.putExtra("data", errorQuestionList.get(position));
            intent.putExtra("workName", errorQuestionList.get(position).getHomeworkName());
            startActivity(intent);
        }
    }

    /**
     * The keyword is re-read from the input box on every call, so text typed but not searched also
     * applies to refresh, paging, subject and time changes.
     */
    private ErrorTopicListReqEntity getErrorTopicListReqEntity() {
        keywords = binding.etKey.getText().toString().trim();
        errorTopicListReqEntity.setSubjectId(subjectId);
        errorTopicListReqEntity.setPageIndex(pageIndex);
        errorTopicListReqEntity.setKeywords(keywords);
        errorTopicListReqEntity.setSearchStartDate(searchStartDate);
        errorTopicListReqEntity.setSearchEndDate(searchEndDate);
        return errorTopicListReqEntity;
    }


    @Override
    public void getHttpError(String url, String msg) {
        // A failed delete only shows a toast; any other failed request stops the refresh or
        // load-more spinner.
        if (url.equals("errorQuestion/delete"))
            Toast.makeText(activity, "删除错题失败", Toast.LENGTH_SHORT).show();
        else
            binding.recyclerView.stopRefreshLoad();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; refreshUI with type 1 steps it back if the load
        // fails.
        pageIndex++;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public int setOnCreateView() {
        return R.layout.error_topic_fragment;
    }
}
