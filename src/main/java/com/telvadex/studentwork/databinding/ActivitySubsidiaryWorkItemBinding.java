/*
 * Exposes the RecyclerView of R.layout.activity_subsidiary_work_item and a BaseEntity variable,
 * while a concrete subclass supplies setViewModel. The static inflate and bind overloads that take
 * no component forward to the ones that take DataBindingUtil.getDefaultComponent(). Every path
 * therefore ends in inflateInternal or the base bind with this same layout id.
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
import com.telvadex.studentwork.entity.BaseEntity;

public abstract class ActivitySubsidiaryWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseEntity mViewModel;

  protected ActivitySubsidiaryWorkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass finds the RecyclerView in the inflated tree and passes it in here, and the
    // field is final so it keeps that view for the life of the binding.
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false gives the root the parent's layout params without
    // adding it to the parent.
    return ViewDataBinding.<ActivitySubsidiaryWorkItemBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivitySubsidiaryWorkItemBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_item, null, false, component);
  }

  public static ActivitySubsidiaryWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidiaryWorkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, because the base bind resolves
    // the binding by that layout id.
    return (ActivitySubsidiaryWorkItemBinding)bind(component, view, R.layout.activity_subsidiary_work_item);
  }
}
