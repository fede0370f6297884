/*
 * Concrete binding for label_item. The public constructor fills a four-slot array through
 * mapBindings: the root at 0, tvName at 1, tv_numb at 2 and line at 3. setViewModel stores the
 * entity, sets flag 0 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock, reads labelName if the entity is non-null and writes the result into tvName. tvNumb
 * and line are never written here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.LabelLayoutEntity;

/**
 * Writes the entity's labelName into tvName.
 */
public class LabelItemBindingImpl extends LabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName has no entry because it carries a bound expression. mapBindings places it at slot
        // 1 by its layout tag instead of by id.
        sViewsWithIds.put(R.id.tv_numb, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 3 becomes line, slot 1 tvName and
        // slot 2 tvNumb.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName's tag is cleared like the root's once mapping has used it.
        this.tvName.setTag(null);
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
        if (1 == variableId) {
            setViewModel((LabelLayoutEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LabelLayoutEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model as changed, so the next pass re-reads labelName.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is not observed field by field, so this always reports false and a change
        // inside it is not picked up until setViewModel or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel that lands during the
        // text update therefore sets new flags and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelLayoutEntity viewModel = mViewModel;
        java.lang.String viewModelLabelName = null;

        // 0x3 covers both flags. For example, after invalidateAll the value is 0x2, and after
        // setViewModel it includes 0x1; either makes the test true.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves viewModelLabelName null, and that null is what gets
                // passed to setText.
                if (viewModel != null) {
                    // read viewModel.labelName
                    viewModelLabelName = viewModel.getLabelName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter compares the new text with the current text and skips the update
            // when they are equal.
            TextViewBindingAdapter.setText(this.tvName, viewModelLabelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
