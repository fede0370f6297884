/*
 * Concrete binding for image_item. It maps the root RelativeLayout and two custom views into a
 * three-slot array and passes the views to ImageItemBinding. After construction it clears the root
 * tag, records itself on the root and marks itself dirty. setViewModel stores the BaseEntity
 * without raising any flag. executeBindings only clears the flags, so a bind pass happens only
 * after invalidateAll.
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
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.WorkImageView;
import com.telvadex.studentwork.view.WorkView;

public class ImageItemBindingImpl extends ImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the indexes the private constructor casts to WorkImageView and
        // WorkView.
        sViewsWithIds.put(R.id.iv_work, 1);
        sViewsWithIds.put(R.id.workView, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at either slot that is not of the expected custom class throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (WorkImageView) bindings[1]
            , (WorkView) bindings[2]
            );
        // Slot 0 is the root, which must be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone, overwriting any earlier flags. requestRebind then schedules the
                // pass that clears it.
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
        if (1 == variableId) {
            setViewModel((BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than 1 return false and leave the view model untouched.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseEntity ViewModel) {
        // No view reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
