/*
 * Locates the thirteen views of growth_comparison_fragment and passes twelve of them to the
 * parent's fields. Nothing from the model is written to any view. setViewModel only stores the
 * entity, and executeBindings only clears the dirty flags. A rebind therefore leaves every view as
 * the layout or other code left it.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;

public class GrowthComparisonFragmentBindingImpl extends GrowthComparisonFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 12 in runs of four per group: layout, title, zoom icon, then track view.
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.layout_growthTrackView1, 1);
    sViewsWithIds.put(R.id.tv_title1, 2);
    sViewsWithIds.put(R.id.iv_zoom_growth1, 3);
    sViewsWithIds.put(R.id.growthTrackView1, 4);
    sViewsWithIds.put(R.id.layout_growthTrackView2, 5);
    sViewsWithIds.put(R.id.tv_title2, 6);
    sViewsWithIds.put(R.id.iv_zoom_growth2, 7);
    sViewsWithIds.put(R.id.growthTrackView2, 8);
    sViewsWithIds.put(R.id.layout_growthTrackView3, 9);
    sViewsWithIds.put(R.id.tv_title3, 10);
    sViewsWithIds.put(R.id.iv_zoom_growth3, 11);
    sViewsWithIds.put(R.id.growthTrackView3, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GrowthComparisonFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus the twelve id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private GrowthComparisonFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's alphabetical parameters. For example, growthTrackView1
    // comes from slot 4 and layoutGrowthTrackView1 from slot 1.
    super(bindingComponent, root, 0
        , (com.telvadex.studentwork.view.GrowthTrackView) bindings[4]
        , (com.telvadex.studentwork.view.GrowthTrackView) bindings[8]
        , (com.telvadex.studentwork.view.GrowthTrackView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once it has been located.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initial invalidation marks the binding as pending until the first executeBindings clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets. hasPendingBindings stays true until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 maps to the model, and other ids return false. A value that is not a BaseEntity throws
    // at the cast.
    if (1 == variableId) {
      setViewModel((com.telvadex.studentwork.entity.BaseEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telvadex.studentwork.entity.BaseEntity ViewModel) {
    // Raises no flag and requests no rebind. The value is only visible through getViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no model-driven views, the only work is resetting the flags to 0 so
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
