/*
 * Binds each subsidiary-work result into a subsidiary_work_list_adapter row by passing the entity
 * to the binding's view model, so the layout fills in all row content. It takes the same entity
 * type as SubsidiaryWorkAdapter but inflates a different layout.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.SubsidiaryWorkListAdapterBinding;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class SubsidiaryWorkListAdapter extends BaseRecyclerViewAdapter<SubsidiaryWorkRepEntity.ResDataBean, SubsidiaryWorkListAdapterBinding> {
    public SubsidiaryWorkListAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(SubsidiaryWorkListAdapterBinding binding, int position) {
        // Only the view model is set, so there is no per-row view state to reset on reuse.
        binding.setViewModel(mDatas.get(position));
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.subsidiary_work_list_adapter);
    }
}
