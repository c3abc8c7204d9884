/*
 * Declares the authentication screen binding: final references to its buttons, edit fields,
 * images, labels and top bar, plus a bindable AuthenticationViewModel field whose setter a
 * subclass supplies. Every static inflate and bind helper resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_authentication, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAuthOver;

  @NonNull
  public final ImageView ivAuthSuccess;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSuccessLabel;

  /**
   * Holds the view model the subclass setter stores; null until a view model is set, and the
   * getter only returns this field.
   */
  @Bindable
  protected AuthenticationViewModel mAuthenticationVM;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the view
   * arguments are stored as given.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, EditText etId, EditText etName, ImageView ivAuthOver,
      ImageView ivAuthSuccess, ImageView ivTips, MineTopBar topBar, TextView tvIdLabel,
      TextView tvNameLabel, TextView tvPhone, TextView tvPhoneLabel, TextView tvSuccessLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etId = etId;
    this.etName = etName;
    this.ivAuthOver = ivAuthOver;
    this.ivAuthSuccess = ivAuthSuccess;
    this.ivTips = ivTips;
    this.topBar = topBar;
    this.tvIdLabel = tvIdLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSuccessLabel = tvSuccessLabel;
  }

  /**
   * The concrete subclass decides how setting the view model marks the binding dirty.
   */
  public abstract void setAuthenticationVM(@Nullable AuthenticationViewModel authenticationVM);

  @Nullable
  public AuthenticationViewModel getAuthenticationVM() {
    return mAuthenticationVM;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_authentication layout, because bind looks
    // it up by that layout id.
    return (ActivityAuthenticationBinding) bind(component, view, R.layout.activity_authentication);
  }
}
