/*
 * Writes an ErrorTopicItemEntity's error question date into the single TextView of
 * error_topic_item and only locates the RecyclerView. setViewModel raises dirty flag 0x1 and
 * invalidateAll raises 0x2. Both call requestRebind, which leads to executeBindings.
 * executeBindings takes and clears the flags under the object lock, then reads the model and sets
 * the text.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;

public class ErrorTopicItemBindingImpl extends ErrorTopicItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. The root and the date TextView have no id
    // entry here and take slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ErrorTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is the date TextView and 2 is recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ErrorTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag once the view has been located, both here and for mboundView1.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings writes the text even before any model is set. At
    // that point the text is null.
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
    // Variable id 1 is the view model, and any other id returns false. A value that is not an
    // ErrorTopicItemEntity makes the cast throw ClassCastException.
    if (1 == variableId) {
      setViewModel((com.telvadex.studentwork.entity.ErrorTopicItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telvadex.studentwork.entity.ErrorTopicItemEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending 0x2. For example, setting a model right after construction gives 0x2
      // | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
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
      // Flags are cleared inside the lock. A setViewModel that runs during the rest of this method
      // sets them again and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelErrorQuestionDate = null;
    com.telvadex.studentwork.entity.ErrorTopicItemEntity viewModel = mViewModel;

    // Mask 0x3 matches either a new model or a full invalidation. With a null model the date stays
    // null and null is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorQuestionDate = viewModel.getErrorQuestionDate();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorQuestionDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
