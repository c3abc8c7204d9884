/*
 * Holds the user management layout's top bar and two label views as public fields, together with a
 * UserManageViewModel variable. Its static inflate and bind factories all resolve
 * R.layout.activity_user_manage through ViewDataBinding. The subclass implements setUserManageVM
 * and decides how the model reaches the views.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.UserManageViewModel;

public abstract class ActivityUserManageBinding extends ViewDataBinding {
  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final TextView tvLabelNoLook;

  @NonNull
  public final TextView tvLabelNoLooked;

  /**
   * Marked bindable so BR can refer to it; the subclass setter writes it and getUserManageVM
   * returns it as last set, or null before any set.
   */
  @Bindable
  protected UserManageViewModel mUserManageVM;

  /**
   * The views are located by the subclass before this runs. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ActivityUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineTopBar topBar, TextView tvLabelNoLook, TextView tvLabelNoLooked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvLabelNoLook = tvLabelNoLook;
    this.tvLabelNoLooked = tvLabelNoLooked;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind.
   */
  public abstract void setUserManageVM(@Nullable UserManageViewModel UserManageVM);

  @Nullable
  public UserManageViewModel getUserManageVM() {
    return mUserManageVM;
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_manage into root when attachToRoot is true and
    // returns its binding.
    return ViewDataBinding.<ActivityUserManageBinding>inflateInternal(inflater, R.layout.activity_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityUserManageBinding>inflateInternal(inflater, R.layout.activity_user_manage, null, false, component);
  }

  @NonNull
  public static ActivityUserManageBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_manage layout; the result is cast to
    // this type.
    return (ActivityUserManageBinding)bind(component, view, R.layout.activity_user_manage);
  }
}
