/*
 * Declares the views of the work_item_fragment layout, a banner image and a
 * HeadFooterRecyclerView, and the factories that create the binding. inflate variants hand
 * R.layout.work_item_fragment to ViewDataBinding.inflateInternal, and bind variants wrap an
 * already inflated root. Calls without a component add DataBindingUtil's default one. Both views
 * are final after construction, and mViewModel is written only by a subclass's setViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.HeadFooterRecyclerView;

/**
 * Binding for work_item_fragment: today's banner and the refreshable homework list of one subject.
 */
public abstract class WorkItemFragmentBinding extends ViewDataBinding {

    public final ImageView ivBanner;
    /**
     * Typed as HeadFooterRecyclerView, so the cast in the concrete binding fails if the layout's
     * view at that id is another class.
     */
    public final HeadFooterRecyclerView recyclerView;
    /**
     * Null until setViewModel is called. getViewModel returns the same reference.
     */
    @Bindable
    protected BaseEntity mViewModel;

    protected WorkItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBanner, HeadFooterRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.recyclerView = recyclerView;
    }

    /**
     * Whether setting the model triggers a rebind is left to the subclass.
     */
    public abstract void setViewModel(@Nullable BaseEntity ViewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkItemFragmentBinding>inflateInternal(inflater, R.layout.work_item_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WorkItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkItemFragmentBinding>inflateInternal(inflater, R.layout.work_item_fragment, null, false, component);
    }
    @NonNull
    public static WorkItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a work_item_fragment layout.
        return (WorkItemFragmentBinding)bind(component, view, R.layout.work_item_fragment);
    }
}
