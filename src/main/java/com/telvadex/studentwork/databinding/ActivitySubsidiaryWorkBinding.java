/*
 * Declares the typed view handles and the view-model slot for the activity_subsidiary_work layout,
 * along with static factories that return a binding for it. Each inflate or bind overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload hands R.layout.activity_subsidiary_work to ViewDataBinding and casts the
 * result to this type. Subclasses supply setViewModel, while getViewModel just returns the stored
 * field.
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
import com.telvadex.studentwork.view.LabelLayoutView;

public abstract class ActivitySubsidiaryWorkBinding extends ViewDataBinding {

    public final LabelLayoutView labelLayoutView;
    public final RecyclerView recyclerView2;
    @Bindable
    protected com.telvadex.studentwork.entity.BaseEntity mViewModel;

    protected ActivitySubsidiaryWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LabelLayoutView labelLayoutView, RecyclerView recyclerView2) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLayoutView = labelLayoutView;
        this.recyclerView2 = recyclerView2;
    }
    public abstract void setViewModel(@Nullable com.telvadex.studentwork.entity.BaseEntity ViewModel);

    @Nullable
    public com.telvadex.studentwork.entity.BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubsidiaryWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsidiaryWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivitySubsidiaryWorkBinding)ViewDataBinding.<ActivitySubsidiaryWorkBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubsidiaryWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsidiaryWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned view has no parent.
        return (ActivitySubsidiaryWorkBinding)ViewDataBinding.<ActivitySubsidiaryWorkBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work, null, false, component);
    }
    @NonNull
    public static ActivitySubsidiaryWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsidiaryWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared bind routine which binding to build for view.
        return (ActivitySubsidiaryWorkBinding)bind(component, view, R.layout.activity_subsidiary_work);
    }
}
