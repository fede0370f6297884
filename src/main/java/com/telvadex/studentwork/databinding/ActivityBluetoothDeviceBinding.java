/*
 * Abstract binding for the activity_bluetooth_device layout. It keeps the layout's three id'd
 * views in final fields and holds a view model slot. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the concrete subclass that assigns the fields.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Typed view references for activity_bluetooth_device (BluetoothDeviceActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityBluetoothDeviceBinding extends ViewDataBinding {

    /**
     * The three view fields are assigned once in the constructor and never change, so they always
     * refer to this inflation's views.
     */
    public final ImageView ivSearch;
    public final RecyclerView recyclerView;
    public final TextView tvFlush;
    /**
     * Only the subclass's setViewModel writes it; it stays null until that call, and getViewModel
     * hands it back unchanged.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * Parameters come in field-name order, not layout order; the subclass picks the matching slot
     * for each.
     */
    protected ActivityBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, RecyclerView recyclerView, TextView tvFlush) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.tvFlush = tvFlush;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil; the deprecated
        // four-argument form lets the caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBluetoothDeviceBinding)ViewDataBinding.<ActivityBluetoothDeviceBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes stay unresolved
        // until the caller places the view in a parent.
        return (ActivityBluetoothDeviceBinding)ViewDataBinding.<ActivityBluetoothDeviceBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device, null, false, component);
    }
    @NonNull
    public static ActivityBluetoothDeviceBinding bind(@NonNull View view) {
        // Binds a view that already came from this layout rather than inflating a fresh copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_bluetooth_device layout.
        return (ActivityBluetoothDeviceBinding)bind(component, view, R.layout.activity_bluetooth_device);
    }
}
