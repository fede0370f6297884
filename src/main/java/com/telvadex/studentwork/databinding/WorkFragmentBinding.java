/*
 * Holds typed references to the work_fragment layout's views and offers static factories that
 * create or attach the binding. Each inflate or bind call ends in ViewDataBinding, which inflates
 * or wraps the layout and returns the concrete binding built for that layout id. The short
 * overloads only add DataBindingUtil's default component. View fields are final and set once in
 * the constructor, while mViewModel is written only through the abstract setter.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.LabelLayoutView;

/**
 * Binding for work_fragment: pen and search bar, subject tabs, filters and the pages of homework.
 */
public abstract class WorkFragmentBinding extends ViewDataBinding {

    public final ImageView ivConnectPen;
    public final ImageView ivNewWork;
    public final LabelLayoutView labelLayoutView;
    public final LinearLayout layoutCheckType;
    public final LinearLayout layoutSearch;
    public final TextView tvCheckType;
    public final TextView tvSubsidiaryWork;
    public final ViewPager viewPager;
    /**
     * Null until a subclass's setViewModel stores a value. getViewModel returns this same
     * reference.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already cast from the mapped slots.
     */
    protected WorkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivConnectPen, ImageView ivNewWork, LabelLayoutView labelLayoutView,
        LinearLayout layoutCheckType, LinearLayout layoutSearch, TextView tvCheckType,
        TextView tvSubsidiaryWork, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConnectPen = ivConnectPen;
        this.ivNewWork = ivNewWork;
        this.labelLayoutView = labelLayoutView;
        this.layoutCheckType = layoutCheckType;
        this.layoutSearch = layoutSearch;
        this.tvCheckType = tvCheckType;
        this.tvSubsidiaryWork = tvSubsidiaryWork;
        this.viewPager = viewPager;
    }

    /**
     * Each subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BaseEntity ViewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to build. A null component is allowed.
        return ViewDataBinding.<WorkFragmentBinding>inflateInternal(inflater, R.layout.work_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkFragmentBinding>inflateInternal(inflater, R.layout.work_fragment, null, false, component);
    }
    @NonNull
    public static WorkFragmentBinding bind(@NonNull View view) {
        // The default component is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a work_fragment layout.
        return (WorkFragmentBinding)bind(component, view, R.layout.work_fragment);
    }
}
