/*
 * Exposes eight views of the activity_growth layout and a BaseEntity view model slot: a custom
 * track view, an image view and six text views. Static factories inflate the layout or attach to a
 * root that is already inflated. Each factory ends in a ViewDataBinding helper called with
 * R.layout.activity_growth. The library returns the concrete subclass, which fills the fields and
 * supplies setViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.GrowthTrackView;

/**
 * Typed view references for activity_growth (GrowthActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityGrowthBinding extends ViewDataBinding {

    /**
     * All eight view fields are set once in the constructor and are final, so they keep pointing
     * at the same views for the binding's life.
     */
    public final GrowthTrackView growthTrackView;
    public final ImageView ivZoomGrowth;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    /**
     * Starts null; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * Arguments come in field-name order, not layout order: the subclass passes slot 2 as
     * growthTrackView and slot 1 as ivZoomGrowth, so any new view must be added in the same
     * position on both sides.
     */
    protected ActivityGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount, GrowthTrackView growthTrackView, ImageView ivZoomGrowth, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.growthTrackView = growthTrackView;
        this.ivZoomGrowth = ivZoomGrowth;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; with a null root the inflated tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGrowthBinding)ViewDataBinding.<ActivityGrowthBinding>inflateInternal(inflater, R.layout.activity_growth, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the result is never attached to a container.
        return (ActivityGrowthBinding)ViewDataBinding.<ActivityGrowthBinding>inflateInternal(inflater, R.layout.activity_growth, null, false, component);
    }
    @NonNull
    public static ActivityGrowthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrowthBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_growth layout.
        return (ActivityGrowthBinding)bind(component, view, R.layout.activity_growth);
    }
}
