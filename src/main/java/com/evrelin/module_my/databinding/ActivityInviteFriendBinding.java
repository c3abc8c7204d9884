/*
 * Holds final references to the ten views of the activity_invite_friend layout and a bindable
 * InviteFriendViewModel slot, with static factories that inflate or attach that layout. The
 * overloads without a component forward to deprecated twins using
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_invite_friend. A concrete subclass supplies
 * setInviteVM and passes the views to the protected constructor, which stores each one once.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.InviteFriendViewModel;

public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final ConstraintLayout llMiddle;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout qrRoot;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvUserCode;

  @Bindable
  protected InviteFriendViewModel mInviteVM;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the views arrive
   * in field order and are assigned without checks.
   */
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivLogo, ImageView ivQrCode, LinearLayout llBottomActions,
      ConstraintLayout llMiddle, TextView nickname, ConstraintLayout qrRoot, MineTopBar topBar,
      TextView tvInviteCode, TextView tvUserCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llBottomActions = llBottomActions;
    this.llMiddle = llMiddle;
    this.nickname = nickname;
    this.qrRoot = qrRoot;
    this.topBar = topBar;
    this.tvInviteCode = tvInviteCode;
    this.tvUserCode = tvUserCode;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setInviteVM(InviteFriendViewModel inviteVM);

  /**
   * Returns the model last stored by setInviteVM, or null before that.
   */
  public InviteFriendViewModel getInviteVM() {
    return mInviteVM;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_invite_friend.
    return (ActivityInviteFriendBinding)bind(component, view, R.layout.activity_invite_friend);
  }
}
