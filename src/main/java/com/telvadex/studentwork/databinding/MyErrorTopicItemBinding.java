/*
 * Holds typed references to the four id'd views of my_error_topic_item: two ImageViews, a plain
 * View and a LinearLayout. It also holds an optional MyErrorTopicEntity. The static inflate and
 * bind methods create instances. Overloads without a component fill in DataBindingUtil's default,
 * and all of them pass R.layout.my_error_topic_item to ViewDataBinding, which builds the concrete
 * subclass. setViewModel is abstract, and getViewModel only returns the field.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.MyErrorTopicEntity;

/**
 * Binding for my_error_topic_item: one error book with its select mark and rename button.
 */
public abstract class MyErrorTopicItemBinding extends ViewDataBinding {

    /**
     * Image view that callers attach their own listeners to; nothing in this binding sets one.
     */
    public final ImageView ivRename;
    public final ImageView ivSelect;
    /**
     * Typed only as View despite its name, so ImageView methods cannot be called through this
     * field.
     */
    public final View ivSelectBack;
    /**
     * LinearLayout whose children are not exposed here; only the container is reachable.
     */
    public final LinearLayout layoutBottom;
    /**
     * Null until setViewModel is called on the concrete binding; getViewModel returns it as
     * stored.
     */
    @Bindable
    protected MyErrorTopicEntity mViewModel;

    protected MyErrorTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRename, ImageView ivSelect, View ivSelectBack, LinearLayout layoutBottom) {
        // The parent constructor runs first. The four view fields are assigned after it returns,
        // so they are null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRename = ivRename;
        this.ivSelect = ivSelect;
        this.ivSelectBack = ivSelectBack;
        this.layoutBottom = layoutBottom;
    }

    public abstract void setViewModel(@Nullable MyErrorTopicEntity ViewModel);

    @Nullable
    public MyErrorTopicEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<MyErrorTopicItemBinding>inflateInternal(inflater, R.layout.my_error_topic_item, root, attachToRoot, component);
    }
    @NonNull
    public static MyErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach produce a standalone view tree.
        return ViewDataBinding.<MyErrorTopicItemBinding>inflateInternal(inflater, R.layout.my_error_topic_item, null, false, component);
    }
    @NonNull
    public static MyErrorTopicItemBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyErrorTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a my_error_topic_item layout.
        return (MyErrorTopicItemBinding)bind(component, view, R.layout.my_error_topic_item);
    }
}
