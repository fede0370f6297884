/*
 * Gives typed access to the thirteen id'd views of error_topic_fragment and holds an optional
 * BaseEntity view model. The views are an edit field, two image views, a linear layout, a
 * HeadFooterRecyclerView and eight text views. The static inflate and bind methods create the
 * binding. Overloads without a component use DataBindingUtil's default, and all of them end in
 * ViewDataBinding with R.layout.error_topic_fragment, which yields the concrete subclass.
 * setViewModel is abstract; the concrete class for this layout only stores the value.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.HeadFooterRecyclerView;

/**
 * Binding for error_topic_fragment: search row, subject/time filters, the mistakes list and the selection bar.
 */
public abstract class ErrorTopicFragmentBinding extends ViewDataBinding {

    /**
     * Text input whose content callers read directly; nothing in this binding reads or writes it.
     */
    public final EditText etKey;
    public final ImageView ivSubject;
    public final ImageView ivTime;
    public final LinearLayout layoutSelectSearch;
    /**
     * The concrete binding casts the mapped view to HeadFooterRecyclerView, so the layout must
     * declare that class at this id.
     */
    public final HeadFooterRecyclerView recyclerView;
    public final TextView tvAddErrorWork;
    public final TextView tvAllCancel;
    public final TextView tvAllSelect;
    public final TextView tvDeleteError;
    public final TextView tvDownLoad;
    public final TextView tvSearch;
    public final TextView tvSubject;
    public final TextView tvTime;
    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected BaseEntity mViewModel;

    protected ErrorTopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etKey, ImageView ivSubject, ImageView ivTime, LinearLayout layoutSelectSearch,
        HeadFooterRecyclerView recyclerView, TextView tvAddErrorWork, TextView tvAllCancel,
        TextView tvAllSelect, TextView tvDeleteError, TextView tvDownLoad, TextView tvSearch,
        TextView tvSubject, TextView tvTime) {
        // The parent stores the root and component first. The view fields are assigned only after
        // it returns, so they are still null while the parent constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.ivSubject = ivSubject;
        this.ivTime = ivTime;
        this.layoutSelectSearch = layoutSelectSearch;
        this.recyclerView = recyclerView;
        this.tvAddErrorWork = tvAddErrorWork;
        this.tvAllCancel = tvAllCancel;
        this.tvAllSelect = tvAllSelect;
        this.tvDeleteError = tvDeleteError;
        this.tvDownLoad = tvDownLoad;
        this.tvSearch = tvSearch;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
    }

    /**
     * The concrete binding decides whether setting this triggers a rebind; the one for this layout
     * does not.
     */
    public abstract void setViewModel(@Nullable BaseEntity ViewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the new view is left
        // unattached.
        return ViewDataBinding.<ErrorTopicFragmentBinding>inflateInternal(inflater, R.layout.error_topic_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and no attach produces a standalone view tree.
        return ViewDataBinding.<ErrorTopicFragmentBinding>inflateInternal(inflater, R.layout.error_topic_fragment, null, false, component);
    }
    @NonNull
    public static ErrorTopicFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorTopicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a error_topic_fragment layout.
        return (ErrorTopicFragmentBinding)bind(component, view, R.layout.error_topic_fragment);
    }
}
