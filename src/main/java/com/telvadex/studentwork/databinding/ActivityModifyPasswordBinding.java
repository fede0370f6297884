/*
 * Gives typed access to the views of the activity_modify_password layout: one TextView, two
 * LogInLayoutView fields and a held view model. The inflate overloads build the layout and return
 * its binding, and the bind overloads wrap a tree that is already inflated. Each overload without
 * a component forwards DataBindingUtil's default component to its deprecated twin, which supplies
 * the layout id. The subclass passes the three views to the constructor and implements
 * setViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.LogInLayoutView;

/**
 * Typed view references for activity_modify_password (ModifyPasswordActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

    /**
     * All three view fields are final and set only in the constructor. Which mapped view lands in
     * each one depends on the argument order the subclass uses, not on the order of the views in
     * the layout.
     */
    public final TextView layoutConfirm;
    public final LogInLayoutView logInlayoutViewPsw1;
    public final LogInLayoutView logInlayoutViewPsw2;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * The parameters run layoutConfirm, psw1, psw2, which is not the order of the views in the
     * layout. A caller must match the views by their position in this list.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutConfirm, LogInLayoutView logInlayoutViewPsw1, LogInLayoutView logInlayoutViewPsw2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutConfirm = layoutConfirm;
        this.logInlayoutViewPsw1 = logInlayoutViewPsw1;
        this.logInlayoutViewPsw2 = logInlayoutViewPsw2;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_modify_password under root and binds it in one step. With attachToRoot
        // true, the new tree is added to root.
        return (ActivityModifyPasswordBinding)ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is attached nowhere and the caller decides
        // where it goes.
        return (ActivityModifyPasswordBinding)ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
    }
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_modify_password layout.
        return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
    }
}
