/*
 * Declares the binding for the error_topic_item_child layout. It exposes two ImageViews, a
 * LinearLayout and a TextView, plus a nullable ErrorTopicItemChildEntity model. Each inflate or
 * bind overload passes the layout id and either the given component or the default one to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, which fills these fields and
 * implements setViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;

public abstract class ErrorTopicItemChildBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor, so they always point into the
   * tree this binding was built for.
   */
  @NonNull
  public final ImageView ivErrorWork;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvSubject;

  /**
   * Null until setViewModel runs. getViewModel hands back the same reference.
   */
  @Bindable
  protected ErrorTopicItemChildEntity mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so callers must match each slot by name.
   */
  protected ErrorTopicItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorWork, ImageView ivSelect, LinearLayout layout, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorWork = ivErrorWork;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvSubject = tvSubject;
  }

  public abstract void setViewModel(@Nullable ErrorTopicItemChildEntity viewModel);

  @Nullable
  public ErrorTopicItemChildEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.error_topic_item_child. attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ErrorTopicItemChildBinding>inflateInternal(inflater, R.layout.error_topic_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view unattached.
    return ViewDataBinding.<ErrorTopicItemChildBinding>inflateInternal(inflater, R.layout.error_topic_item_child, null, false, component);
  }

  @NonNull
  public static ErrorTopicItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is error_topic_item_child.
    return (ErrorTopicItemChildBinding)bind(component, view, R.layout.error_topic_item_child);
  }
}
