/*
 * Holds typed references to the two id'd views of the image_item layout, a WorkImageView and a
 * WorkView, plus an optional BaseEntity view model. The static inflate and bind methods are how
 * instances are made. The overloads without a component supply DataBindingUtil's default, and all
 * of them pass R.layout.image_item to ViewDataBinding, which builds the concrete subclass.
 * setViewModel is abstract, and getViewModel only returns the field.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.view.WorkImageView;
import com.telvadex.studentwork.view.WorkView;

/**
 * Binding for image_item: a homework page with its strokes drawn over it.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    /**
     * The app's WorkImageView at id iv_work. The concrete binding casts the mapped view to this
     * type.
     */
    public final WorkImageView ivWork;
    /**
     * The app's WorkView at id workView, also cast by the concrete binding.
     */
    public final WorkView workView;
    /**
     * Null until setViewModel is called; no view in this layout reads it.
     */
    @Bindable
    protected BaseEntity mViewModel;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WorkImageView ivWork, WorkView workView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWork = ivWork;
        this.workView = workView;
    }

    public abstract void setViewModel(@Nullable BaseEntity ViewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
    }
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach give a standalone view.
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
    }
    @NonNull
    public static ImageItemBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a image_item layout.
        return (ImageItemBinding)bind(component, view, R.layout.image_item);
    }
}
