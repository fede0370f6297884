/*
 * Declares the binding type for subsidiary_work_item_item_layout: two ImageViews, three TextViews,
 * a plain View and a bindable viewModel of type SubsidiaryWorkItemRepEntity.ResDataBean. The
 * inflate and bind overloads go through ViewDataBinding with
 * R.layout.subsidiary_work_item_item_layout and cast the result to this type. The concrete
 * subclass maps the views and pushes the entity's categoryHomeworkName and number into tvName and
 * tvNumber. The other views are exposed for callers to set up themselves.
 */
package com.telvadex.studentwork.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public abstract class SubsidiaryWorkItemItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The parameter order must match the casts in the subclass constructor, which pass the views
     * out of fixed slots of its bindings array.
     */
    protected SubsidiaryWorkItemItemLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ImageView ivJiantou, android.widget.ImageView ivNewCheck, android.widget.TextView tvName
    , android.widget.TextView tvNumber, android.widget.TextView tvType, android.view.View viewType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJiantou = ivJiantou;
        this.ivNewCheck = ivNewCheck;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvType = tvType;
        this.viewType = viewType;
    }
    /**
     * ivJiantou, ivNewCheck, tvType and viewType are found by id only, and no expression writes to
     * them; code using this binding sets them directly.
     */
    public final android.widget.ImageView ivJiantou;
    public final android.widget.ImageView ivNewCheck;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvType;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View viewType;
  /**
   * The property id behind this field is the 1 that the subclass passes to notifyPropertyChanged.
   */
  @androidx.databinding.Bindable
    protected com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean mViewModel;

    public com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean getViewModel() {
        return mViewModel;
    }
    /**
     * Null is accepted; the implementation then clears tvName and tvNumber.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean ViewModel);
    /**
     * Inflates with the default DataBindingComponent; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubsidiaryWorkItemItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.subsidiary_work_item_item_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view is detached.
     */
    @NonNull
    public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SubsidiaryWorkItemItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.subsidiary_work_item_item_layout, null, false, component);
    }
    /**
     * The view must be the root of a subsidiary_work_item_item_layout inflation for the cast to
     * hold.
     */
    public static SubsidiaryWorkItemItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubsidiaryWorkItemItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SubsidiaryWorkItemItemLayoutBinding)bind(component, view, R.layout.subsidiary_work_item_item_layout);
    }
}
