/*
 * Lists error questions using the error_topic_item_child layout. Each row shows a select icon
 * chosen from isSelect, a subject name looked up from subjectId, and the question image loaded
 * from its path. The select icon is routed to the same item click listener as the row.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ErrorTopicItemChildBinding;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.GlideUtil;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.List;

public class ErrorTopicChildAdapter extends BaseRecyclerViewAdapter<ErrorTopicItemChildEntity, ErrorTopicItemChildBinding> {
    public ErrorTopicChildAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ErrorTopicItemChildBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Both branches set the icon, so a recycled row never keeps the previous item's selection
        // state.
        if (mDatas.get(position).isSelect()){
            binding.ivSelect.setImageResource(R.mipmap.error_select_yes);
        }else {
            binding.ivSelect.setImageResource(R.mipmap.error_select_no);
        }
        binding.tvSubject.setText(StringUtil.getSubjectName(mDatas.get(position).getSubjectId()));
        GlideUtil.loadPhotoImage(mActivity,binding.ivErrorWork,mDatas.get(position).getErrorQuestionPath());
        // The listener gets either the row or ivSelect for the same position and must check the
        // view to tell a toggle from a row tap.
        setOnViewClicks(position,binding.ivSelect);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.error_topic_item_child);
    }
}
