/*
 * Abstract binding for the activity_add_eroor_topic layout. It keeps the layout's two id'd views
 * in final fields plus a view model slot. Its static inflate and bind methods pass the layout id
 * to ViewDataBinding, which returns the concrete subclass that fills those fields.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Typed view references for activity_add_eroor_topic (AddEroorTopicActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityAddEroorTopicBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the slots the subclass maps, so each field keeps pointing
     * at the view from this inflation.
     */
    public final LinearLayout layoutNewTopic;
    public final RecyclerView recyclerView;
    /**
     * Written only by the subclass's setViewModel and null until then; getViewModel returns it
     * exactly as stored.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * _localFieldCount is how many observable objects the subclass watches; the subclass passes 0.
     */
    protected ActivityAddEroorTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutNewTopic, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNewTopic = layoutNewTopic;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddEroorTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; the deprecated overload
        // below takes the component from the caller instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEroorTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddEroorTopicBinding)ViewDataBinding.<ActivityAddEroorTopicBinding>inflateInternal(inflater, R.layout.activity_add_eroor_topic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddEroorTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEroorTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not turned
        // into layout parameters until the caller adds it to a parent.
        return (ActivityAddEroorTopicBinding)ViewDataBinding.<ActivityAddEroorTopicBinding>inflateInternal(inflater, R.layout.activity_add_eroor_topic, null, false, component);
    }
    @NonNull
    public static ActivityAddEroorTopicBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEroorTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_add_eroor_topic layout.
        return (ActivityAddEroorTopicBinding)bind(component, view, R.layout.activity_add_eroor_topic);
    }
}
