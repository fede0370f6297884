/*
 * Declares the single list view of the work_statistics_fragment layout and the factories that
 * inflate that layout or bind an inflated one. Each path reaches ViewDataBinding with
 * R.layout.work_statistics_fragment. Overloads without a component use DataBindingUtil's default.
 * The list reference is final once constructed, and the BaseEntity model is kept in mViewModel,
 * which is written only through the subclass's setter.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Binding for work_statistics_fragment: the list of homework counted in the statistics.
 */
public abstract class WorkStatisticsFragmentBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes. It sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;
    /**
     * Null until a subclass stores a model. The getter returns this reference as is.
     */
    @Bindable
    protected BaseEntity mViewModel;

    protected WorkStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses decide whether a new model touches any view.
     */
    public abstract void setViewModel(@Nullable BaseEntity ViewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkStatisticsFragmentBinding>inflateInternal(inflater, R.layout.work_statistics_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkStatisticsFragmentBinding>inflateInternal(inflater, R.layout.work_statistics_fragment, null, false, component);
    }
    @NonNull
    public static WorkStatisticsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a work_statistics_fragment layout.
        return (WorkStatisticsFragmentBinding)bind(component, view, R.layout.work_statistics_fragment);
    }
}
