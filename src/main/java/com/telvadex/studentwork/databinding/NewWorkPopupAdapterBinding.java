/*
 * Exposes the two views of the new_work_popup_adapter layout, a LinearLayout named layout and the
 * TextView tvName, together with a nullable NewWorkPopupEntity view model. The static inflate
 * overloads end in inflateInternal with that layout id. The bind overloads cast the binding found
 * for an existing view. Filling tvName from the model is left to the subclass's setViewModel and
 * its binding pass.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.NewWorkPopupEntity;

public abstract class NewWorkPopupAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setViewModel runs. With a null model the subclass writes a null name into tvName.
   */
  @Bindable
  protected NewWorkPopupEntity mViewModel;

  /**
   * The parameter order must follow the slots the subclass passes: the root LinearLayout first,
   * then tvName.
   */
  protected NewWorkPopupAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable NewWorkPopupEntity viewModel);

  @Nullable
  public NewWorkPopupEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewWorkPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWorkPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<NewWorkPopupAdapterBinding>inflateInternal(inflater, R.layout.new_work_popup_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NewWorkPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWorkPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<NewWorkPopupAdapterBinding>inflateInternal(inflater, R.layout.new_work_popup_adapter, null, false, component);
  }

  public static NewWorkPopupAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWorkPopupAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.new_work_popup_adapter, so the view must come from that
    // layout for the cast to hold.
    return (NewWorkPopupAdapterBinding)bind(component, view, R.layout.new_work_popup_adapter);
  }
}
