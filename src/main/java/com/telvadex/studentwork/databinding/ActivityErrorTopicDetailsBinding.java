/*
 * Gives ErrorTopicDetailsActivity typed access to its inflated layout, which holds four
 * LineNameView rows and one image view. The static factories inflate or wrap
 * R.layout.activity_error_topic_details through the data-binding runtime and cast the result to
 * this type. A concrete subclass supplies the views to the protected constructor and stores the
 * view model through setViewModel, while getViewModel reads the shared protected field.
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
import com.telvadex.studentwork.view.LineNameView;

/**
 * Typed view references for activity_error_topic_details (ErrorTopicDetailsActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityErrorTopicDetailsBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor from views already found in the tree.
     */
    public final ImageView iv1;
    public final LineNameView lineNameViewName;
    public final LineNameView lineNameViewSubject;
    public final LineNameView lineNameViewTeacher;
    public final LineNameView lineNameViewTime;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * The parameters follow the alphabetical order of the field names, which differs from the
     * layout order; the subclass must map each slot to the right parameter.
     */
    protected ActivityErrorTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, LineNameView lineNameViewName, LineNameView lineNameViewSubject, LineNameView lineNameViewTeacher, LineNameView lineNameViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.lineNameViewName = lineNameViewName;
        this.lineNameViewSubject = lineNameViewSubject;
        this.lineNameViewTeacher = lineNameViewTeacher;
        this.lineNameViewTime = lineNameViewTime;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime creating the binding class registered for
        // activity_error_topic_details.
        return (ActivityErrorTopicDetailsBinding)ViewDataBinding.<ActivityErrorTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_error_topic_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityErrorTopicDetailsBinding)ViewDataBinding.<ActivityErrorTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_error_topic_details, null, false, component);
    }
    @NonNull
    public static ActivityErrorTopicDetailsBinding bind(@NonNull View view) {
        // Wraps an already built tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_error_topic_details layout.
        return (ActivityErrorTopicDetailsBinding)bind(component, view, R.layout.activity_error_topic_details);
    }
}
