/*
 * Exposes eight views of the activity_log_in layout and a BaseEntity view model slot: a check box,
 * two custom input layouts and five text views. Static factories inflate the layout or attach to a
 * root that is already inflated. Each factory ends in a ViewDataBinding helper called with
 * R.layout.activity_log_in. The library returns the concrete subclass, which fills the fields and
 * supplies setViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Typed view references for activity_log_in (LogInActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityLogInBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is final afterwards, so it keeps the
     * same view for the binding's life.
     */
    public final CheckBox checkbox;
    public final TextView layoutLogIn;
    public final LogInLayoutView logInlayoutViewPsw;
    public final LogInLayoutView logInlayoutViewUser;
    public final TextView tvForgetPsw;
    public final TextView tvLoginTip;
    public final TextView tvPolicy;
    public final TextView tvService;
    /**
     * Starts null; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * Arguments arrive in field-name order, not layout order: the subclass passes slot 6 as
     * checkbox and slot 1 as tvLoginTip, so both sides must change together when a view is added.
     */
    protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView layoutLogIn, LogInLayoutView logInlayoutViewPsw, LogInLayoutView logInlayoutViewUser, TextView tvForgetPsw, TextView tvLoginTip, TextView tvPolicy, TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.layoutLogIn = layoutLogIn;
        this.logInlayoutViewPsw = logInlayoutViewPsw;
        this.logInlayoutViewUser = logInlayoutViewUser;
        this.tvForgetPsw = tvForgetPsw;
        this.tvLoginTip = tvLoginTip;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; a null root keeps the inflated tree
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLogInBinding)ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the result is never attached to a container.
        return (ActivityLogInBinding)ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
    }
    @NonNull
    public static ActivityLogInBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default binding component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_log_in layout.
        return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
    }
}
