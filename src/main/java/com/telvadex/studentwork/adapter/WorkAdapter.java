/*
 * Shows one work_item row per group, and each row holds a nested list of its homework entries.
 * Binding sets the title, then builds a WorkChildAdapter for the row's inner RecyclerView, passing
 * the group's subject name and this adapter's item click listener.
 */
package com.telvadex.studentwork.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.WorkItemBinding;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class WorkAdapter extends BaseRecyclerViewAdapter<TodayWorkRepEntity.ResDataBean, WorkItemBinding> {
    public WorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);

    }

    @Override
    public void bindingItemViewModel(WorkItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The title uses the group's date and falls back to the subject name when the date is null
        // or empty.
        binding.tvTitle.setText(
                !TextUtils.isEmpty(
                        mDatas.get(position).getDate()) ? mDatas.get(position).getDate() :
                        mDatas.get(position).getSubjectName());
        setChildAdapter(binding.recyclerView, mDatas.get(position).getHomeworkViewModelList(), mDatas.get(position).getSubjectName());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.work_item);
    }

    /**
     * A new child adapter is built on every bind, so a reused row shows only its current group.
     * The child gets a null click listener, and item clicks reach onRecyclerItemClickListener
     * through setLinearAdapter.
     */
    private void setChildAdapter(RecyclerView recyclerView, List<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> list, String subjectName) {
        WorkChildAdapter workChildAdapter = new WorkChildAdapter(mActivity, list, null,subjectName);
        mActivity.setLinearAdapter(recyclerView, 1, workChildAdapter, onRecyclerItemClickListener);
    }
}
