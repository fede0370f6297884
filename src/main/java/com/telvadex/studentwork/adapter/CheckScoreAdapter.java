/*
 * Lists ElectronCheckEntity records using the electron_check_item layout, giving each record to
 * the binding's viewModel. The empty placeholder and click routing come from
 * BaseRecyclerViewAdapter.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ElectronCheckItemBinding;
import com.telvadex.studentwork.entity.ElectronCheckEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class CheckScoreAdapter extends BaseRecyclerViewAdapter<ElectronCheckEntity, ElectronCheckItemBinding> {
    /**
     * The raw List must contain only ElectronCheckEntity objects, or binding fails with a
     * ClassCastException.
     */
    public CheckScoreAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ElectronCheckItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.electron_check_item);
    }
}
