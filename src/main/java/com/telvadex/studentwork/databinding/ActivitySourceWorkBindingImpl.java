/*
 * Binds a RelativeLayout screen to a WorkDeatailRepEntity by copying its finish time into allTime
 * and its write time into writeTime. The constructor maps eight view slots, clears the binding
 * tags and ends with invalidateAll, so the first pass always writes both texts. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes the two strings into the TextViews.
 */
package com.telvadex.studentwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public class ActivitySourceWorkBindingImpl extends ActivitySourceWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by view id. Slot 0 (the root) and slots 1 and 2 (allTime,
        // writeTime) are not listed here and are located through their binding tags instead.
        sViewsWithIds.put(R.id.iv_1, 3);
        sViewsWithIds.put(R.id.iv_playback, 4);
        sViewsWithIds.put(R.id.tv_pager, 5);
        sViewsWithIds.put(R.id.iv_next_left, 6);
        sViewsWithIds.put(R.id.iv_next_right, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySourceWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one for each index from 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySourceWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[2]
        // (writeTime) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate these views are cleared once mapping is done.
        this.allTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.writeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it in. 0x2 alone still passes the 0x3
                // mask in executeBindings, so both texts are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and any other id returns false with no change. A
        // value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.telvadex.studentwork.entity.WorkDeatailRepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.studentwork.entity.WorkDeatailRepEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll alongside the view-model bit 0x1.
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
            // Taking a snapshot and clearing it under the lock means a setViewModel that arrives
            // during binding sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWriteTime = null;
        java.lang.String viewModelFinishTime = null;
        com.telvadex.studentwork.entity.WorkDeatailRepEntity viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1 enters this
                // block. With a null view model both strings stay null, so both TextViews are
                // given null.
                if (viewModel != null) {
                    // read ViewModel.finishTime
                    viewModelFinishTime = viewModel.getFinishTime();
                    // read ViewModel.writeTime
                    viewModelWriteTime = viewModel.getWriteTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTime, viewModelFinishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeTime, viewModelWriteTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
