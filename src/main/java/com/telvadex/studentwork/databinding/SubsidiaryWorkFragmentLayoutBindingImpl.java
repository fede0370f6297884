/*
 * Binds the fragment layout whose root is a ZoomScrollLayoutView holding a MyLinearLayout, a
 * WorkImageView, a WorkView and a VoiceLayoutView. The constructor finds those views through
 * mapBindings, hands them to the base class, then calls invalidateAll, which sets a dirty bit and
 * schedules executeBindings. The viewModel setter only stores the BaseEntity. executeBindings just
 * clears mDirtyFlags and writes nothing to any view, so the views are driven by other code.
 */
package com.telvadex.studentwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public class SubsidiaryWorkFragmentLayoutBindingImpl extends SubsidiaryWorkFragmentLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills, so the four
     * child views land in slots 1 to 4 and slot 0 stays the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myLinearLayout, 1);
        sViewsWithIds.put(R.id.iv_work, 2);
        sViewsWithIds.put(R.id.workView, 3);
        sViewsWithIds.put(R.id.voiceLayoutView, 4);
    }

    public SubsidiaryWorkFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubsidiaryWorkFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange never has work to
        // do. Slot 0 is the root ZoomScrollLayoutView.
        super(bindingComponent, root, 0
            , (com.telvadex.studentwork.view.WorkImageView) bindings[2]
            , (com.telvadex.studentwork.view.ZoomScrollLayoutView) bindings[0]
            , (com.telvadex.studentwork.view.MyLinearLayout) bindings[1]
            , (com.telvadex.studentwork.view.VoiceLayoutView) bindings[4]
            , (com.telvadex.studentwork.view.WorkView) bindings[3]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything"; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not handled.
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
        // Unlike the item bindings, no dirty bit is set and no rebind is requested, so setting a
        // new entity changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass here; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
