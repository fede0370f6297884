/*
 * Holds typed references to the views of the activity_play_pen layout, plus one bindable
 * BaseEntity view model, so callers can use fields instead of looking views up. Instances come
 * from the static inflate or bind methods, which pass the layout id to ViewDataBinding. The
 * concrete subclass then fills the final view fields through the protected constructor. The view
 * model is read through getViewModel and written only through the subclass's setViewModel.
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

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.MyLinearLayout;
import com.telvadex.studentwork.view.VoiceLayoutView;
import com.telvadex.studentwork.view.WorkImageView;
import com.telvadex.studentwork.view.WorkView;
import com.telvadex.studentwork.view.ZoomScrollLayoutView;

public abstract class ActivityPlayPenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final WorkImageView ivWork;

  @NonNull
  public final ZoomScrollLayoutView layout;

  @NonNull
  public final MyLinearLayout myLinearLayout;

  @NonNull
  public final TextView tvBeisu1;

  @NonNull
  public final TextView tvBeisu2;

  @NonNull
  public final TextView tvBeisu3;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final VoiceLayoutView voiceLayoutView;

  @NonNull
  public final WorkView workView;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The views arrive already found and cast by the subclass, and the order of the view parameters
   * must match what the subclass passes. _localFieldCount tells the ViewDataBinding base how many
   * observable fields the binding tracks.
   */
  protected ActivityPlayPenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, WorkImageView ivWork, ZoomScrollLayoutView layout,
      MyLinearLayout myLinearLayout, TextView tvBeisu1, TextView tvBeisu2, TextView tvBeisu3,
      TextView tvPage, VoiceLayoutView voiceLayoutView, WorkView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivWork = ivWork;
    this.layout = layout;
    this.myLinearLayout = myLinearLayout;
    this.tvBeisu1 = tvBeisu1;
    this.tvBeisu2 = tvBeisu2;
    this.tvBeisu3 = tvBeisu3;
    this.tvPage = tvPage;
    this.voiceLayoutView = voiceLayoutView;
    this.workView = workView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers without a custom DataBindingComponent
    // never touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned object is whatever binding ViewDataBinding resolves
    // for activity_play_pen; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityPlayPenBinding>inflateInternal(inflater, R.layout.activity_play_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach inflate the tree standalone, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityPlayPenBinding>inflateInternal(inflater, R.layout.activity_play_pen, null, false, component);
  }

  public static ActivityPlayPenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayPenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from activity_play_pen.
    return (ActivityPlayPenBinding)bind(component, view, R.layout.activity_play_pen);
  }
}
