/*
 * Abstract binding for the activity_change_complete layout. It holds its single id'd view,
 * tvPhone, as a final field beside a view model slot. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the concrete subclass that sets the field.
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

/**
 * Typed view references for activity_change_complete (ChangeCompleteActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityChangeCompleteBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from slot 1 of the subclass's mapping, and never
     * reassigned.
     */
    public final TextView tvPhone;
    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel returns that value
     * unchanged.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * _localFieldCount counts observable objects watched by the subclass, which passes 0.
     */
    protected ActivityChangeCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil; the deprecated overload lets the
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangeCompleteBinding)ViewDataBinding.<ActivityChangeCompleteBinding>inflateInternal(inflater, R.layout.activity_change_complete, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_ attributes wait to be applied
        // until the view is added to a parent.
        return (ActivityChangeCompleteBinding)ViewDataBinding.<ActivityChangeCompleteBinding>inflateInternal(inflater, R.layout.activity_change_complete, null, false, component);
    }
    @NonNull
    public static ActivityChangeCompleteBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_change_complete layout.
        return (ActivityChangeCompleteBinding)bind(component, view, R.layout.activity_change_complete);
    }
}
