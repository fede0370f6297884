/*
 * Binds R.layout.bluetooth_item with no view fields, only a BluetoothDevice variable, and a
 * subclass implements setViewModel. The static inflate and bind overloads create it for that
 * layout, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telvadex.studentwork.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;

public abstract class BluetoothItemBinding extends ViewDataBinding {
  @Bindable
  protected BluetoothDevice mViewModel;

  /**
   * Takes no view arguments, so this class gives views only through getRoot().
   */
  protected BluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting a device rebinds any views.
   */
  public abstract void setViewModel(@Nullable BluetoothDevice viewModel);

  @Nullable
  public BluetoothDevice getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false applies the parent's layout params without adding
    // the view to it.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item view is returned detached, for a caller such as a list adapter to
    // add it later.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, null, false, component);
  }

  public static BluetoothItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from bluetooth_item, because the base bind looks
    // the binding up by that layout id.
    return (BluetoothItemBinding)bind(component, view, R.layout.bluetooth_item);
  }
}
