/*
 * Concrete binding whose layout has nineteen id'd views under a LinearLayout root. The public
 * constructor fills a twenty-slot array through mapBindings, with the root at 0. The private
 * constructor casts the slots to their widget types, including a RecyclerView and the app's
 * MyViewPager2, and passes them to GrowthFragmentBinding. It then marks the binding dirty so one
 * bind pass follows. setViewModel stores the BaseEntity without raising a flag, and
 * executeBindings only clears the flags, because no view reads the model.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.MyViewPager2;

public class GrowthFragmentBindingImpl extends GrowthFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 in layout order; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.layout_select, 1);
        sViewsWithIds.put(R.id.tv_work_statistics, 2);
        sViewsWithIds.put(R.id.tv_growth_comparison, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.layout_subject, 5);
        sViewsWithIds.put(R.id.tv_subject, 6);
        sViewsWithIds.put(R.id.work_type_layout, 7);
        sViewsWithIds.put(R.id.tv_work_type, 8);
        sViewsWithIds.put(R.id.layout_work_type_select, 9);
        sViewsWithIds.put(R.id.tv_general_work, 10);
        sViewsWithIds.put(R.id.tv_subsidiary_work, 11);
        sViewsWithIds.put(R.id.layout_select_time, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.tv_complete, 15);
        sViewsWithIds.put(R.id.layout_subsidiary_work_name, 16);
        sViewsWithIds.put(R.id.tv_subsidiary_work_name, 17);
        sViewsWithIds.put(R.id.recyclerView_work_names, 18);
        sViewsWithIds.put(R.id.viewPager2, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GrowthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GrowthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order. For example, slot 7
        // (work_type_layout) is passed last, after the pager from slot 19.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (MyViewPager2) bindings[19]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x2; the next executeBindings resets it to 0.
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
            // True only for id 1, which goes to setViewModel; any other id is rejected without
            // effect.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseEntity ViewModel) {
        // No view reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pass; hasPendingBindings then reads false.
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
