/*
 * Gives typed access to five custom views of the subsidiary_work_fragment_layout layout, a
 * WorkImageView, a ZoomScrollLayoutView, a MyLinearLayout, a VoiceLayoutView and a WorkView, and
 * carries a nullable BaseEntity view model. The static inflate overloads finish in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the binding looked
 * up for a view already inflated from it. Storing the view model and any view updates it drives
 * belong to concrete subclasses through the abstract setViewModel.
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
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.MyLinearLayout;
import com.telvadex.studentwork.view.VoiceLayoutView;
import com.telvadex.studentwork.view.WorkImageView;
import com.telvadex.studentwork.view.WorkView;
import com.telvadex.studentwork.view.ZoomScrollLayoutView;

public abstract class SubsidiaryWorkFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WorkImageView ivWork;

  @NonNull
  public final ZoomScrollLayoutView layout;

  @NonNull
  public final MyLinearLayout myLinearLayout;

  @NonNull
  public final VoiceLayoutView voiceLayoutView;

  @NonNull
  public final WorkView workView;

  /**
   * Typed as BaseEntity, so any subtype instance can be stored, but the getter hands it back only
   * as BaseEntity. It stays null until set.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Each view arrives already cast. The order must match what a subclass passes, from ivWork
   * through workView.
   */
  protected SubsidiaryWorkFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkImageView ivWork, ZoomScrollLayoutView layout,
      MyLinearLayout myLinearLayout, VoiceLayoutView voiceLayoutView, WorkView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWork = ivWork;
    this.layout = layout;
    this.myLinearLayout = myLinearLayout;
    this.voiceLayoutView = voiceLayoutView;
    this.workView = workView;
  }

  /**
   * Implementations decide how, and whether, the model reaches the five views.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<SubsidiaryWorkFragmentLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_work_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<SubsidiaryWorkFragmentLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_work_fragment_layout, null, false, component);
  }

  public static SubsidiaryWorkFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidiaryWorkFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.subsidiary_work_fragment_layout, so the view must come from
    // that layout for the cast to succeed.
    return (SubsidiaryWorkFragmentLayoutBinding)bind(component, view, R.layout.subsidiary_work_fragment_layout);
  }
}
