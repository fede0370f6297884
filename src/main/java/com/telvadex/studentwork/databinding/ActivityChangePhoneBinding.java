/*
 * Abstract binding for the activity_change_phone layout. It keeps one EditText and two TextViews
 * as final fields, plus a view model slot. Its static inflate and bind methods hand this layout's
 * id to ViewDataBinding, which returns the concrete subclass that sets those fields from its
 * mapped slots.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Typed view references for activity_change_phone (ChangePhoneActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and keeps referring to the view from this
     * inflation.
     */
    public final EditText etPhone;
    public final TextView tvConfirm;
    public final TextView tvPhone;
    /**
     * Only the subclass's setViewModel writes it; null until then, and getViewModel returns it as
     * stored.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * Views arrive in field-name order, etPhone, tvConfirm, tvPhone, which differs from the
     * layout's slot order.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, TextView tvConfirm, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.tvConfirm = tvConfirm;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the deprecated overload accepts a
        // caller-chosen component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangePhoneBinding)ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and unattached, so the root's layout_ attributes are not
        // applied until a parent receives the view.
        return (ActivityChangePhoneBinding)ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout without inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_change_phone layout.
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
