/*
 * Lists ClassifyItemEntity records using the classify_item layout. Each entity goes to the
 * binding's viewModel, and tvNumb shows a one-based row number that the adapter computes itself.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ClassifyItemBinding;
import com.telvadex.studentwork.entity.ClassifyItemEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class ClassifyAdapter extends BaseRecyclerViewAdapter<ClassifyItemEntity, ClassifyItemBinding> {
    public ClassifyAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ClassifyItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Pads the one-based number to two digits: position 0 shows "01", 8 shows "09", 9 shows
        // "10" and 99 shows "100".
        if (position +1<10){
            binding.tvNumb.setText("0"+(position +1 ));
        }else {
            binding.tvNumb.setText((position +1 ) +"");
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.classify_item);
    }
}
