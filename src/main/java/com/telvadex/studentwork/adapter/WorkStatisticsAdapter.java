/*
 * Declares a raw-typed list adapter on the base class. Its binding step does nothing and its view
 * holder creation returns null, so it adds no row layout of its own. The activity, data list and
 * listener go to the BaseRecyclerViewAdapter constructor.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class WorkStatisticsAdapter extends BaseRecyclerViewAdapter {
    public WorkStatisticsAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ViewDataBinding binding, int position) {

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
