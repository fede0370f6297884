/*
 * Binds subsidiary_work_item_item_layout to a SubsidiaryWorkItemRepEntity.ResDataBean. The
 * constructor maps seven views, three through layout tags and four through sViewsWithIds, then
 * calls invalidateAll. setViewModel stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings takes the flags atomically, reads categoryHomeworkName and number when bit 0x1
 * or 0x2 is set, and writes them to tvName and tvNumber.
 */
package com.telvadex.studentwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public class SubsidiaryWorkItemItemLayoutBindingImpl extends SubsidiaryWorkItemItemLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 3 to 6. Slots 0 to 2 are the tagged root, tvNumber and tvName.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_jiantou, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.view_type, 5);
        sViewsWithIds.put(R.id.iv_new_check, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SubsidiaryWorkItemItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubsidiaryWorkItemItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters: slot 3 is ivJiantou, 6
        // is ivNewCheck, 2 is tvName, 1 is tvNumber, 4 is tvType and 5 is viewType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the tagged views have a binding tag to clear; the views found by id keep their tags
        // untouched.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so tvName and tvNumber are written once even with no
        // entity.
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
        // Id 1 is the viewModel; other ids are reported as not handled.
        if (1 == variableId) {
            setViewModel((com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the entity changed. OR keeps an earlier 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The new values reach the views on the next scheduled executeBindings, not inside this
        // call.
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
            // Zeroing under the lock means hasPendingBindings turns false as soon as the pass
            // begins.
            mDirtyFlags = 0;
        }
        com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean viewModel = mViewModel;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelCategoryHomeworkName = null;

        // Either bit is enough: 0x2 alone (0x2 & 0x3 = 2) after invalidateAll also reads the
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity both strings stay null, and the views get null text.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.categoryHomeworkName
                    viewModelCategoryHomeworkName = viewModel.getCategoryHomeworkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvName shows the category homework name, not the homeworkName that the other item
            // binding uses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCategoryHomeworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
