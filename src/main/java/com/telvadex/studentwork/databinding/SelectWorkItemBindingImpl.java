/*
 * Implements the select_work_item binding. The constructor locates ten views once, and each
 * binding pass copies the view model's user name into tvTeacherName and its homework name into
 * tvWork. mDirtyFlags records pending work: bit 0x2 from invalidateAll, bit 0x1 from setViewModel.
 * executeBindings takes and clears the flags under the lock and rewrites both texts when either
 * bit was set. Setters only mark and schedule; the other eight views are never written here.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;

public class SelectWorkItemBindingImpl extends SelectWorkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone, slots 3 to 9. Slots 0 to 2 are the root layoutChild, tvWork and
        // tvTeacherName, which the constructor reaches through their tags and then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_numb, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_subject, 5);
        sViewsWithIds.put(R.id.tv_line, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
    }

    public SelectWorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed as in sViewsWithIds plus the three tagged slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes layoutChild, slot 1 becomes tvWork and slot 2 becomes tvTeacherName. The
        // remaining casts follow the id table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Removes the lookup tags from the three views that are now held in fields.
        this.layoutChild.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvWork.setTag(null);
        setRootTag(root);
        // The flags end at 0x2, so the first pass writes both texts even with no model, passing
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full refresh covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, and any other id returns false. A value that is not a ResDataBean
        // fails the cast.
        if (1 == variableId) {
            setViewModel((SelectWorkRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectWorkRepEntity.ResDataBean ViewModel) {
        // The model is stored first, so the pass triggered by bit 0x1 reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so later changes inside the ResDataBean need another
        // setViewModel or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing together under the lock keeps marks set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectWorkRepEntity.ResDataBean viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelHomeworkName = null;

        // Example: a model set through setViewModel gives flags 0x1, and 0x1 & 0x3 = 1, so
        // getUserName and getHomeworkName are both read. A null model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }
        }
        // Same mask as the read step, so the two texts are written only in passes where their
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeacherName, viewModelUserName);
            TextViewBindingAdapter.setText(this.tvWork, viewModelHomeworkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
