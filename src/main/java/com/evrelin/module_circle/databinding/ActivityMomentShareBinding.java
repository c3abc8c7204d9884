/*
 * Holds typed references to the views of the activity_moment_share layout and two bindable
 * variables, a MomentShareViewModel and a MomentShareActivity. Callers get an instance through the
 * static inflate or bind factories, which pass R.layout.activity_moment_share to ViewDataBinding,
 * and then set the variables through the abstract setters. The concrete subclass resolves the
 * views, fills these fields through the constructor and implements the setters and the binding
 * pass, so the getters only return what those setters stored.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.ui.MomentShareActivity;
import com.evrelin.module_circle.viewmodel.MomentShareViewModel;

public abstract class ActivityMomentShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSponsorPhoto;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMeetInfo;

  @NonNull
  public final RelativeLayout rlMyQr;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCreatorTips;

  @NonNull
  public final AppCompatTextView tvExpandOrCollapse;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSponsorAdd;

  @NonNull
  public final AppCompatTextView tvSponsorName;

  @NonNull
  public final AppCompatTextView tvSponsorTime;

  @NonNull
  public final AppCompatTextView tvSponsorTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Written by the subclass setter and returned by getShareMomentVM; this class never reads it
   * otherwise.
   */
  @Bindable
  protected MomentShareViewModel mShareMomentVM;

  /**
   * The activity whose shareInfo and click handlers the subclass reads when it binds the views.
   */
  @Bindable
  protected MomentShareActivity mAct;

  /**
   * Receives view references already resolved from the inflated layout and stores each one in a
   * final field, so the set of views stays fixed for the life of the binding; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityMomentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivLogo, AppCompatImageView ivQrCode,
      AppCompatImageView ivSponsorPhoto, LinearLayoutCompat layoutBottom,
      ConstraintLayout layoutMeetInfo, RelativeLayout rlMyQr, RecyclerView rvPhoto,
      MineTopBar topBar, AppCompatTextView tvAddress, AppCompatTextView tvContent,
      AppCompatTextView tvCreatorTips, AppCompatTextView tvExpandOrCollapse,
      AppCompatTextView tvName, AppCompatTextView tvSponsorAdd, AppCompatTextView tvSponsorName,
      AppCompatTextView tvSponsorTime, AppCompatTextView tvSponsorTitle,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSponsorPhoto = ivSponsorPhoto;
    this.layoutBottom = layoutBottom;
    this.layoutMeetInfo = layoutMeetInfo;
    this.rlMyQr = rlMyQr;
    this.rvPhoto = rvPhoto;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCreatorTips = tvCreatorTips;
    this.tvExpandOrCollapse = tvExpandOrCollapse;
    this.tvName = tvName;
    this.tvSponsorAdd = tvSponsorAdd;
    this.tvSponsorName = tvSponsorName;
    this.tvSponsorTime = tvSponsorTime;
    this.tvSponsorTitle = tvSponsorTitle;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the subclass decides whether storing the view model also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setShareMomentVM(@Nullable MomentShareViewModel shareMomentVM);

  @Nullable
  public MomentShareViewModel getShareMomentVM() {
    return mShareMomentVM;
  }

  /**
   * Abstract for the same reason; the subclass implementation is what causes the views to refresh
   * from the activity.
   */
  public abstract void setAct(@Nullable MomentShareActivity act);

  @Nullable
  public MomentShareActivity getAct() {
    return mAct;
  }

  /**
   * Inflates with the default binding component and no parent, so the returned root has no layout
   * params from a container.
   */
  @NonNull
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates the binding object for the result
    // in a single step.
    return ViewDataBinding.<ActivityMomentShareBinding>inflateInternal(inflater, R.layout.activity_moment_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentShareBinding>inflateInternal(inflater, R.layout.activity_moment_share, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static ActivityMomentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding looked up by layout id; the cast narrows it to
    // this type for the caller.
    return (ActivityMomentShareBinding)bind(component, view, R.layout.activity_moment_share);
  }
}
