/*
 * Concrete binding for activity_play_pen. It finds the layout's views once, passes them to the
 * abstract parent and keeps a dirty-flag word that drives the rebind cycle. The public constructor
 * scans the root through mapBindings using the id-to-index table. The private constructor then
 * casts each array slot into the parent's fields, clears the root tag and schedules a first
 * rebind. No view reads the view model, so executeBindings only resets the flags.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;

public class ActivityPlayPenBindingImpl extends ActivityPlayPenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to its slot in the bindings array, and slot 0 is left for the root. For
        // example R.id.iv_play maps to 7, so bindings[7] becomes ivPlay below; changing one side
        // without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.myLinearLayout, 2);
        sViewsWithIds.put(R.id.iv_work, 3);
        sViewsWithIds.put(R.id.workView, 4);
        sViewsWithIds.put(R.id.voiceLayoutView, 5);
        sViewsWithIds.put(R.id.tv_page, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.tv_beisu1, 8);
        sViewsWithIds.put(R.id.tv_beisu2, 9);
        sViewsWithIds.put(R.id.tv_beisu3, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the object counts as having pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayPenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlayPenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has a change to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.telvadex.studentwork.view.WorkImageView) bindings[3]
            , (com.telvadex.studentwork.view.ZoomScrollLayoutView) bindings[1]
            , (com.telvadex.studentwork.view.MyLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.telvadex.studentwork.view.VoiceLayoutView) bindings[5]
            , (com.telvadex.studentwork.view.WorkView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so later bind calls
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and then schedules a rebind; hasPendingBindings stays true
                // until executeBindings zeroes the word.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised. The cast throws ClassCastException if the value is not a
        // BaseEntity, while null passes through. Any other id returns false, telling the caller
        // the variable does not belong to this binding.
        if (1 == variableId) {
            setViewModel((com.telvadex.studentwork.entity.BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.studentwork.entity.BaseEntity ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are copied into views, so running the bindings just clears the dirty word.
            mDirtyFlags = 0;
        }
    }
}
