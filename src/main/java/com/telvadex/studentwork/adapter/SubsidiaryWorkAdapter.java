/*
 * Binds each subsidiary-work result into a subsidiary_work_item row by handing the whole entity to
 * the binding's view model, so the layout fills in every field it shows. The click listener is
 * only passed on to the base constructor.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.SubsidiaryWorkItemBinding;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class SubsidiaryWorkAdapter extends BaseRecyclerViewAdapter<SubsidiaryWorkRepEntity.ResDataBean, SubsidiaryWorkItemBinding> {
    public SubsidiaryWorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);

    }

    @Override
    public void bindingItemViewModel(SubsidiaryWorkItemBinding binding, int position) {
        // No other view state is set here, so there is nothing to reset when a row is reused.
        binding.setViewModel(mDatas.get(position));

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.subsidiary_work_item);
    }
}
