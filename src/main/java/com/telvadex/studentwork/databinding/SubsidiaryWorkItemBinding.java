/*
 * Declares the binding type for the subsidiary_work_item layout: two public TextViews and a
 * bindable viewModel of type SubsidiaryWorkRepEntity.ResDataBean. The static inflate and bind
 * methods all end up in ViewDataBinding.inflateInternal or bind with R.layout.subsidiary_work_item
 * and cast the result to this type. The concrete subclass supplies setViewModel and the code that
 * copies the entity's fields into the views.
 */
package com.telvadex.studentwork.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public abstract class SubsidiaryWorkItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * _localFieldCount tells the base class how many observable fields to track. The two views
     * come from the subclass's bindings array.
     */
    protected SubsidiaryWorkItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView tvName, android.widget.TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
  @androidx.databinding.Bindable
    protected com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean mViewModel;

    public com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean getViewModel() {
        return mViewModel;
    }
    /**
     * Null is allowed. The implementation then shows null text in both TextViews.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean ViewModel);
    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static SubsidiaryWorkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubsidiaryWorkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubsidiaryWorkItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.subsidiary_work_item, root, attachToRoot, component);
    }
    /**
     * Passes no parent and false for attachToRoot, so the returned root view is detached and has
     * no parent layout params.
     */
    @NonNull
    public static SubsidiaryWorkItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubsidiaryWorkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SubsidiaryWorkItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.subsidiary_work_item, null, false, component);
    }
    /**
     * The view must come from R.layout.subsidiary_work_item, or the cast of the looked-up binding
     * will not match.
     */
    public static SubsidiaryWorkItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubsidiaryWorkItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SubsidiaryWorkItemBinding)bind(component, view, R.layout.subsidiary_work_item);
    }
}
