/*
 * Exposes the one custom track view of the activity_growth_big layout and a BaseEntity view model
 * slot. Static factories either inflate that layout or attach to a root that is already inflated.
 * Each factory overload ends in a ViewDataBinding helper called with R.layout.activity_growth_big,
 * and the library returns the concrete subclass, which supplies setViewModel. The view reference
 * is ready in its public final field as soon as a factory returns.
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
import com.telvadex.studentwork.view.GrowthTrackView;

/**
 * Typed view references for activity_growth_big (GrowthBigActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityGrowthBigBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the subclass's mapped view array and final afterwards,
     * so it stays the same view for the life of the binding.
     */
    public final GrowthTrackView growthTrackView;
    /**
     * Starts null; written only through the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected BaseEntity mViewModel;

    protected ActivityGrowthBigBinding(Object _bindingComponent, View _root, int _localFieldCount, GrowthTrackView growthTrackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.growthTrackView = growthTrackView;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default binding component; a null root leaves the inflated tree
        // detached with no parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGrowthBigBinding)ViewDataBinding.<ActivityGrowthBigBinding>inflateInternal(inflater, R.layout.activity_growth_big, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached to any container.
        return (ActivityGrowthBigBinding)ViewDataBinding.<ActivityGrowthBigBinding>inflateInternal(inflater, R.layout.activity_growth_big, null, false, component);
    }
    @NonNull
    public static ActivityGrowthBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrowthBigBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_growth_big layout.
        return (ActivityGrowthBigBinding)bind(component, view, R.layout.activity_growth_big);
    }
}
