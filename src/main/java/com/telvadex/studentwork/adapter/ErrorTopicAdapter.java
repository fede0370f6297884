/*
 * Shows groups of error questions. Each error_topic_item row binds its ErrorTopicItemEntity and
 * fills a nested RecyclerView with that group's question list through ErrorTopicChildAdapter. The
 * outer adapter's item click listener is shared with every nested list.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ErrorTopicItemBinding;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class ErrorTopicAdapter extends BaseRecyclerViewAdapter<ErrorTopicItemEntity, ErrorTopicItemBinding> {
    public ErrorTopicAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ErrorTopicItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // A new child adapter is built on every bind, so a recycled row never keeps another
        // group's questions.
        setChildAdapter(binding.recyclerView,mDatas.get(position).getErrorQuestionList());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.error_topic_item);
    }



    private void setChildAdapter(RecyclerView recyclerView, List<ErrorTopicItemChildEntity> listChild){
        // The null click listener means an empty question list shows no placeholder row, because
        // the child's item count is 0.
        ErrorTopicChildAdapter adapter = new ErrorTopicChildAdapter(mActivity, listChild,null);
        // onRecyclerItemClickListener is read at bind time, so it must be set before rows are
        // bound for the nested lists to receive clicks.
        mActivity.setLinearAdapter(recyclerView, 1, adapter, onRecyclerItemClickListener);
    }
}
