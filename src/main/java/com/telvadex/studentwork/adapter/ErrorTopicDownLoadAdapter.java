/*
 * Shows downloaded error-question images from ErrorDownLoadRealm records using the
 * error_topic_down_load layout. Each row loads its record's path into iv1 and logs that path. No
 * viewModel is set on the binding, so the layout gets its data only from this image load.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ErrorTopicDownLoadBinding;
import com.telvadex.studentwork.entity.realm.ErrorDownLoadRealm;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.GlideUtil;
import com.telvadex.studentwork.utils.LogUtils;

import java.util.List;

public class ErrorTopicDownLoadAdapter extends BaseRecyclerViewAdapter<ErrorDownLoadRealm, ErrorTopicDownLoadBinding> {
    public ErrorTopicDownLoadAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ErrorTopicDownLoadBinding binding, int position) {
        // Appending "" turns a null path into the text "null", so logging never fails on a missing
        // path.
        LogUtils.i("错题",mDatas.get(position).getPath() + "");
        GlideUtil.loadPhotoImage(mActivity,binding.iv1,mDatas.get(position).getPath());
    }



    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.error_topic_down_load);
    }
}
