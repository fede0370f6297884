/*
 * Draws a row of labels from LabelLayoutEntity records using the label_item layout. The selected
 * label gets a visible underline, the 4180FF colour and 18sp text, and the others 17sp grey text.
 * Only the first label can show a count badge.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.LabelItemBinding;
import com.telvadex.studentwork.entity.LabelLayoutEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class LabelAdapter extends BaseRecyclerViewAdapter<LabelLayoutEntity, LabelItemBinding> {
    public LabelAdapter(BaseActivity mActivity, List<LabelLayoutEntity> mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(LabelItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Both states set the line, colour and size, so recycled rows are fully reset. INVISIBLE
        // keeps the underline's space, so row height does not change with selection.
        if (mDatas.get(position).isSelect()){
            binding.line.setVisibility(View.VISIBLE);
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity,R.color.gray_4180FF));
            binding.tvName.setTextSize(18);
        }else {
            binding.line.setVisibility(View.INVISIBLE);
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity,R.color.color_929292));
            binding.tvName.setTextSize(17);
        }
        // The badge shows only at position 0 with a positive count. For example, position 0 with 3
        // shows "3", while position 0 with 0, or position 2 with 5, hides it. GONE also frees the
        // badge's space.
        if (position == 0 && mDatas.get(position).getWorkNumb() > 0) {
            binding.tvNumb.setVisibility(View.VISIBLE);
            binding.tvNumb.setText(mDatas.get(position).getWorkNumb()+"");
        }else {
            binding.tvNumb.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.label_item);
    }
}
