/*
 * Declares the binding for growth_fragment. It exposes nineteen views as final fields (two
 * RelativeLayouts, five LinearLayouts, ten TextViews, a RecyclerView and a MyViewPager2) along
 * with a nullable BaseEntity model. A binding comes from an inflate overload for a fresh tree or
 * from bind for an existing view. Each path hands growth_fragment's layout id and the given or
 * default component to ViewDataBinding. setViewModel is abstract, so how a model reaches the views
 * depends on the subclass created for this layout.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.MyViewPager2;

public abstract class GrowthFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. A binding always refers to the
   * tree it was built from, and a re-inflated layout needs a new binding.
   */
  @NonNull
  public final RelativeLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutSelectTime;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final LinearLayout layoutSubsidiaryWorkName;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutWorkTypeSelect;

  /**
   * Exposed as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewWorkNames;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGeneralWork;

  @NonNull
  public final TextView tvGrowthComparison;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubsidiaryWork;

  @NonNull
  public final TextView tvSubsidiaryWorkName;

  @NonNull
  public final TextView tvWorkStatistics;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Typed as the project's MyViewPager2 rather than the library ViewPager2, so code reading this
   * field gets that subclass's methods.
   */
  @NonNull
  public final MyViewPager2 viewPager2;

  @NonNull
  public final LinearLayout workTypeLayout;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it as is, and it is
   * null until a model is set.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The nineteen views arrive in alphabetical order of field name, not layout order. That order
   * runs from layoutSelect through workTypeLayout, and each argument must match the field of the
   * same name.
   */
  protected GrowthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutSelect, LinearLayout layoutSelectTime, LinearLayout layoutSubject,
      LinearLayout layoutSubsidiaryWorkName, RelativeLayout layoutTop,
      LinearLayout layoutWorkTypeSelect, RecyclerView recyclerViewWorkNames, TextView tvComplete,
      TextView tvEndTime, TextView tvGeneralWork, TextView tvGrowthComparison, TextView tvStartTime,
      TextView tvSubject, TextView tvSubsidiaryWork, TextView tvSubsidiaryWorkName,
      TextView tvWorkStatistics, TextView tvWorkType, MyViewPager2 viewPager2,
      LinearLayout workTypeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelect = layoutSelect;
    this.layoutSelectTime = layoutSelectTime;
    this.layoutSubject = layoutSubject;
    this.layoutSubsidiaryWorkName = layoutSubsidiaryWorkName;
    this.layoutTop = layoutTop;
    this.layoutWorkTypeSelect = layoutWorkTypeSelect;
    this.recyclerViewWorkNames = recyclerViewWorkNames;
    this.tvComplete = tvComplete;
    this.tvEndTime = tvEndTime;
    this.tvGeneralWork = tvGeneralWork;
    this.tvGrowthComparison = tvGrowthComparison;
    this.tvStartTime = tvStartTime;
    this.tvSubject = tvSubject;
    this.tvSubsidiaryWork = tvSubsidiaryWork;
    this.tvSubsidiaryWorkName = tvSubsidiaryWorkName;
    this.tvWorkStatistics = tvWorkStatistics;
    this.tvWorkType = tvWorkType;
    this.viewPager2 = viewPager2;
    this.workTypeLayout = workTypeLayout;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params,
    // and root may be null.
    return ViewDataBinding.<GrowthFragmentBinding>inflateInternal(inflater, R.layout.growth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return the root view detached.
    return ViewDataBinding.<GrowthFragmentBinding>inflateInternal(inflater, R.layout.growth_fragment, null, false, component);
  }

  @NonNull
  public static GrowthFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from growth_fragment.
    return (GrowthFragmentBinding)bind(component, view, R.layout.growth_fragment);
  }
}
