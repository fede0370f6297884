/*
 * Generic RecyclerView adapter that shows either the data rows or, when the list is null or empty,
 * one "no data" row wired to the constructor's click listener. Subclasses supply the holder
 * through newCreateViewHolder, usually by calling createViewBinding, and fill each row in
 * bindingItemViewModel with the row's data-binding object. onBindViewHolder tags every row with
 * its position and routes clicks and long clicks to this adapter. onClick and onLongClick then
 * pass the view, the whole list and that position to the registered listeners. When
 * OverallData.exceptionSwitch is on, exceptions from binding and from listeners are saved through
 * CrashHandler and shown with an ErrorLogPresenter.
 */
package com.telvadex.studentwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.interfaces.OnRecyclerItemLongClickListener;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter
        implements View.OnClickListener, View.OnLongClickListener{
    public BaseActivity mActivity;
    public List<T> mDatas;
    public LayoutInflater inflater;

    private View.OnClickListener onClickListener;
    public OnRecyclerItemClickListener onRecyclerItemClickListener;
    public OnRecyclerItemLongClickListener onRecyclerItemLongClickListener;


    public BaseRecyclerViewAdapter(BaseActivity mActivity,List<T> mDatas, View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        this.mActivity = mActivity;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mActivity);
        notifyDataSetChanged();
    }
    /**
     * Set in onCreateViewHolder so createViewBinding can inflate with the RecyclerView's layout
     * params. It is null until the first holder is created, so call createViewBinding only from
     * newCreateViewHolder.
     */
    private ViewGroup parent;
    @Override
    public int getItemViewType(int position) {
        // -10 is reserved for the empty placeholder; every other type comes from
        // newGetItemViewType.
        if (mDatas != null && mDatas.size() > 0)
            return newGetItemViewType(position);
        else
            return -10;
    }

    /**
     * By default every data row shares type -11. Overrides may return other types but must not
     * return -10.
     */
    public int newGetItemViewType(int position){
        return -11;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        if (viewType == -10) {
            View view = inflater.inflate(R.layout.no_data_layout, parent, false);
            return new MMyViewHolder(view);
        } else
            return newCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The boxed position is read back with (int) view.getTag() in onClick and onLongClick.
        holder.itemView.setTag(position);
        // Reached only at position 0 when the list is empty and a click listener exists, which is
        // the single placeholder row counted by getItemCount.
        if (getItemViewType(position) == -10)
            ((MMyViewHolder)holder).itemView.setOnClickListener(onClickListener);
        else {
            if (OverallData.exceptionSwitch) {
                try {
                    newBindViewHolder(holder, position);
                    // getBinding yields null for views not inflated through DataBindingUtil, and
                    // bindingItemViewModel is then skipped.
                    ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
                    if (dataBinding != null) {
                        // Unchecked cast: the subclass's layout must produce a binding of type B,
                        // or a ClassCastException follows.
                        bindingItemViewModel((B) dataBinding, position);
                        // Applies the new values now, so a recycled row does not show the previous
                        // item's data for a frame.
                        dataBinding.executePendingBindings();
                    }
                } catch (Exception e) {
                    // The saved log path is handed with the global activity to ErrorLogPresenter,
                    // and the row stays partly bound.
                    String path = CrashHandler.getInstance().saveErrorLog(e);
                    new ErrorLogPresenter(OverallData.activity, path);
                }
            } else {
                newBindViewHolder(holder, position);
                ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
                if (dataBinding != null) {
                    bindingItemViewModel((B) dataBinding, position);
                    dataBinding.executePendingBindings();
                }
            }
        }
    }

    class MMyViewHolder extends RecyclerView.ViewHolder{ MMyViewHolder(View view) { super(view); } }

    public abstract void bindingItemViewModel(B binding, int position);

    /**
     * The default wires the whole row to this adapter. An override that skips super loses row
     * clicks.
     */
    public void newBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    public abstract RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Each given child view gets the row position as tag and this adapter as listener. The item
     * listener then receives that child view instead of the row and can tell the two apart by
     * view.
     */
    public void setOnViewClicks(int position, View ... views){
        for (int i = 0; i < views.length; i++) {
            views[i].setTag(position);
            views[i].setOnClickListener(this);
        }
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public void setOnRecyclerItemLongClickListener(OnRecyclerItemLongClickListener onRecyclerItemLongClickListener) {
        this.onRecyclerItemLongClickListener = onRecyclerItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 3; an empty list with a click listener gives 1, the
        // placeholder; an empty list without one gives 0.
        if (mDatas != null && mDatas.size() > 0)
            return mDatas.size();
        else if (onClickListener != null)
            return 1;
        else
            return 0;
    }

    @Override
    public void onClick(View view) {
        // With exceptionSwitch on, listener exceptions here are written to an error log and
        // reported, as onLongClick does.
        if (OverallData.exceptionSwitch) {
            try {
                if (onRecyclerItemClickListener != null) {
                    // Unboxing the tag requires that the view was tagged by onBindViewHolder or
                    // setOnViewClicks.
                    onRecyclerItemClickListener.getItem(view, mDatas, (int) view.getTag());
                }
            } catch (Exception e){
                String path = CrashHandler.getInstance().saveErrorLog(e);
                new ErrorLogPresenter(OverallData.activity, path);
            }
        } else {
            if (onRecyclerItemClickListener != null) {
                onRecyclerItemClickListener.getItem(view, mDatas, (int) view.getTag());
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unhandled when no listener is set. Otherwise it
        // returns true, even if the listener threw and the exception was logged.
        if (onRecyclerItemLongClickListener == null)
            return false;
        else {
            if (OverallData.exceptionSwitch) {
                try {
                    onRecyclerItemLongClickListener.getLongItem(view, mDatas, (int) view.getTag());
                } catch (Exception e){
                    String path = CrashHandler.getInstance().saveErrorLog(e);
                    new ErrorLogPresenter(OverallData.activity, path);
                }
            } else {
                onRecyclerItemLongClickListener.getLongItem(view, mDatas, (int) view.getTag());
            }
            return true;
        }
    }

    public RecyclerView.ViewHolder createViewBinding(int layout){
        // attachToParent is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout,parent, false);
        return new MMyViewHolder(binding.getRoot());
    }
}
