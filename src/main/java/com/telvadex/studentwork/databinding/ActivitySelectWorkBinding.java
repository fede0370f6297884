/*
 * Exposes the views of the activity_select_work layout as final fields, with one bindable
 * BaseEntity view model. These views are the time and subject text and icons, a RecyclerView and
 * tvComplete. Every static inflate and bind method ends in a ViewDataBinding call keyed by
 * R.layout.activity_select_work. The non-deprecated ones only add the default component.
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

public abstract class ActivitySelectWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ImageView ivTime;

  /**
   * A standard RecyclerView, unlike the HeadFooterRecyclerView in the search layout's binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  /**
   * Set only by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The subclass passes views already found and cast, and each is stored once and never
   * reassigned.
   */
  protected ActivitySelectWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubject, ImageView ivTime, RecyclerView recyclerView, TextView tvComplete,
      TextView tvSubject, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubject = ivSubject;
    this.ivTime = ivTime;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ActivitySelectWorkBinding>inflateInternal(inflater, R.layout.activity_select_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the caller must place getRoot() in a container.
    return ViewDataBinding.<ActivitySelectWorkBinding>inflateInternal(inflater, R.layout.activity_select_work, null, false, component);
  }

  public static ActivitySelectWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_work.
    return (ActivitySelectWorkBinding)bind(component, view, R.layout.activity_select_work);
  }
}
