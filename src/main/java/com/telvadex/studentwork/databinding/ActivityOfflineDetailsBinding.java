/*
 * Holds the typed ImageView reference for the activity_offline_details layout and a view model
 * that no view reads. The static inflate overloads create the layout and its binding in one step,
 * and the bind overloads wrap a tree that is already inflated. Each overload that takes no
 * component fills in DataBindingUtil's default component and delegates to a deprecated twin, which
 * passes the layout id. The concrete subclass provides ivOffline and implements setViewModel.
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

/**
 * Typed view references for activity_offline_details (OfflineDetailsActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityOfflineDetailsBinding extends ViewDataBinding {

    /**
     * Final, and assigned once in the constructor from the view mapped for the iv_offline id.
     */
    public final ImageView ivOffline;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * _localFieldCount gives the number of observable fields tracked. The subclass passes 0.
     */
    protected ActivityOfflineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOffline = ivOffline;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOfflineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to build layout parameters for the new
        // root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOfflineDetailsBinding)ViewDataBinding.<ActivityOfflineDetailsBinding>inflateInternal(inflater, R.layout.activity_offline_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root belongs to no view group until the
        // caller adds it.
        return (ActivityOfflineDetailsBinding)ViewDataBinding.<ActivityOfflineDetailsBinding>inflateInternal(inflater, R.layout.activity_offline_details, null, false, component);
    }
    @NonNull
    public static ActivityOfflineDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_offline_details layout.
        return (ActivityOfflineDetailsBinding)bind(component, view, R.layout.activity_offline_details);
    }
}
