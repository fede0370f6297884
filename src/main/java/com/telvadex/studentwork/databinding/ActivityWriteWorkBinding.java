/*
 * Holds typed references to the views of R.layout.activity_write_work plus a WorkDeatailRepEntity
 * variable, so callers use fields instead of looking views up. A subclass finds the views and
 * passes them through the single constructor in a fixed order, and it implements setViewModel so
 * that a new entity refreshes the two time text views. The static inflate and bind overloads
 * without a component fall through to the ones that take DataBindingUtil.getDefaultComponent(),
 * and all of them target the same layout id.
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
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.view.ClipView;
import com.telvadex.studentwork.view.MyLinearLayout;
import com.telvadex.studentwork.view.VoiceLayoutView;
import com.telvadex.studentwork.view.WorkImageView;
import com.telvadex.studentwork.view.WorkView;
import com.telvadex.studentwork.view.ZoomScrollLayoutView;

public abstract class ActivityWriteWorkBinding extends ViewDataBinding {
  /**
   * When bindings run, the subclass fills this from WorkDeatailRepEntity.getFinishTime(), so its
   * text follows the entity and not a separate setter.
   */
  @NonNull
  public final TextView allTime;

  /**
   * ClipView is a project view type; callers get it already cast and need no check.
   */
  @NonNull
  public final ClipView clipView;

  @NonNull
  public final ImageView ivCheckWork;

  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final ImageView ivColor3;

  @NonNull
  public final ImageView ivColor4;

  @NonNull
  public final ImageView ivGetErrorWork;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelectColor;

  @NonNull
  public final ImageView ivWidth;

  @NonNull
  public final ImageView ivWidth1;

  @NonNull
  public final ImageView ivWidth2;

  @NonNull
  public final ImageView ivWidth3;

  /**
   * Typed as WorkImageView rather than ImageView, so its own methods can be called directly.
   */
  @NonNull
  public final WorkImageView ivWork;

  @NonNull
  public final ImageView ivWorkDown;

  @NonNull
  public final ImageView ivWorkLeft;

  @NonNull
  public final ImageView ivWorkRight;

  @NonNull
  public final ImageView ivWorkUp;

  /**
   * Typed as ZoomScrollLayoutView, and the subclass takes it from bindings slot 3.
   */
  @NonNull
  public final ZoomScrollLayoutView layout;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutColors;

  @NonNull
  public final LinearLayout layoutKeyboard;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutWidths;

  /**
   * Typed as MyLinearLayout rather than a plain LinearLayout.
   */
  @NonNull
  public final MyLinearLayout myLinearLayout;

  /**
   * The RecyclerView is exposed without an adapter; callers must set one before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewScore;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  /**
   * This is an ImageView despite the tv prefix, so TextView calls on it will not compile.
   */
  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvDui;

  @NonNull
  public final TextView tvPage;

  /**
   * This is also an ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvUp;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final VoiceLayoutView voiceLayoutView;

  @NonNull
  public final WorkView workView;

  /**
   * When bindings run, the subclass fills this from WorkDeatailRepEntity.getWriteTime().
   */
  @NonNull
  public final TextView writeTime;

  /**
   * Holds the last entity set. getViewModel returns it, and the subclass reads it while executing
   * bindings.
   */
  @Bindable
  protected WorkDeatailRepEntity mViewModel;

  /**
   * The parameter order must match the order of the casts in the subclass. Many parameters share a
   * type (ImageView, TextView), so swapping two of them, such as ivColor1 and ivColor2, still
   * compiles but wires the fields to the wrong views.
   */
  protected ActivityWriteWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, ClipView clipView, ImageView ivCheckWork, ImageView ivColor1,
      ImageView ivColor2, ImageView ivColor3, ImageView ivColor4, ImageView ivGetErrorWork,
      ImageView ivLeft, ImageView ivPlayback, ImageView ivRight, ImageView ivSelectColor,
      ImageView ivWidth, ImageView ivWidth1, ImageView ivWidth2, ImageView ivWidth3,
      WorkImageView ivWork, ImageView ivWorkDown, ImageView ivWorkLeft, ImageView ivWorkRight,
      ImageView ivWorkUp, ZoomScrollLayoutView layout, RelativeLayout layoutBottom,
      LinearLayout layoutColors, LinearLayout layoutKeyboard, LinearLayout layoutScore,
      LinearLayout layoutWidths, MyLinearLayout myLinearLayout, RecyclerView recyclerViewScore,
      TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvClose, TextView tvComplete,
      TextView tvDelete, ImageView tvDown, TextView tvDui, TextView tvPage, ImageView tvUp,
      TextView tvX, VoiceLayoutView voiceLayoutView, WorkView workView, TextView writeTime) {
    // Passes the component, root and local field count to the base class before any view field is
    // assigned.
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
   * The subclass must store the entity and schedule a rebind so that allTime and writeTime pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable WorkDeatailRepEntity viewModel);

  @Nullable
  public WorkDeatailRepEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false gives the root the parent's layout params without
    // adding it to the parent.
    return ViewDataBinding.<ActivityWriteWorkBinding>inflateInternal(inflater, R.layout.activity_write_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityWriteWorkBinding>inflateInternal(inflater, R.layout.activity_write_work, null, false, component);
  }

  public static ActivityWriteWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_write_work, since the base bind
    // resolves the binding by that layout id.
    return (ActivityWriteWorkBinding)bind(component, view, R.layout.activity_write_work);
  }
}
