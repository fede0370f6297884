/*
 * Binds each subsidiary-work item into a subsidiary_work_item_item_layout row. It writes a running
 * number into the entity, colours a strip from the homework state, and shows a label and a
 * new-check icon for corrected items. The number is stored on the entity, not set on a view, so
 * the layout reads it through the view model.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.SubsidiaryWorkItemItemLayoutBinding;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class SubsidiaryWorkItemAdapter extends BaseRecyclerViewAdapter<SubsidiaryWorkItemRepEntity.ResDataBean, SubsidiaryWorkItemItemLayoutBinding> {
    public SubsidiaryWorkItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(SubsidiaryWorkItemItemLayoutBinding binding, int position) {
        // This must run before setViewModel so the binding sees the new number. Position 0 gives
        // "01" and position 11 gives "12".
        mDatas.get(position).setNumber((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        binding.setViewModel(mDatas.get(position));
        // State 1 maps to color_5FCF65 and state 2 to color_F8CE52. Any other value, 0 included,
        // maps to color_F96056.
        binding.viewType.setBackgroundResource(mDatas.get(position).getCategoryHomeworkState() == 1 ? R.color.color_5FCF65 :
                mDatas.get(position).getCategoryHomeworkState() == 2 ? R.color.color_F8CE52 :
                        R.color.color_F96056);
        // Correct state 1 shows the label, and the new-check icon appears only when isNewCorrect
        // is also 1. Every other correct state hides both views, so a reused row never keeps a
        // stale label.
        if (mDatas.get(position).getCategoryHomeworkCorrectState() == 1) {
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText("已批");
            binding.tvType.setBackgroundResource(R.drawable.check_type_shape2);
            binding.tvType.setTextColor(ContextCompat.getColor(mActivity, R.color.color_5FCF65));
            if (mDatas.get(position).getIsNewCorrect() == 1) {
                binding.ivNewCheck.setVisibility(View.VISIBLE);
            } else {
                binding.ivNewCheck.setVisibility(View.GONE);
            }
        } else {
            binding.tvType.setVisibility(View.GONE);
            binding.ivNewCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.subsidiary_work_item_item_layout);
    }
}
