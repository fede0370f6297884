/*
 * Binds one error-book row by pushing the entity's error book name into the row's single bound
 * text view. The id-mapped views are only handed to the base class and are never written here.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings then takes and clears those bits in one locked step, and writes the
 * text only when one of the two known bits was set.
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
import com.telvadex.studentwork.entity.MyErrorTopicEntity;

/**
 * Writes the book's errorBookName into the tagged text view.
 */
public class MyErrorTopicItemBindingImpl extends MyErrorTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id'd view its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed: they are the root and the bound text view, which mapBindings finds from the
        // layout's binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_back, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.iv_rename, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public MyErrorTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged text view and the four ids above. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyErrorTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tags mapBindings used to locate these two views, so the views' tags are free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later lookup of the binding from that view finds
        // this object.
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to 0x2 and schedules the first pass. The text is therefore
        // written, as null, even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops a pending 0x1. Nothing is lost, because
                // executeBindings treats the two bits alike.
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
        // Id 1 is the only variable handled. A value of another type throws ClassCastException at
        // the cast, and any other id returns false without touching state.
        if (1 == variableId) {
            setViewModel((MyErrorTopicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyErrorTopicEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of property 1 before the rebind is even scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observable field is tracked and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setter that runs during the pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyErrorTopicEntity viewModel = mViewModel;
        java.lang.String viewModelErrorBookName = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setViewModel
        // on a bound row they are 0x1; 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves the name null, so the text view is cleared instead of
                // keeping the previous row's name.
                if (viewModel != null) {
                    // read viewModel.errorBookName
                    viewModelErrorBookName = viewModel.getErrorBookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This adapter skips the write when the new text equals the current one, so repeated
            // passes with the same name cost no relayout.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
