/*
 * Declares the binding type for subsidiary_work_list_adapter. It exposes no view fields, only a
 * bindable viewModel of type SubsidiaryWorkRepEntity.ResDataBean. Inflate and bind go through
 * ViewDataBinding with R.layout.subsidiary_work_list_adapter and cast the result to this type. The
 * subclass keeps the layout's views privately and writes the entity's homeworkName into a
 * TextView.
 */
package com.telvadex.studentwork.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public abstract class SubsidiaryWorkListAdapterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * No views are passed up, so callers reach the layout's views only through getRoot.
     */
    protected SubsidiaryWorkListAdapterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
  /**
   * The property id for this field is the 1 passed to notifyPropertyChanged.
   */
  @androidx.databinding.Bindable
    protected com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean mViewModel;

    public com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean getViewModel() {
        return mViewModel;
    }
    /**
     * Null is allowed; the bound TextView then gets null text.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean ViewModel);
    /**
     * Uses the default component and adds the view to root only when attachToRoot is true.
     */
    @NonNull
    public static SubsidiaryWorkListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubsidiaryWorkListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubsidiaryWorkListAdapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.subsidiary_work_list_adapter, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the result is detached.
     */
    @NonNull
    public static SubsidiaryWorkListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubsidiaryWorkListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SubsidiaryWorkListAdapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.subsidiary_work_list_adapter, null, false, component);
    }
    /**
     * The view must be the root of a subsidiary_work_list_adapter inflation.
     */
    public static SubsidiaryWorkListAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubsidiaryWorkListAdapterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SubsidiaryWorkListAdapterBinding)bind(component, view, R.layout.subsidiary_work_list_adapter);
    }
}
