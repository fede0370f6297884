/*
 * Concrete binding for error_topic_fragment. The public constructor has mapBindings fill a
 * fourteen-slot array, with the root at 0 and the thirteen ids at 1 to 13. The private constructor
 * casts each slot to its widget type and passes them to ErrorTopicFragmentBinding in that class's
 * parameter order. It then clears the root tag, records the binding on the root and marks
 * everything dirty. No view depends on the view model, so executeBindings only resets the flags.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.HeadFooterRecyclerView;

public class ErrorTopicFragmentBindingImpl extends ErrorTopicFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array, and the private constructor reads the same
        // slots. For example, et_key at 1 becomes etKey and tv_delete_error at 13 becomes
        // tvDeleteError.
        sViewsWithIds.put(R.id.et_key, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.layout_select_search, 3);
        sViewsWithIds.put(R.id.tv_subject, 4);
        sViewsWithIds.put(R.id.iv_subject, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_time, 7);
        sViewsWithIds.put(R.id.tv_downLoad, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tv_all_select, 10);
        sViewsWithIds.put(R.id.tv_all_cancel, 11);
        sViewsWithIds.put(R.id.tv_add_error_work, 12);
        sViewsWithIds.put(R.id.tv_delete_error, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ErrorTopicFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ErrorTopicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // tvAddErrorWork from slot 12 comes before tvAllCancel from slot 11.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (HeadFooterRecyclerView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flags are overwritten with 0x2; executeBindings returns the value to
                // 0.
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
            // Only id 1 is accepted; for any other id the method reports false and stores nothing.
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
            // Only the flags are reset, since no view reads the view model.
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
