/*
 * Shows an ErrorTopicItemChildEntity's homework name and user name in two untagged TextViews of
 * error_topic_item_child. It also locates four id'd views for the parent's fields. setViewModel
 * raises flag 0x1 and invalidateAll raises 0x2, and each then requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, reads both strings from the model, and writes
 * them to the TextViews.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;

public class ErrorTopicItemChildBindingImpl extends ErrorTopicItemChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id'd views take slots 3 to 6. The root RelativeLayout and the two TextViews with no id take
    // slots 0 to 2, for seven slots in all.
    sViewsWithIds.put(R.id.iv_error_work, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.tv_subject, 5);
    sViewsWithIds.put(R.id.iv_select, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ErrorTopicItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ErrorTopicItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order: 3 is ivErrorWork, 6 is
    // ivSelect, 4 is layout and 5 is tvSubject.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    // Clears the tag of each located view, the same as for slots 0 and 1 above.
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass writes both TextViews, with null text when no model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the view model, and other ids return false. A value of another type throws
    // ClassCastException at the cast.
    if (1 == variableId) {
      setViewModel((com.telvadex.studentwork.entity.ErrorTopicItemChildEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telvadex.studentwork.entity.ErrorTopicItemChildEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending full invalidation. For example, flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property id 1 hear about the change before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a model set while bindings run raises the flags again
      // instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelHomeworkName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserName = null;
    com.telvadex.studentwork.entity.ErrorTopicItemChildEntity viewModel = mViewModel;

    // Both strings are read under the same mask, so one model change rewrites both TextViews. A
    // null model leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHomeworkName = viewModel.getHomeworkName();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserName = viewModel.getUserName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the homework name and slot 2 gets the user name. Swapping the lines
            // would swap what the two TextViews show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelHomeworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
