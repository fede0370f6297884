/*
 * Abstract binding for the activity_change_code layout. It exposes six EditText fields and three
 * TextViews as final fields, plus a view model slot. Its static inflate and bind methods give
 * ViewDataBinding this layout's id, and the concrete subclass it returns assigns every field from
 * its mapped slots.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Typed view references for activity_change_code (ChangeCodeActivity).
 * A view model is held, but no view reads it.
 */
public abstract class ActivityChangeCodeBinding extends ViewDataBinding {

    /**
     * et1 through et6 are six separate input views, each bound to its own slot, 3 through 8 in the
     * subclass.
     */
    public final EditText et1;
    public final EditText et2;
    public final EditText et3;
    public final EditText et4;
    public final EditText et5;
    public final EditText et6;
    public final TextView tvConfirm;
    public final TextView tvPhone;
    public final TextView tvTitle;
    /**
     * Null until the subclass's setViewModel stores a value, which getViewModel then returns as
     * is.
     */
    @Bindable
    protected BaseEntity mViewModel;

    /**
     * Views arrive in field-name order, et1 to et6 and then tvConfirm, tvPhone, tvTitle; the
     * subclass maps each from its layout slot.
     */
    protected ActivityChangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et1, EditText et2, EditText et3, EditText et4, EditText et5, EditText et6, TextView tvConfirm, TextView tvPhone, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.et5 = et5;
        this.et6 = et6;
        this.tvConfirm = tvConfirm;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the deprecated overload with a component
        // argument passes a caller-chosen one through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangeCodeBinding)ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied until a parent takes the view.
        return (ActivityChangeCodeBinding)ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, null, false, component);
    }
    @NonNull
    public static ActivityChangeCodeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the activity_change_code layout.
        return (ActivityChangeCodeBinding)bind(component, view, R.layout.activity_change_code);
    }
}
