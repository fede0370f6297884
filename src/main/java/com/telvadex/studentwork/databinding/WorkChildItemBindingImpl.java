/*
 * Fills a homework row from one HomeworkViewModelListBean: its homework name and its user name
 * each go to their own text view. The nine id'd views are only cast and passed to the base class.
 * Setting the bean, or invalidating, sets a bit in mDirtyFlags under the lock and asks for a
 * rebind. executeBindings takes and clears the bits, reads both getters and writes both texts
 * together, so the two views never show names from different beans.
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
import com.telvadex.studentwork.entity.TodayWorkRepEntity;

/**
 * Writes the homework's name into tvWork and the teacher's name into tvTeacherName.
 */
public class WorkChildItemBindingImpl extends WorkChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 3 to 11. Slots 0 to 2 are absent, so mapBindings fills them from binding
        // tags. These are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_numb, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_subject, 5);
        sViewsWithIds.put(R.id.tv_line, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_type, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.iv_new_check, 10);
        sViewsWithIds.put(R.id.iv_skip, 11);
    }

    public WorkChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: three tagged views plus nine ids. An id missing from the inflated layout
        // leaves its slot null and the matching base field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[8]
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
        // Clears the three binding tags after the views are found, so other code may set its own
        // tags on them.
        this.layoutChild.setTag(null);
        this.tvWork.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // Starts with the all bit 0x2, so the first pass writes both texts even before a bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 replaces any pending 0x1, and the pass treats either bit
                // the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each set or invalidate, until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. It must hold a HomeworkViewModelListBean or null, or the cast
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so this bit is either seen by a
            // running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means changes made inside the bean are not seen. Only a new
        // setViewModel call, or invalidateAll, refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means each bit triggers at most one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean viewModel = mViewModel;
        java.lang.String viewModelHomeworkName = null;
        java.lang.String viewModelUserName = null;

        // Either bit, 0x1 from a new bean or 0x2 from invalidateAll, makes the mask test non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both names null, so both views are cleared. A non-null bean
                // whose getter returns null clears only that view.
                if (viewModel != null) {
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes share one guard. Setting a bean always rewrites both views, and
            // unchanged text is skipped by the adapter.
            TextViewBindingAdapter.setText(this.tvWork, viewModelHomeworkName);
            TextViewBindingAdapter.setText(this.tvTeacherName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
