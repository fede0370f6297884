/*
 * Hosts a RecyclerView of labels inflated into this view, with one label at a time flagged as
 * selected. setData stores the list and an optional ViewPager, then has the activity attach a
 * LabelAdapter with this view as the item click listener. A tap reports the label to the
 * OnLabelSelectItem callback, moves the selection flag and pages the ViewPager. setCurrentLabel
 * moves the flag from code without paging, and setWorkNumb writes a count into the first label.
 * The selection methods rely on setData having stored a list.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.LabelAdapter;
import com.telvadex.studentwork.entity.LabelLayoutEntity;
import com.telvadex.studentwork.interfaces.OnLabelSelectItem;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

/**
 * 标签区域，点击标签切换 ViewPager 页面
 */
public class LabelLayoutView extends RelativeLayout implements OnRecyclerItemClickListener {

    private RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter, so selection flags changed here are what it
     * redraws after notifyDataSetChanged.
     */
    private List<LabelLayoutEntity> datas;
    private LabelAdapter adapter;
    private ViewPager viewPager;
    private OnLabelSelectItem onLabelSelectItem;


    public LabelLayoutView(Context context) {
        super(context);
        init();
    }

    public LabelLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating with this as root attaches the layout as children, so the RecyclerView is
        // found inside this view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.work_item_recycleview, this);
        recyclerView = inflate.findViewById(R.id.recyclerView);
    }

    public void setData(BaseActivity context, List<LabelLayoutEntity> list, ViewPager viewPager) {
        // A null list returns early and leaves any earlier data, adapter and pager in place.
        if (list == null) {
            return;
        }
        this.datas = list;
        this.viewPager = viewPager;
        adapter = new LabelAdapter(context, this.datas, null);
        context.setLinearAdapter(recyclerView, 0, adapter, this);


    }

    public void setOnLabelSelectItem(OnLabelSelectItem onLabelSelectItem) {
        this.onLabelSelectItem = onLabelSelectItem;
    }

    /**
     * 设置作业数量
     */
    public void setWorkNumb(int workNumb) {
        // Only the first label carries the count; with no data, or an empty list, the call does
        // nothing.
        if (datas != null && datas.size() > 0) {
            datas.get(0).setWorkNumb(workNumb);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置当前选中标签
     */
    public void setCurrentLabel(int checkedId) {
        // checkedId is a list position; for example, 2 in a four-label list leaves only index 2
        // selected and scrolls it into view, while an out-of-range value clears every flag.
        for (int i = 0; i < datas.size(); i++) {
            if (i == checkedId) {
                datas.get(i).setSelect(true);
            } else {
                datas.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(checkedId);
    }

    @Override
    public void getItem(View view, List list, int position) {
        // The callback receives the tapped label before the selection flags are moved to it.
        if (onLabelSelectItem != null) {
            onLabelSelectItem.getItem(datas.get(position), position);
        }
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setSelect(true);
            } else {
                datas.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The pager is optional; without one, only the label highlight changes.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
