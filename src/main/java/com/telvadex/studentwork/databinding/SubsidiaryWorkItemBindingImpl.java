/*
 * Fills the two TextViews of subsidiary_work_item from a SubsidiaryWorkRepEntity.ResDataBean.
 * setViewModel stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes the flags under the lock, reads homeworkName and number, and writes them to tvName and
 * tvNumber. The invalidateAll in the constructor sets bit 0x2, so the first pass writes both views
 * even before any entity is set.
 */
package com.telvadex.studentwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubsidiaryWorkItemBindingImpl extends SubsidiaryWorkItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the only views captured are the three that the layout tags
        // for binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SubsidiaryWorkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is tvNumber and 2 is tvName, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubsidiaryWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags leaves the views' tags free for other code once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; the cast throws ClassCastException if a different entity
        // type is passed.
        if (1 == variableId) {
            setViewModel((com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the viewModel as changed. OR-ing keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 1 changed, before the views are
        // refreshed.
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
            // Flags are copied and zeroed in one locked step, so a setViewModel during this pass
            // sets its bit again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity.ResDataBean viewModel = mViewModel;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelHomeworkName = null;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1,
        // so the fields are read; flags 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves both strings null, so the TextViews below are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelHomeworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
