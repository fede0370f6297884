/*
 * Binding for the activity_source_work layout. Its final fields reference the allTime and
 * writeTime text views, the iv1 image, the ivNextLeft and ivNextRight images, ivPlayback and
 * tvPager. Unlike the other bindings here, its view model is a WorkDeatailRepEntity rather than a
 * BaseEntity, so setViewModel and getViewModel use that type. Instances come from the inflate and
 * bind methods, which delegate to ViewDataBinding with R.layout.activity_source_work.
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
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;

public abstract class ActivitySourceWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivNextLeft;

  @NonNull
  public final ImageView ivNextRight;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView writeTime;

  /**
   * Holds the WorkDeatailRepEntity passed to the subclass's setViewModel; null until then.
   */
  @Bindable
  protected WorkDeatailRepEntity mViewModel;

  /**
   * The subclass supplies the views in parameter order, and they are kept in final fields.
   */
  protected ActivitySourceWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, ImageView iv1, ImageView ivNextLeft, ImageView ivNextRight,
      ImageView ivPlayback, TextView tvPager, TextView writeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.iv1 = iv1;
    this.ivNextLeft = ivNextLeft;
    this.ivNextRight = ivNextRight;
    this.ivPlayback = ivPlayback;
    this.tvPager = tvPager;
    this.writeTime = writeTime;
  }

  public abstract void setViewModel(@Nullable WorkDeatailRepEntity viewModel);

  @Nullable
  public WorkDeatailRepEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySourceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySourceWorkBinding>inflateInternal(inflater, R.layout.activity_source_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivitySourceWorkBinding>inflateInternal(inflater, R.layout.activity_source_work, null, false, component);
  }

  public static ActivitySourceWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_source_work.
    return (ActivitySourceWorkBinding)bind(component, view, R.layout.activity_source_work);
  }
}
