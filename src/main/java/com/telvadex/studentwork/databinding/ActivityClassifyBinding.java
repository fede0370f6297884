/*
 * Gives ClassifyActivity typed access to its inflated layout. The static inflate and bind
 * factories hand R.layout.activity_classify to the data-binding runtime, and the result is cast to
 * this type. The runtime builds a concrete subclass that passes the id'd recycler view into the
 * protected constructor. Storing the view model is left to the subclass's setViewModel, while
 * getViewModel reads the shared protected field.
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
 * Typed view references for activity_classify (ClassifyActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityClassifyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the recycler view arrives
     * already located in the inflated tree.
     */
    protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime creating the binding class registered for
        // activity_classify; inflating into root and attaching follow LayoutInflater's usual
        // rules.
        return (ActivityClassifyBinding)ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a parent's layout params; the
        // caller must add it to a window or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClassifyBinding)ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, null, false, component);
    }
    @NonNull
    public static ActivityClassifyBinding bind(@NonNull View view) {
        // bind does not inflate anything; it wraps a tree that is already built, for example one
        // set with setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_classify layout.
        return (ActivityClassifyBinding)bind(component, view, R.layout.activity_classify);
    }
}
