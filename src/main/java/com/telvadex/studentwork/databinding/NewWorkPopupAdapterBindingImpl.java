/*
 * Binds the new_work_popup_adapter layout. Its root LinearLayout and tvName are located once in
 * the constructor, and each binding pass copies the view model's name into tvName. Bit 0x2 of
 * mDirtyFlags comes from invalidateAll and bit 0x1 from setViewModel. executeBindings reads and
 * clears both bits under the lock and rewrites the text when either was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.studentwork.entity.NewWorkPopupEntity;

public class NewWorkPopupAdapterBindingImpl extends NewWorkPopupAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because neither view is found by id alone. The two slots are located
        // through their binding tags instead.
        sViewsWithIds = null;
    }

    public NewWorkPopupAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 becomes the root LinearLayout and slot 1 becomes tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewWorkPopupAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags on both views once they are held in fields.
        this.layout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets tvName even with no model, passing a
        // null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, since a full refresh includes the 0x1 view model case.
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
        // Only variable id 1 maps to the view model. Other ids return false, and a value of
        // another type fails the cast.
        if (1 == variableId) {
            setViewModel((NewWorkPopupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewWorkPopupEntity ViewModel) {
        // The model is stored before its bit is set, so the next pass reads this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made inside a NewWorkPopupEntity after it is set do not
        // reach tvName until the next setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps marks that arrive mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        NewWorkPopupEntity viewModel = mViewModel;

        // Example: with flags 0x2 from invalidateAll and a null model, the mask test passes,
        // getName is skipped and tvName receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    name = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
