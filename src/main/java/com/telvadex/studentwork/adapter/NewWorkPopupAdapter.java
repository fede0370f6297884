/*
 * Binds each popup entity into a new_work_popup_adapter row and styles it from its select flag. A
 * selected row gets new_work_back_shape with white text, and any other row gets white_back_shape
 * with gray_2e2e2e text. The click listener is only handed to the base constructor.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.NewWorkPopupAdapterBinding;
import com.telvadex.studentwork.entity.NewWorkPopupEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class NewWorkPopupAdapter extends BaseRecyclerViewAdapter<NewWorkPopupEntity, NewWorkPopupAdapterBinding> {
    public NewWorkPopupAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(NewWorkPopupAdapterBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Both branches set the background and the text colour together, so a reused row never
        // keeps the look of the item it showed before.
        if (mDatas.get(position).isSelect()){
            binding.layout.setBackgroundResource(R.drawable.new_work_back_shape);
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
        }else {
            binding.layout.setBackgroundResource(R.drawable.white_back_shape);
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity,R.color.gray_2e2e2e));
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.new_work_popup_adapter);
    }
}
