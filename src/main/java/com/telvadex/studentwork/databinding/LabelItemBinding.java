/*
 * Holds typed references to the three id'd views of label_item, a plain View and two TextViews,
 * plus an optional LabelLayoutEntity. The static inflate and bind methods create instances.
 * Overloads without a component fill in DataBindingUtil's default, and all of them reach
 * ViewDataBinding with R.layout.label_item, which builds the concrete subclass. setViewModel is
 * abstract; the concrete class for this layout rebinds tvName from it.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.LabelLayoutEntity;

/**
 * Binding for label_item: one tab of LabelLayoutView with its name, count badge and underline.
 */
public abstract class LabelItemBinding extends ViewDataBinding {

    /**
     * A plain View, typed only as View, so nothing text-specific can be called on it through this
     * field.
     */
    public final View line;
    public final TextView tvName;
    /**
     * Not written by the binding; callers set its text themselves.
     */
    public final TextView tvNumb;
    /**
     * Null until setViewModel is called. The concrete binding reads labelName from it when it
     * rebinds.
     */
    @Bindable
    protected LabelLayoutEntity mViewModel;

    protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line, TextView tvName, TextView tvNumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvName = tvName;
        this.tvNumb = tvNumb;
    }

    public abstract void setViewModel(@Nullable LabelLayoutEntity ViewModel);

    @Nullable
    public LabelLayoutEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends only layout parameters.
        return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, root, attachToRoot, component);
    }
    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, null, false, component);
    }
    @NonNull
    public static LabelItemBinding bind(@NonNull View view) {
        // Wraps an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a label_item layout.
        return (LabelItemBinding)bind(component, view, R.layout.label_item);
    }
}
