/*
 * Holds typed references to the views of the my_setting_fragment layout, plus a nullable
 * UserInfoEntity view model, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.my_setting_fragment. The bind overloads end in the inherited bind lookup for the
 * same layout id. Either way the caller gets a concrete subclass back, typed as this class.
 * Storing the view model and pushing it into the views is left to the abstract setViewModel.
 */
package com.telvadex.studentwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.view.SettingLayoutView;

public abstract class MySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final SettingLayoutView protocol;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingLayoutView setting;

  @NonNull
  public final SettingLayoutView settingChangePhone;

  @NonNull
  public final SettingLayoutView settingClassify;

  @NonNull
  public final SettingLayoutView settingConnect;

  @NonNull
  public final SettingLayoutView settingElectric;

  @NonNull
  public final SettingLayoutView settingFeedback;

  @NonNull
  public final SettingLayoutView settingModifyPassword;

  @NonNull
  public final SettingLayoutView settingPenName;

  @NonNull
  public final SettingLayoutView settingPhone;

  @NonNull
  public final SettingLayoutView settingStore;

  @NonNull
  public final SettingLayoutView settingVersion;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Bindable, so a change can be announced through notifyPropertyChanged. It stays null until
   * setViewModel runs, and null is allowed: the binding pass then writes null strings to the name
   * and school texts.
   */
  @Bindable
  protected UserInfoEntity mViewModel;

  /**
   * The subclass passes views it has already located and cast. Keep the parameter order in step
   * with the slots the subclass passes, because most arguments share the SettingLayoutView type
   * and would swap without any compile error if reordered.
   */
  protected MySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, SettingLayoutView protocol, ScrollView scrollView,
      SettingLayoutView setting, SettingLayoutView settingChangePhone,
      SettingLayoutView settingClassify, SettingLayoutView settingConnect,
      SettingLayoutView settingElectric, SettingLayoutView settingFeedback,
      SettingLayoutView settingModifyPassword, SettingLayoutView settingPenName,
      SettingLayoutView settingPhone, SettingLayoutView settingStore,
      SettingLayoutView settingVersion, TextView tvClass, TextView tvExitLogin, TextView tvName,
      TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.protocol = protocol;
    this.scrollView = scrollView;
    this.setting = setting;
    this.settingChangePhone = settingChangePhone;
    this.settingClassify = settingClassify;
    this.settingConnect = settingConnect;
    this.settingElectric = settingElectric;
    this.settingFeedback = settingFeedback;
    this.settingModifyPassword = settingModifyPassword;
    this.settingPenName = settingPenName;
    this.settingPhone = settingPhone;
    this.settingStore = settingStore;
    this.settingVersion = settingVersion;
    this.tvClass = tvClass;
    this.tvExitLogin = tvExitLogin;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  /**
   * Implementations store the model and only schedule a rebind, so the view texts change on the
   * next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable UserInfoEntity viewModel);

  @Nullable
  public UserInfoEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null when
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<MySettingFragmentBinding>inflateInternal(inflater, R.layout.my_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes no parent, so the root view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<MySettingFragmentBinding>inflateInternal(inflater, R.layout.my_setting_fragment, null, false, component);
  }

  public static MySettingFragmentBinding bind(@NonNull View view) {
    // Goes through the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from my_setting_fragment, because the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (MySettingFragmentBinding)bind(component, view, R.layout.my_setting_fragment);
  }
}
