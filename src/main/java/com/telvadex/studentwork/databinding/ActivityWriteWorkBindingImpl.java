/*
 * Binds R.layout.activity_write_work by mapping the inflated tree into a 51-slot array and passing
 * each view up to the parent constructor. The dirty flags are then set so that a pass runs.
 * Setting a WorkDeatailRepEntity raises bit 0x1 and requests a rebind; executeBindings reads the
 * flags under the lock and then copies the entity's finish time into allTime and its write time
 * into writeTime.
 */
package com.telvadex.studentwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;

public class ActivityWriteWorkBindingImpl extends ActivityWriteWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 3 to 50. Slots 0, 1 and 2 (the root, allTime and
        // writeTime) are not here because those views are located by binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.myLinearLayout, 4);
        sViewsWithIds.put(R.id.iv_work, 5);
        sViewsWithIds.put(R.id.workView, 6);
        sViewsWithIds.put(R.id.voiceLayoutView, 7);
        sViewsWithIds.put(R.id.clipView, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.iv_select_color, 10);
        sViewsWithIds.put(R.id.iv_width, 11);
        sViewsWithIds.put(R.id.iv_get_error_work, 12);
        sViewsWithIds.put(R.id.iv_check_work, 13);
        sViewsWithIds.put(R.id.layout_colors, 14);
        sViewsWithIds.put(R.id.iv_color1, 15);
        sViewsWithIds.put(R.id.iv_color2, 16);
        sViewsWithIds.put(R.id.iv_color3, 17);
        sViewsWithIds.put(R.id.iv_color4, 18);
        sViewsWithIds.put(R.id.layout_widths, 19);
        sViewsWithIds.put(R.id.iv_width1, 20);
        sViewsWithIds.put(R.id.iv_width2, 21);
        sViewsWithIds.put(R.id.iv_width3, 22);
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
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWriteWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 51 slots cover indices 0 to 50, where 50 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityWriteWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for the matching parent parameter, for example allTime from
        // slot 1 and clipView from slot 8, so the arguments follow the parent's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.telvadex.studentwork.view.ClipView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.telvadex.studentwork.view.WorkImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (com.telvadex.studentwork.view.ZoomScrollLayoutView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (com.telvadex.studentwork.view.MyLinearLayout) bindings[4]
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
            , (com.telvadex.studentwork.view.VoiceLayoutView) bindings[7]
            , (com.telvadex.studentwork.view.WorkView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked the bound views once the views have been located.
        this.allTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.writeTime.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs even if setViewModel is never called; with no
        // entity, both text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with only bit 0x2, the full-rebind
                // bit, which executeBindings treats like a changed viewModel.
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
        // Id 1 is the viewModel variable; other ids return false without changing anything.
        if (1 == variableId) {
            setViewModel((com.telvadex.studentwork.entity.WorkDeatailRepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.studentwork.entity.WorkDeatailRepEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the viewModel as changed, so from flags 0 a call leaves 0x1, which
            // passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setViewModel that runs
            // during the view updates raises a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local so that both getters use the same object during
        // this pass.
        com.telvadex.studentwork.entity.WorkDeatailRepEntity viewModel = mViewModel;
        java.lang.String viewModelWriteTimeViewModelFinishTime = null;
        java.lang.String viewModelWriteTime = null;

        // The mask 0x3 matches either a changed viewModel (0x1) or a full rebind (0x2). For
        // example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so
        // the text is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null, so both TextViews are given null text
                // rather than keeping their old values.
                if (viewModel != null) {
                    // read viewModel.finishTime
                    viewModelWriteTimeViewModelFinishTime = viewModel.getFinishTime();
                    // read viewModel.writeTime
                    viewModelWriteTime = viewModel.getWriteTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // allTime receives the finish time and writeTime receives the write time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTime, viewModelWriteTimeViewModelFinishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeTime, viewModelWriteTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
