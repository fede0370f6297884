/*
 * Inflates or attaches the error_topic_item layout and exposes its RecyclerView together with a
 * nullable ErrorTopicItemEntity view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, the overload passes the default one. The concrete binding created there
 * supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.ErrorTopicItemEntity;

public abstract class ErrorTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a model is set, and
   * getViewModel returns the same reference.
   */
  @Bindable
  protected ErrorTopicItemEntity mViewModel;

  protected ErrorTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ErrorTopicItemEntity viewModel);

  @Nullable
  public ErrorTopicItemEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so this and the deprecated overload
    // below build the same binding when no custom component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout params, and root may be null.
    return ViewDataBinding.<ErrorTopicItemBinding>inflateInternal(inflater, R.layout.error_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ErrorTopicItemBinding>inflateInternal(inflater, R.layout.error_topic_item, null, false, component);
  }

  @NonNull
  public static ErrorTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from error_topic_item.
    return (ErrorTopicItemBinding)bind(component, view, R.layout.error_topic_item);
  }
}
