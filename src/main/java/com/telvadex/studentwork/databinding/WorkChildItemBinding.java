/*
 * Declares the binding type for work_child_item: twelve public views and a bindable viewModel of
 * type TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean. The constructor stores each view
 * passed in by a subclass. The inflate and bind overloads route through ViewDataBinding with
 * R.layout.work_child_item and cast the result to this type. Callers read or set the views through
 * the public fields, and set the entity through the abstract setViewModel.
 */
package com.telvadex.studentwork.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public abstract class WorkChildItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A subclass must pass the views in exactly this parameter order, since each one is stored in
     * the field of the same position.
     */
    protected WorkChildItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ImageView ivNewCheck, android.widget.ImageView ivSkip, android.view.View ivType
    , android.widget.LinearLayout layoutBottom, android.widget.RelativeLayout layoutChild, android.view.View tvLine
    , android.widget.TextView tvNumb, android.widget.TextView tvSubject, android.widget.TextView tvTeacherName
    , android.widget.TextView tvTime, android.widget.TextView tvType, android.widget.TextView tvWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewCheck = ivNewCheck;
        this.ivSkip = ivSkip;
        this.ivType = ivType;
        this.layoutBottom = layoutBottom;
        this.layoutChild = layoutChild;
        this.tvLine = tvLine;
        this.tvNumb = tvNumb;
        this.tvSubject = tvSubject;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvWork = tvWork;
    }
    public final android.widget.ImageView ivNewCheck;
    public final android.widget.ImageView ivSkip;
    /**
     * ivType and tvLine are typed as plain View, so only View methods apply without a cast.
     */
    public final android.view.View ivType;
    public final android.widget.LinearLayout layoutBottom;
    /**
     * layoutChild is a RelativeLayout and layoutBottom a LinearLayout, which gives callers access
     * to those containers' layout methods.
     */
    public final android.widget.RelativeLayout layoutChild;
    public final android.view.View tvLine;
    public final android.widget.TextView tvNumb;
    public final android.widget.TextView tvSubject;
    public final android.widget.TextView tvTeacherName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvWork;
  @androidx.databinding.Bindable
    protected com.telvadex.studentwork.entity.TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean mViewModel;

    public com.telvadex.studentwork.entity.TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean getViewModel() {
        return mViewModel;
    }
    /**
     * Null is permitted by the annotation.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.telvadex.studentwork.entity.TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean ViewModel);
    /**
     * Inflates with the default component. attachToRoot decides whether the new view joins root.
     */
    @NonNull
    public static WorkChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static WorkChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkChildItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.work_child_item, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent ViewGroup.
     */
    @NonNull
    public static WorkChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (WorkChildItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.work_child_item, null, false, component);
    }
    /**
     * The view must be the root of a work_child_item inflation for the cast to succeed.
     */
    public static WorkChildItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds with an explicit component and casts the result, so the same layout requirement
     * applies.
     */
    @Deprecated
    public static WorkChildItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WorkChildItemBinding)bind(component, view, R.layout.work_child_item);
    }
}
