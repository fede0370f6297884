/*
 * Implements the activity_subsidiary_work_details binding by finding 50 views under a
 * RelativeLayout root by id and passing them to the superclass constructor. No view shows
 * view-model data, so the binding only cycles its dirty flag. Construction ends with
 * invalidateAll, which sets a bit and requests a rebind, and hasPendingBindings reports that bit.
 * executeBindings then clears it under the instance lock without updating any view. setVariable
 * accepts a single variable id, and setViewModel only stores the value.
 */
package com.telvadex.studentwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

public class ActivitySubsidiaryWorkDetailsBindingImpl extends ActivitySubsidiaryWorkDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array built by mapBindings. Slots 1 to 50 are all
        // assigned here and slot 0 is the root. Slots follow this listing, not the superclass
        // field order: for example, R.id.tv_1 is 35 while R.id.tv_0 is 38.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.myLinearLayout, 2);
        sViewsWithIds.put(R.id.iv_work, 3);
        sViewsWithIds.put(R.id.workView, 4);
        sViewsWithIds.put(R.id.voiceLayoutView, 5);
        sViewsWithIds.put(R.id.clipView, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.iv_select_color, 8);
        sViewsWithIds.put(R.id.iv_width, 9);
        sViewsWithIds.put(R.id.iv_get_error_work, 10);
        sViewsWithIds.put(R.id.iv_check_work, 11);
        sViewsWithIds.put(R.id.layout_colors, 12);
        sViewsWithIds.put(R.id.iv_color1, 13);
        sViewsWithIds.put(R.id.iv_color2, 14);
        sViewsWithIds.put(R.id.iv_color3, 15);
        sViewsWithIds.put(R.id.iv_color4, 16);
        sViewsWithIds.put(R.id.layout_widths, 17);
        sViewsWithIds.put(R.id.iv_width1, 18);
        sViewsWithIds.put(R.id.iv_width2, 19);
        sViewsWithIds.put(R.id.iv_width3, 20);
        sViewsWithIds.put(R.id.all_time, 21);
        sViewsWithIds.put(R.id.write_time, 22);
        sViewsWithIds.put(R.id.tv_up, 23);
        sViewsWithIds.put(R.id.tv_down, 24);
        sViewsWithIds.put(R.id.iv_playback, 25);
        sViewsWithIds.put(R.id.tv_page, 26);
        sViewsWithIds.put(R.id.layout_score, 27);
        sViewsWithIds.put(R.id.recyclerView_score, 28);
        sViewsWithIds.put(R.id.tv_close, 29);
        sViewsWithIds.put(R.id.iv_work_up, 30);
        sViewsWithIds.put(R.id.iv_work_down, 31);
        sViewsWithIds.put(R.id.iv_work_left, 32);
        sViewsWithIds.put(R.id.iv_work_right, 33);
        sViewsWithIds.put(R.id.layout_keyboard, 34);
        // The keypad ids get slots in the order tv_1, tv_4, tv_7, tv_0, tv_2 and so on, so a key's
        // slot cannot be computed from its digit.
        sViewsWithIds.put(R.id.tv_1, 35);
        sViewsWithIds.put(R.id.tv_4, 36);
        sViewsWithIds.put(R.id.tv_7, 37);
        sViewsWithIds.put(R.id.tv_0, 38);
        sViewsWithIds.put(R.id.tv_2, 39);
        sViewsWithIds.put(R.id.tv_5, 40);
        sViewsWithIds.put(R.id.tv_8, 41);
        sViewsWithIds.put(R.id.tv_dui, 42);
        sViewsWithIds.put(R.id.tv_3, 43);
        sViewsWithIds.put(R.id.tv_6, 44);
        sViewsWithIds.put(R.id.tv_9, 45);
        sViewsWithIds.put(R.id.tv_X, 46);
        sViewsWithIds.put(R.id.tv_delete, 47);
        sViewsWithIds.put(R.id.tv_complete, 48);
        sViewsWithIds.put(R.id.iv_left, 49);
        sViewsWithIds.put(R.id.iv_right, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubsidiaryWorkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the slot count: index 0 for the root plus the 50 ids above. Adding an id at slot
        // 51 would need this raised to 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidiaryWorkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching superclass field, in field order. For example,
        // tv0 receives bindings[38] because R.id.tv_0 maps to 38, and allTime receives
        // bindings[21] from R.id.all_time. A cast throws ClassCastException if the layout's view
        // at that id has another class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (com.telvadex.studentwork.view.ClipView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.telvadex.studentwork.view.WorkImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (com.telvadex.studentwork.view.ZoomScrollLayoutView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (com.telvadex.studentwork.view.MyLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (com.telvadex.studentwork.view.VoiceLayoutView) bindings[5]
            , (com.telvadex.studentwork.view.WorkView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        // Every child view is found by id, so only the root's tag is cleared before setRootTag
        // ties the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value of mDirtyFlags with 0x2 alone.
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
        // Only id 1 is handled. Any other id returns false so the caller can tell the value was
        // not applied, and a value that is not a BaseEntity throws at the cast.
        if (1 == variableId) {
            setViewModel((com.telvadex.studentwork.entity.BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.studentwork.entity.BaseEntity ViewModel) {
        // Stores the value only, with no dirty bit and no rebind, since executeBindings reads
        // nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the same lock that hasPendingBindings reads under makes the reset visible
        // to other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
