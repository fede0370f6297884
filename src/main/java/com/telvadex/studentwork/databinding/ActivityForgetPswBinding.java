/*
 * Gives ForgetPswActivity typed access to its inflated layout, which holds three LogInLayoutView
 * fields for user, code and password, plus a text view. The static factories inflate or wrap
 * R.layout.activity_forget_psw through the data-binding runtime and cast the result to this type.
 * A concrete subclass supplies the views to the protected constructor and stores the view model
 * through setViewModel, while getViewModel reads the shared protected field.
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
 * Typed view references for activity_forget_psw (ForgetPswActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityForgetPswBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor from views already found in the
     * tree.
     */
    public final TextView layoutRegister;
    public final LogInLayoutView logInlayoutViewCode;
    public final LogInLayoutView logInlayoutViewPsw;
    public final LogInLayoutView logInlayoutViewUser;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order, so
     * the subclass must pick each array slot carefully.
     */
    protected ActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutRegister, LogInLayoutView logInlayoutViewCode, LogInLayoutView logInlayoutViewPsw, LogInLayoutView logInlayoutViewUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRegister = layoutRegister;
        this.logInlayoutViewCode = logInlayoutViewCode;
        this.logInlayoutViewPsw = logInlayoutViewPsw;
        this.logInlayoutViewUser = logInlayoutViewUser;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime creating the binding class registered for
        // activity_forget_psw.
        return (ActivityForgetPswBinding)ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityForgetPswBinding)ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, null, false, component);
    }
    @NonNull
    public static ActivityForgetPswBinding bind(@NonNull View view) {
        // Wraps an already built tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_forget_psw layout.
        return (ActivityForgetPswBinding)bind(component, view, R.layout.activity_forget_psw);
    }
}
