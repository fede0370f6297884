/*
 * Lists BluetoothDevice objects using the bluetooth_item layout, giving each device to the
 * binding's viewModel. The empty-row placeholder and click routing come from
 * BaseRecyclerViewAdapter.
 */
package com.telvadex.studentwork.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.BluetoothItemBinding;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class BluetoothAdapter extends BaseRecyclerViewAdapter<BluetoothDevice, BluetoothItemBinding> {
    /**
     * The raw List must contain only BluetoothDevice objects, or binding a row fails on the cast
     * to the device type.
     */
    public BluetoothAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(BluetoothItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.bluetooth_item);
    }
}
