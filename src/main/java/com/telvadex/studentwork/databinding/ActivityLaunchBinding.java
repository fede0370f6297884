/*
 * Gives the activity_launch layout a binding that holds no view references, only the root through
 * the base class and a BaseEntity view model slot. Static factories inflate the layout or attach
 * to an already inflated root, each ending in a ViewDataBinding helper called with
 * R.layout.activity_launch. The library returns the concrete subclass, which supplies
 * setViewModel.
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

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Typed view references for activity_launch (LaunchActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

    /**
     * Starts null; only the subclass's setViewModel writes it, and getViewModel returns it as is.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * With no views to pass, only the component, root and local field count reach ViewDataBinding.
     */
    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; a null root keeps the inflated tree
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLaunchBinding)ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the result is never attached to a container.
        return (ActivityLaunchBinding)ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
    }
    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default binding component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_launch layout.
        return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
    }
}
