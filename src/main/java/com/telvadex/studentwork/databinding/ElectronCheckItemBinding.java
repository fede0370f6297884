/*
 * Base type for the electron_check_item binding. It holds an ElectronCheckEntity view model and
 * offers the static inflate and bind factories. The class exposes no view fields, because the two
 * text views are filled only through binding expressions and are kept privately by the subclass.
 * Each factory overload without a component passes DataBindingUtil's default component to a
 * deprecated twin, which names the layout id.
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

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.ElectronCheckEntity;

/**
 * Binding for electron_check_item: a question number and its score, shown through expressions.
 */
public abstract class ElectronCheckItemBinding extends ViewDataBinding {

    @Bindable
    protected ElectronCheckEntity mViewModel;

    /**
     * Takes no view arguments, because no view of this layout is exposed as a field.
     */
    protected ElectronCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ElectronCheckEntity ViewModel);

    @Nullable
    public ElectronCheckEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters, and the caller adds the
        // returned root view where it belongs.
        return ViewDataBinding.<ElectronCheckItemBinding>inflateInternal(inflater, R.layout.electron_check_item, root, attachToRoot, component);
    }
    @NonNull
    public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new root is not attached to any view group.
        return ViewDataBinding.<ElectronCheckItemBinding>inflateInternal(inflater, R.layout.electron_check_item, null, false, component);
    }
    @NonNull
    public static ElectronCheckItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ElectronCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a electron_check_item layout.
        return (ElectronCheckItemBinding)bind(component, view, R.layout.electron_check_item);
    }
}
