/*
 * Implements the my_setting_fragment binding. The constructor locates the layout's eighteen views
 * once, and each later binding pass copies the view model's user name and school name into tvName
 * and tvSchool. One long, mDirtyFlags, records what changed: invalidateAll sets bit 0x2 and
 * setViewModel sets bit 0x1. executeBindings clears the bits and refreshes both texts if either
 * bit was set. Setters never touch the views directly; they mark bits and call requestRebind, and
 * the actual reads and writes happen later in executeBindings.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.view.SettingLayoutView;

public class MySettingFragmentBindingImpl extends MySettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for views found by id alone. Slots
        // 0 to 2 are not listed here. The constructor casts them to the root ScrollView, tvName
        // and tvSchool, which are the three views whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_portrait, 3);
        sViewsWithIds.put(R.id.tv_class, 4);
        sViewsWithIds.put(R.id.setting_store, 5);
        sViewsWithIds.put(R.id.setting_classify, 6);
        sViewsWithIds.put(R.id.setting_connect, 7);
        sViewsWithIds.put(R.id.setting_penName, 8);
        sViewsWithIds.put(R.id.setting_electric, 9);
        sViewsWithIds.put(R.id.setting_phone, 10);
        sViewsWithIds.put(R.id.setting_change_phone, 11);
        sViewsWithIds.put(R.id.setting_modifyPassword, 12);
        sViewsWithIds.put(R.id.setting_version, 13);
        sViewsWithIds.put(R.id.setting, 14);
        sViewsWithIds.put(R.id.protocol, 15);
        sViewsWithIds.put(R.id.setting_feedback, 16);
        sViewsWithIds.put(R.id.tv_exit_login, 17);
    }

    public MySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of 18 slots, indexed as
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SettingLayoutView) bindings[15]
            , (ScrollView) bindings[0]
            , (SettingLayoutView) bindings[14]
            , (SettingLayoutView) bindings[11]
            , (SettingLayoutView) bindings[6]
            , (SettingLayoutView) bindings[7]
            , (SettingLayoutView) bindings[9]
            , (SettingLayoutView) bindings[16]
            , (SettingLayoutView) bindings[12]
            , (SettingLayoutView) bindings[8]
            , (SettingLayoutView) bindings[10]
            , (SettingLayoutView) bindings[5]
            , (SettingLayoutView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that marked these three views for lookup, now that they are held in
        // fields.
        this.scrollView.setTag(null);
        this.tvName.setTag(null);
        this.tvSchool.setTag(null);
        // Ties this binding to root, so a later bind on the same view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first pass. Afterwards the flags equal 0x2, so executeBindings writes both
        // texts even when no model has been set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 mark, because a full refresh
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInfoEntity ViewModel) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the Bindable view model property to registered callbacks, then schedules a
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so changes made inside a UserInfoEntity stay off screen
        // until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so marks set while this pass runs go to the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoEntity viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelSchoolName = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so both getters are
        // read. With a null model the getters are skipped and both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.UserName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.SchoolName
                    viewModelSchoolName = viewModel.getSchoolName();
                }
        }
        // Uses the same mask as the test above, so the texts are written exactly when the values
        // were read. With flags 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
            TextViewBindingAdapter.setText(this.tvSchool, viewModelSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
