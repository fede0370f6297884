/*
 * Gives typed access to the views of the activity_search_work layout and carries one bindable
 * BaseEntity view model. These views include the text field et1, the HeadFooterRecyclerView and
 * the tvStart and tvEnd text views. Code gets an instance through inflate or bind, which resolve
 * the binding by layout id in ViewDataBinding. The subclass supplies the views to the protected
 * constructor, which fixes them in final fields.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.ContainsEmojiEditTextView;
import com.telvadex.studentwork.view.HeadFooterRecyclerView;

public abstract class ActivitySearchWorkBinding extends ViewDataBinding {
  @NonNull
  public final ContainsEmojiEditTextView et1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RelativeLayout layoutTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it as stored.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Parameters follow field order; the subclass picks each view from its bindings array by index.
   */
  protected ActivitySearchWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainsEmojiEditTextView et1, ImageView ivSearch, RelativeLayout layoutText,
      RelativeLayout layoutTime, View line, HeadFooterRecyclerView recyclerView, TextView tvCancel,
      TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.ivSearch = ivSearch;
    this.layoutText = layoutText;
    this.layoutTime = layoutTime;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload it calls is deprecated but still does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchWorkBinding>inflateInternal(inflater, R.layout.activity_search_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() afterwards.
    return ViewDataBinding.<ActivitySearchWorkBinding>inflateInternal(inflater, R.layout.activity_search_work, null, false, component);
  }

  public static ActivitySearchWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only when the view was inflated
    // from activity_search_work.
    return (ActivitySearchWorkBinding)bind(component, view, R.layout.activity_search_work);
  }
}
