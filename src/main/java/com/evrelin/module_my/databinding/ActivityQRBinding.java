/*
 * Gives typed access to the views of the activity_q_r layout, among them the avatar and QR code
 * images, the nickname and signature texts and the top bar, along with a QRViewModel variable. The
 * inflate overloads create the tree and its binding together, and the bind overloads wrap an
 * already inflated tree. The forms without a component use DataBindingUtil's default component,
 * and a subclass implements setQrVM.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.QRViewModel;

public abstract class ActivityQRBinding extends ViewDataBinding {
  @NonNull
  public final View avatarTemp;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ConstraintLayout rlMyQr;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final ShapeTextView tvSignature;

  @Bindable
  protected QRViewModel mQrVM;

  /**
   * Views are assigned once here and never change; ivAvatar and ivQrCode share a type, so their
   * argument order must match.
   */
  protected ActivityQRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarTemp, AppCompatImageView ivAvatar, AppCompatImageView ivQrCode,
      ConstraintLayout rlMyQr, MineTopBar topBar, AppCompatTextView tvNickname,
      ShapeTextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTemp = avatarTemp;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.rlMyQr = rlMyQr;
    this.topBar = topBar;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  public abstract void setQrVM(@Nullable QRViewModel qrVM);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public QRViewModel getQrVM() {
    return mQrVM;
  }

  @NonNull
  public static ActivityQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-based binding adapters come from
    // DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQRBinding>inflateInternal(inflater, R.layout.activity_q_r, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQRBinding>inflateInternal(inflater, R.layout.activity_q_r, null, false, component);
  }

  /**
   * The view must be the root of an activity_q_r tree inflated as a binding layout.
   */
  public static ActivityQRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQRBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQRBinding)bind(component, view, R.layout.activity_q_r);
  }
}
