/*
 * Holds references to ten views of the select_work_item layout, plus a nullable
 * SelectWorkRepEntity.ResDataBean view model. The views are the root RelativeLayout layoutChild,
 * an ImageView, a LinearLayout, a plain View named tvLine and six TextViews. The static inflate
 * overloads chain to inflateInternal with R.layout.select_work_item, and the bind overloads cast
 * the binding looked up for an existing view. The subclass implements setViewModel and writes the
 * model's values into the views.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;

public abstract class SelectWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutChild;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  /**
   * Null until setViewModel runs. In that state the subclass writes null into the teacher name and
   * work texts.
   */
  @Bindable
  protected SelectWorkRepEntity.ResDataBean mViewModel;

  /**
   * The argument order must match the slot order the subclass passes. Six TextViews in a row mean
   * a swap here would still compile.
   */
  protected SelectWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout layoutBottom, RelativeLayout layoutChild, View tvLine,
      TextView tvNumb, TextView tvSubject, TextView tvTeacherName, TextView tvTime, TextView tvType,
      TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBottom = layoutBottom;
    this.layoutChild = layoutChild;
    this.tvLine = tvLine;
    this.tvNumb = tvNumb;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWork = tvWork;
  }

  public abstract void setViewModel(@Nullable SelectWorkRepEntity.ResDataBean viewModel);

  @Nullable
  public SelectWorkRepEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<SelectWorkItemBinding>inflateInternal(inflater, R.layout.select_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is inflated with no parent and stays detached.
    return ViewDataBinding.<SelectWorkItemBinding>inflateInternal(inflater, R.layout.select_work_item, null, false, component);
  }

  public static SelectWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.select_work_item, so the cast holds only for views inflated from
    // that layout.
    return (SelectWorkItemBinding)bind(component, view, R.layout.select_work_item);
  }
}
