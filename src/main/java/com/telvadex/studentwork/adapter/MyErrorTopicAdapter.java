/*
 * Binds each error-topic entity into a my_error_topic_item row and sets the row's selection look
 * from the entity's select flag. The boolean passed to the constructor decides whether rows show
 * their bottom layout. Clicks on the rename and select icons go through the base class's
 * setOnViewClicks, along with the row position.
 */
package com.telvadex.studentwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.MyErrorTopicItemBinding;
import com.telvadex.studentwork.entity.MyErrorTopicEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class MyErrorTopicAdapter extends BaseRecyclerViewAdapter<MyErrorTopicEntity, MyErrorTopicItemBinding> {
    /**
     * Set once in the constructor; when true, each bound row makes layoutBottom visible.
     */
    private boolean type;
    public MyErrorTopicAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener,boolean type) {
        super(mActivity, mDatas, onClickListener);
        this.type=type;
    }

    @Override
    public void bindingItemViewModel(MyErrorTopicItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        if (type){
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }

        // A selected row shows ivSelectBack and the "yes" icon. An unselected row hides
        // ivSelectBack with INVISIBLE, which keeps its space, and shows the "no" icon.
        if (mDatas.get(position).isSelect()){
            binding.ivSelectBack.setVisibility(View.VISIBLE);
            binding.ivSelect.setImageResource(R.mipmap.error_select_yes);
        }else {
            binding.ivSelectBack.setVisibility(View.INVISIBLE);
            binding.ivSelect.setImageResource(R.mipmap.error_select_no);
        }
        setOnViewClicks(position,binding.ivRename,binding.ivSelect);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.my_error_topic_item);
    }
}
