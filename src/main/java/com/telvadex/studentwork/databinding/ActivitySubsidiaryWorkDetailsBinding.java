/*
 * Declares the public view handles and the view-model slot for the
 * activity_subsidiary_work_details layout, plus static factories that inflate or bind it. The
 * protected constructor takes one argument per view, in the same order as the fields, and stores
 * each one unchanged; a subclass resolves the views and supplies them. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to deprecated overloads. Those
 * overloads pass R.layout.activity_subsidiary_work_details to ViewDataBinding and cast the result
 * to this type. setViewModel is left to subclasses.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.view.ClipView;
import com.telvadex.studentwork.view.MyLinearLayout;
import com.telvadex.studentwork.view.VoiceLayoutView;
import com.telvadex.studentwork.view.WorkImageView;
import com.telvadex.studentwork.view.WorkView;
import com.telvadex.studentwork.view.ZoomScrollLayoutView;

public abstract class ActivitySubsidiaryWorkDetailsBinding extends ViewDataBinding {

    /**
     * allTime and writeTime are plain TextViews. No binding expression in this binding writes to
     * them, so any text they show must be set directly.
     */
    public final TextView allTime;
    /**
     * clipView, ivWork, layout, myLinearLayout, voiceLayoutView and workView are declared with the
     * app's own view classes. Callers can therefore reach those classes' methods without casting.
     */
    public final ClipView clipView;
    public final ImageView ivCheckWork;
    /**
     * ivColor1 to ivColor4 and ivWidth1 to ivWidth3 are separate fields with no array form, so
     * code that handles them as a group must name each one.
     */
    public final ImageView ivColor1;
    public final ImageView ivColor2;
    public final ImageView ivColor3;
    public final ImageView ivColor4;
    public final ImageView ivGetErrorWork;
    public final ImageView ivLeft;
    public final ImageView ivPlayback;
    public final ImageView ivRight;
    public final ImageView ivSelectColor;
    public final ImageView ivWidth;
    public final ImageView ivWidth1;
    public final ImageView ivWidth2;
    public final ImageView ivWidth3;
    public final WorkImageView ivWork;
    public final ImageView ivWorkDown;
    public final ImageView ivWorkLeft;
    public final ImageView ivWorkRight;
    public final ImageView ivWorkUp;
    public final ZoomScrollLayoutView layout;
    public final RelativeLayout layoutBottom;
    public final LinearLayout layoutColors;
    public final LinearLayout layoutKeyboard;
    public final LinearLayout layoutScore;
    public final LinearLayout layoutWidths;
    public final MyLinearLayout myLinearLayout;
    public final RecyclerView recyclerViewScore;
    /**
     * tv0 to tv9 are separate fields that appear in the constructor in digit order. The layout ids
     * map to slots in a different order, so a field's position says nothing about its slot.
     */
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    public final TextView tvClose;
    public final TextView tvComplete;
    public final TextView tvDelete;
    /**
     * tvDown and tvUp are ImageViews despite their prefix, unlike the other tv fields, so TextView
     * calls on them will not compile.
     */
    public final ImageView tvDown;
    public final TextView tvDui;
    public final TextView tvPage;
    public final ImageView tvUp;
    public final TextView tvX;
    public final VoiceLayoutView voiceLayoutView;
    public final WorkView workView;
    public final TextView writeTime;
    /**
     * Holds whatever a subclass's setViewModel last stored, which may be null.
     */
    @Bindable
    protected com.telvadex.studentwork.entity.BaseEntity mViewModel;

    /**
     * The argument order must match the field list exactly. Many parameters share a type, so
     * swapping two ImageView arguments still compiles but attaches the wrong view to each field.
     */
    protected ActivitySubsidiaryWorkDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allTime, ClipView clipView, ImageView ivCheckWork, ImageView ivColor1,
        ImageView ivColor2, ImageView ivColor3, ImageView ivColor4, ImageView ivGetErrorWork,
        ImageView ivLeft, ImageView ivPlayback, ImageView ivRight, ImageView ivSelectColor,
        ImageView ivWidth, ImageView ivWidth1, ImageView ivWidth2, ImageView ivWidth3,
        WorkImageView ivWork, ImageView ivWorkDown, ImageView ivWorkLeft, ImageView ivWorkRight,
        ImageView ivWorkUp, ZoomScrollLayoutView layout, RelativeLayout layoutBottom,
        LinearLayout layoutColors, LinearLayout layoutKeyboard, LinearLayout layoutScore,
        LinearLayout layoutWidths, MyLinearLayout myLinearLayout, RecyclerView recyclerViewScore,
        TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
        TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvClose,
        TextView tvComplete, TextView tvDelete, ImageView tvDown, TextView tvDui, TextView tvPage,
        ImageView tvUp, TextView tvX, VoiceLayoutView voiceLayoutView, WorkView workView,
        TextView writeTime) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.allTime = allTime;
        this.clipView = clipView;
        this.ivCheckWork = ivCheckWork;
        this.ivColor1 = ivColor1;
        this.ivColor2 = ivColor2;
        this.ivColor3 = ivColor3;
        this.ivColor4 = ivColor4;
        this.ivGetErrorWork = ivGetErrorWork;
        this.ivLeft = ivLeft;
        this.ivPlayback = ivPlayback;
        this.ivRight = ivRight;
        this.ivSelectColor = ivSelectColor;
        this.ivWidth = ivWidth;
        this.ivWidth1 = ivWidth1;
        this.ivWidth2 = ivWidth2;
        this.ivWidth3 = ivWidth3;
        this.ivWork = ivWork;
        this.ivWorkDown = ivWorkDown;
        this.ivWorkLeft = ivWorkLeft;
        this.ivWorkRight = ivWorkRight;
        this.ivWorkUp = ivWorkUp;
        this.layout = layout;
        this.layoutBottom = layoutBottom;
        this.layoutColors = layoutColors;
        this.layoutKeyboard = layoutKeyboard;
        this.layoutScore = layoutScore;
        this.layoutWidths = layoutWidths;
        this.myLinearLayout = myLinearLayout;
        this.recyclerViewScore = recyclerViewScore;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvClose = tvClose;
        this.tvComplete = tvComplete;
        this.tvDelete = tvDelete;
        this.tvDown = tvDown;
        this.tvDui = tvDui;
        this.tvPage = tvPage;
        this.tvUp = tvUp;
        this.tvX = tvX;
        this.voiceLayoutView = voiceLayoutView;
        this.workView = workView;
        this.writeTime = writeTime;
    }
    /**
     * Implementations decide whether setting the model marks anything dirty or schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.telvadex.studentwork.entity.BaseEntity ViewModel);

    @Nullable
    public com.telvadex.studentwork.entity.BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. When root is null, no parent supplies
        // layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
        // returns its binding cast to this type.
        return (ActivitySubsidiaryWorkDetailsBinding)ViewDataBinding.<ActivitySubsidiaryWorkDetailsBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and creates a new view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the new view is returned detached.
        return (ActivitySubsidiaryWorkDetailsBinding)ViewDataBinding.<ActivitySubsidiaryWorkDetailsBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_details, null, false, component);
    }
    @NonNull
    public static ActivitySubsidiaryWorkDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout. Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubsidiaryWorkDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the shared bind routine builds for view.
        return (ActivitySubsidiaryWorkDetailsBinding)bind(component, view, R.layout.activity_subsidiary_work_details);
    }
}
