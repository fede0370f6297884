/*
 * Gives typed access to the tv_numb text view of the classify_item layout and holds a
 * ClassifyItemEntity view model. The inflate overloads build a row and its binding together, and
 * the bind overloads wrap a row that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated twin, which names the layout id. The
 * concrete subclass fills tvNumb and implements setViewModel.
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
import com.telvadex.studentwork.entity.ClassifyItemEntity;

/**
 * Binding for classify_item: one row of the offline-notes list, numbered by the adapter.
 */
public abstract class ClassifyItemBinding extends ViewDataBinding {

    /**
     * Final and set only in the constructor, so code outside the binding writes the number into
     * this view directly.
     */
    public final TextView tvNumb;
    @Bindable
    protected ClassifyItemEntity mViewModel;

    protected ClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvNumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumb = tvNumb;
    }

    public abstract void setViewModel(@Nullable ClassifyItemEntity ViewModel);

    @Nullable
    public ClassifyItemEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, which is usual for list rows, root only supplies layout
        // parameters and the row is not added to root.
        return ViewDataBinding.<ClassifyItemBinding>inflateInternal(inflater, R.layout.classify_item, root, attachToRoot, component);
    }
    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row's root gets no layout parameters from a parent.
        return ViewDataBinding.<ClassifyItemBinding>inflateInternal(inflater, R.layout.classify_item, null, false, component);
    }
    @NonNull
    public static ClassifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a classify_item layout.
        return (ClassifyItemBinding)bind(component, view, R.layout.classify_item);
    }
}
