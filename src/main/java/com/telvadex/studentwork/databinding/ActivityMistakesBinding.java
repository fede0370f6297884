/*
 * Holds typed references to the views of the activity_mistakes layout, plus the static ways to get
 * a binding for it. The inflate overloads build the view tree and its binding together, and the
 * bind overloads attach a binding to a tree that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, and that twin names
 * the layout id to ViewDataBinding. The concrete subclass supplies ivTest through the constructor
 * and implements setViewModel.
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
 * Typed view references for activity_mistakes (MistakesActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityMistakesBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so for the binding's whole life it points at the
     * same ImageView, the one mapped from the iv_test id.
     */
    public final ImageView ivTest;
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0, so no field listeners are ever registered.
     */
    protected ActivityMistakesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTest = ivTest;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMistakesBinding)ViewDataBinding.<ActivityMistakesBinding>inflateInternal(inflater, R.layout.activity_mistakes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMistakesBinding)ViewDataBinding.<ActivityMistakesBinding>inflateInternal(inflater, R.layout.activity_mistakes, null, false, component);
    }
    @NonNull
    public static ActivityMistakesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakesBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_mistakes layout.
        return (ActivityMistakesBinding)bind(component, view, R.layout.activity_mistakes);
    }
}
