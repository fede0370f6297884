/*
 * Holds typed references to the one view of the error_topic_down_load layout, plus an
 * ErrorDownLoadRealm that callers may attach. The static inflate and bind methods are the entry
 * points. The forms without a component fill in DataBindingUtil's default component and delegate
 * to the forms that take one. Those pass R.layout.error_topic_down_load to ViewDataBinding, which
 * builds the concrete subclass for that layout. setViewModel is left to that subclass, and
 * getViewModel only returns the stored field.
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
import com.telvadex.studentwork.entity.realm.ErrorDownLoadRealm;

/**
 * Binding for error_topic_down_load: the picture of one downloaded mistake.
 */
public abstract class ErrorTopicDownLoadBinding extends ViewDataBinding {

    /**
     * The image view with id iv_1. It is assigned once in the constructor and cannot be
     * reassigned.
     */
    public final ImageView iv1;
    /**
     * Written only by the subclass's setViewModel. It is null until a view model is set, and
     * getViewModel returns it as stored.
     */
    @Bindable
    protected ErrorDownLoadRealm mViewModel;

    protected ErrorTopicDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
    }

    public abstract void setViewModel(@Nullable ErrorDownLoadRealm ViewModel);

    @Nullable
    public ErrorDownLoadRealm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one, then inflates through the
        // component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays detached from it.
        return ViewDataBinding.<ErrorTopicDownLoadBinding>inflateInternal(inflater, R.layout.error_topic_down_load, root, attachToRoot, component);
    }
    @NonNull
    public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach gives a detached view with no parent layout parameters.
        return ViewDataBinding.<ErrorTopicDownLoadBinding>inflateInternal(inflater, R.layout.error_topic_down_load, null, false, component);
    }
    @NonNull
    public static ErrorTopicDownLoadBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ErrorTopicDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a error_topic_down_load layout.
        return (ErrorTopicDownLoadBinding)bind(component, view, R.layout.error_topic_down_load);
    }
}
