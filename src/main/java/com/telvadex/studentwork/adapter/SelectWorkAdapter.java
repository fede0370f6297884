/*
 * Binds each homework result into a select_work_item row. Each row shows a zero-padded running
 * number, a subject name looked up from the subject id, a date and a selection icon. The int
 * passed to the constructor picks the mode: 2 shows the item's own homework date and hides the
 * selector, and any other value shows today's date and shows the selector.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.SelectWorkItemBinding;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.List;

public class SelectWorkAdapter extends BaseRecyclerViewAdapter<SelectWorkRepEntity.ResDataBean, SelectWorkItemBinding> {
    private int type;
    public SelectWorkAdapter(BaseActivity mActivity, List<SelectWorkRepEntity.ResDataBean> mDatas, View.OnClickListener onClickListener,int type) {
        super(mActivity, mDatas, onClickListener);
        this.type=type;
    }

    @Override
    public void bindingItemViewModel(SelectWorkItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The one-based position is zero-padded below 10, so position 0 shows "01", position 9
        // shows "10" and position 99 shows "100".
        binding.tvNumb.setText((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        binding.tvSubject.setText(StringUtil.getSubjectName(mDatas.get(position).getSubjectId()));
        if (type==2){
            binding.tvTime.setText(mDatas.get(position).getHomeworkDate());
            binding.ivSelect.setVisibility(View.GONE);
        }else {
            binding.tvTime.setText(StringUtil.getLongTimeToYMD(System.currentTimeMillis()));
            binding.ivSelect.setVisibility(View.VISIBLE);
        }

        // The icon follows the select flag in every mode, even when mode 2 has hidden it.
        binding.ivSelect.setImageResource(mDatas.get(position).isSelect()? R.mipmap.error_select_yes:R.mipmap.error_select_no);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.select_work_item);
    }
}
