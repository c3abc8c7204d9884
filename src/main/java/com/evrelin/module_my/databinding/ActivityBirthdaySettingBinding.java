/*
 * Abstract binding for the birthday setting layout. It holds seven view references and a
 * BirthdaySettingViewModel variable, and its static methods either inflate
 * activity_birthday_setting or wrap a view already inflated from it. A subclass supplies
 * setBirthdayVM and the flag handling that updates the views.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.BirthdaySettingViewModel;

public abstract class ActivityBirthdaySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBirthdayNext;

  @NonNull
  public final Switch switchBirthday;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitleBirthday;

  @NonNull
  public final View viewBg;

  /**
   * Written only through the subclass's setBirthdayVM; getBirthdayVM returns it, and it is null
   * until that call.
   */
  @Bindable
  protected BirthdaySettingViewModel mBirthdayVM;

  /**
   * The caller finds the view references and hands them in; _localFieldCount tells the base class
   * how many observable fields the subclass will register.
   */
  protected ActivityBirthdaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBirthdayNext, Switch switchBirthday, MineTopBar topBar,
      AppCompatTextView tvBirthday, AppCompatTextView tvTips, AppCompatTextView tvTitleBirthday,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBirthdayNext = ivBirthdayNext;
    this.switchBirthday = switchBirthday;
    this.topBar = topBar;
    this.tvBirthday = tvBirthday;
    this.tvTips = tvTips;
    this.tvTitleBirthday = tvTitleBirthday;
    this.viewBg = viewBg;
  }

  public abstract void setBirthdayVM(@Nullable BirthdaySettingViewModel birthdayVM);

  @Nullable
  public BirthdaySettingViewModel getBirthdayVM() {
    return mBirthdayVM;
  }

  @NonNull
  public static ActivityBirthdaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthdaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds the binding; with attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<ActivityBirthdaySettingBinding>inflateInternal(inflater, R.layout.activity_birthday_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBirthdaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthdaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<ActivityBirthdaySettingBinding>inflateInternal(inflater, R.layout.activity_birthday_setting, null, false, component);
  }

  public static ActivityBirthdaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBirthdaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_birthday_setting instead of inflating a new one.
    return (ActivityBirthdaySettingBinding)bind(component, view, R.layout.activity_birthday_setting);
  }
}
