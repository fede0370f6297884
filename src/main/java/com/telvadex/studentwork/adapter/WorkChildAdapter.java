/*
 * Binds one homework entry into a work_child_item row inside a WorkAdapter group. Each row shows a
 * colour strip from the homework state, a zero-padded number, the subject passed in by the parent,
 * a date and a correction label. The subject comes from the adapter rather than from the item, so
 * every row in one nested list shows the same subject.
 */
package com.telvadex.studentwork.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.WorkChildItemBinding;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.List;

public class WorkChildAdapter extends BaseRecyclerViewAdapter<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean, WorkChildItemBinding> {
    /**
     * The subject name of the parent group, set once in the constructor and shown on every row.
     */
    private String subject;
    public WorkChildAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener,String subject) {
        super(mActivity, mDatas, onClickListener);
        this.subject=subject;
    }

    @Override
    public void bindingItemViewModel(WorkChildItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // State 1 maps to color_5FCF65 and state 2 to color_F8CE52. Any other value maps to
        // color_F96056.
        binding.ivType.setBackgroundResource(mDatas.get(position).getHomeworkState() == 1 ? R.color.color_5FCF65 :
                mDatas.get(position).getHomeworkState() == 2 ? R.color.color_F8CE52 :
                        R.color.color_F96056);
        // Position 0 shows "01", position 9 shows "10" and position 99 shows "100".
        binding.tvNumb.setText((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        binding.tvSubject.setText(subject);
        // A null or empty homework date falls back to the current time formatted by
        // StringUtil.getLongTimeToYMD, so such rows show today's date instead of a blank.
        binding.tvTime.setText(!TextUtils.isEmpty(  mDatas.get(position).getHomeworkDate())? mDatas.get(position).getHomeworkDate():StringUtil.getLongTimeToYMD(System.currentTimeMillis()));
        // The label and the new-check icon are only shown for corrected items (state 1).
        if (mDatas.get(position).getHomeworkCorrectState()==1){
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText("已批");
            binding.tvType.setBackgroundResource(R.drawable.check_type_shape2);
            binding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.color_5FCF65));
            // Both branches set the icon's visibility, so a reused corrected row never keeps a
            // stale new-check icon.
            if (mDatas.get(position).getIsNewCorrect()==1){
                binding.ivNewCheck.setVisibility(View.VISIBLE);
            }else {
                binding.ivNewCheck.setVisibility(View.GONE);
            }
        }else {
            binding.tvType.setVisibility(View.GONE);
            binding.ivNewCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.work_child_item);
    }
}
