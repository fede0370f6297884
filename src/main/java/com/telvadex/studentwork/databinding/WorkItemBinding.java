/*
 * Declares the typed view references of the work_item layout, a title and a list, and the
 * factories that inflate it or attach to an inflated one. Every factory funnels into
 * ViewDataBinding with R.layout.work_item, adding the default component when none is given. The
 * two views are final and fixed at construction. The ResDataBean model is stored in mViewModel
 * only through the abstract setter and read back by getViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;

/**
 * Binding for work_item: a date or subject title over its list of homework.
 */
public abstract class WorkItemBinding extends ViewDataBinding {

    /**
     * The list of a section's items. This binding holds the reference but sets no adapter or
     * layout manager on it.
     */
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    /**
     * Stays null until setViewModel stores a ResDataBean.
     */
    @Bindable
    protected TodayWorkRepEntity.ResDataBean mViewModel;

    protected WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Concrete subclasses choose whether storing the model affects any view.
     */
    public abstract void setViewModel(@Nullable TodayWorkRepEntity.ResDataBean ViewModel);

    @Nullable
    public TodayWorkRepEntity.ResDataBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkItemBinding>inflateInternal(inflater, R.layout.work_item, root, attachToRoot, component);
    }
    @NonNull
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkItemBinding>inflateInternal(inflater, R.layout.work_item, null, false, component);
    }
    @NonNull
    public static WorkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a work_item layout.
        return (WorkItemBinding)bind(component, view, R.layout.work_item);
    }
}
