/*
 * Exposes the views of growth_comparison_fragment as final fields together with a nullable
 * BaseEntity model. The views form three groups marked by the digits 1, 2 and 3. Each group has a
 * LinearLayout, a title TextView, a zoom ImageView and a GrowthTrackView. Callers get a binding
 * from an inflate overload for a new tree or from bind for an existing view. Every path reaches
 * ViewDataBinding with this layout's id and the given or default component, and that call returns
 * the concrete subclass.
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
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.GrowthTrackView;

public abstract class GrowthComparisonFragmentBinding extends ViewDataBinding {
  /**
   * Fields with the same digit belong to one group, so code that works on a track view should use
   * the title, zoom icon and layout with the same suffix.
   */
  @NonNull
  public final GrowthTrackView growthTrackView1;

  @NonNull
  public final GrowthTrackView growthTrackView2;

  @NonNull
  public final GrowthTrackView growthTrackView3;

  @NonNull
  public final ImageView ivZoomGrowth1;

  @NonNull
  public final ImageView ivZoomGrowth2;

  @NonNull
  public final ImageView ivZoomGrowth3;

  @NonNull
  public final LinearLayout layoutGrowthTrackView1;

  @NonNull
  public final LinearLayout layoutGrowthTrackView2;

  @NonNull
  public final LinearLayout layoutGrowthTrackView3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Set through the subclass's setViewModel and read back unchanged by getViewModel. It is null
   * until then.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Views arrive in alphabetical field order: track views, zoom icons, layouts, then titles. Each
   * group is therefore spread across the list and is not adjacent.
   */
  protected GrowthComparisonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GrowthTrackView growthTrackView1, GrowthTrackView growthTrackView2,
      GrowthTrackView growthTrackView3, ImageView ivZoomGrowth1, ImageView ivZoomGrowth2,
      ImageView ivZoomGrowth3, LinearLayout layoutGrowthTrackView1,
      LinearLayout layoutGrowthTrackView2, LinearLayout layoutGrowthTrackView3, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthTrackView1 = growthTrackView1;
    this.growthTrackView2 = growthTrackView2;
    this.growthTrackView3 = growthTrackView3;
    this.ivZoomGrowth1 = ivZoomGrowth1;
    this.ivZoomGrowth2 = ivZoomGrowth2;
    this.ivZoomGrowth3 = ivZoomGrowth3;
    this.layoutGrowthTrackView1 = layoutGrowthTrackView1;
    this.layoutGrowthTrackView2 = layoutGrowthTrackView2;
    this.layoutGrowthTrackView3 = layoutGrowthTrackView3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False uses root only for layout params, and a
    // null root is allowed.
    return ViewDataBinding.<GrowthComparisonFragmentBinding>inflateInternal(inflater, R.layout.growth_comparison_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root is returned without being attached.
    return ViewDataBinding.<GrowthComparisonFragmentBinding>inflateInternal(inflater, R.layout.growth_comparison_fragment, null, false, component);
  }

  @NonNull
  public static GrowthComparisonFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthComparisonFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from growth_comparison_fragment.
    return (GrowthComparisonFragmentBinding)bind(component, view, R.layout.growth_comparison_fragment);
  }
}
