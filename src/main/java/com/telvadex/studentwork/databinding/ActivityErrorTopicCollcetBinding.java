/*
 * Gives ErrorTopicCollcetActivity typed access to its inflated layout, which holds one image view
 * and two navigation image views. The static factories inflate or wrap
 * R.layout.activity_error_topic_collcet through the data-binding runtime and cast the result to
 * this type. A concrete subclass passes the three views into the protected constructor and stores
 * the view model through setViewModel, while getViewModel reads the shared protected field.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Typed view references for activity_error_topic_collcet (ErrorTopicCollcetActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityErrorTopicCollcetBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and cannot be reassigned because it is final.
     */
    public final ImageView ivError;
    public final ImageView ivNextLeft;
    public final ImageView ivNextRight;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * The three views are passed in alphabetical order of their field names, not in their order in
     * the layout.
     */
    protected ActivityErrorTopicCollcetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivError, ImageView ivNextLeft, ImageView ivNextRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivError = ivError;
        this.ivNextLeft = ivNextLeft;
        this.ivNextRight = ivNextRight;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityErrorTopicCollcetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorTopicCollcetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime creating the binding class registered for
        // activity_error_topic_collcet.
        return (ActivityErrorTopicCollcetBinding)ViewDataBinding.<ActivityErrorTopicCollcetBinding>inflateInternal(inflater, R.layout.activity_error_topic_collcet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityErrorTopicCollcetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply and the root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorTopicCollcetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityErrorTopicCollcetBinding)ViewDataBinding.<ActivityErrorTopicCollcetBinding>inflateInternal(inflater, R.layout.activity_error_topic_collcet, null, false, component);
    }
    @NonNull
    public static ActivityErrorTopicCollcetBinding bind(@NonNull View view) {
        // Wraps an already built tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorTopicCollcetBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_error_topic_collcet layout.
        return (ActivityErrorTopicCollcetBinding)bind(component, view, R.layout.activity_error_topic_collcet);
    }
}
