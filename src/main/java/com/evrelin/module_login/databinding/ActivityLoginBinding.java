package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.view.PhoneNumberEditText;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.LoginViewModel;

/**
 * Binding base for activity_login: the phone and code inputs, the send-code and submit buttons,
 * the agreement check and text, and the loginVM variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView checkboxAgree;

  @NonNull
  public final AppCompatEditText etMsgCode;

  @NonNull
  public final PhoneNumberEditText etPhoneNum;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final ShapeTextView tvSendMsg;

  @NonNull
  public final View viewLinePhone;

  @NonNull
  public final View viewTemp;

  @Bindable
  protected LoginViewModel mLoginVM;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkboxAgree, AppCompatEditText etMsgCode, PhoneNumberEditText etPhoneNum,
      AppCompatImageView ivLogo, LinearLayout layoutCode, LinearLayout layoutPhone,
      AppCompatTextView submit, AppCompatTextView tvAgreement, ShapeTextView tvSendMsg,
      View viewLinePhone, View viewTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAgree = checkboxAgree;
    this.etMsgCode = etMsgCode;
    this.etPhoneNum = etPhoneNum;
    this.ivLogo = ivLogo;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.submit = submit;
    this.tvAgreement = tvAgreement;
    this.tvSendMsg = tvSendMsg;
    this.viewLinePhone = viewLinePhone;
    this.viewTemp = viewTemp;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
