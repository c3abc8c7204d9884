/*
 * Holds the views of the activity_change_phone layout (etPhone, etCode, topBar, tvSendMsg and
 * viewLinePhone) together with a bindable ChangePhoneViewModel. Static factories inflate or bind
 * that layout. Overloads without a component pass DataBindingUtil's default component to their
 * counterparts, all of which use the same layout id, and setChangePVM is left to a subclass.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.ChangePhoneViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final ShapeTextView tvSendMsg;

  @NonNull
  public final View viewLinePhone;

  /**
   * Returned by getChangePVM; stays null until a subclass's setChangePVM assigns it.
   */
  @Bindable
  protected ChangePhoneViewModel mChangePVM;

  /**
   * The subclass supplies the views and the count of observable fields it tracks.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TitleBar topBar, ShapeTextView tvSendMsg,
      View viewLinePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.topBar = topBar;
    this.tvSendMsg = tvSendMsg;
    this.viewLinePhone = viewLinePhone;
  }

  public abstract void setChangePVM(@Nullable ChangePhoneViewModel changePVM);

  @Nullable
  public ChangePhoneViewModel getChangePVM() {
    return mChangePVM;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with a null root it stands
    // alone.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_change_phone.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
