/*
 * Typed holder for the views and variables of the activity_activities_code_share layout, built on
 * the androidx ViewDataBinding base. The static inflate methods create the view tree from that
 * layout, while bind wraps a tree that already exists; every path ends in a ViewDataBinding helper
 * given the same layout id. Each view with an id is a final field set once in the constructor.
 * Four bindable variables (activity, view model, share bean, meet bean) are written by abstract
 * setters and read through plain getters.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesCodeBean;
import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity;
import com.evrelin.model_meetup.viewmodel.ActivitiesCodeShareViewModel;

/**
 * Abstract because the four variable setters have no body here. Callers obtain instances through
 * the static factories below.
 */
public abstract class ActivityActivitiesCodeShareBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once by the constructor, so it refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final View bgMeet;

  @NonNull
  public final View bgMeetContent;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final AppCompatImageView ivMoreMeet;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivTopKnower;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout qrRoot;

  @NonNull
  public final Space spaceQrBottom;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvActivitiesStatus;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * tvCode and tvKnowLogo are image views despite their prefix, so image calls apply to them, not
   * text calls.
   */
  @NonNull
  public final AppCompatImageView tvCode;

  @NonNull
  public final AppCompatImageView tvKnowLogo;

  @NonNull
  public final AppCompatTextView tvMeetTitle;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShapeTextView tvShareKnowPerson;

  @NonNull
  public final ShapeTextView tvShareKnowTeam;

  @NonNull
  public final AppCompatTextView tvSponsorTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * The four bindable variables are protected so a subclass can write them. Each stays null until
   * assigned, and the getters below just return the field.
   */
  @Bindable
  protected ActivitiesCodeShareActivity mActivitiesCodeShareAct;

  @Bindable
  protected ActivitiesCodeShareViewModel mActivitiesCodeShareVM;

  @Bindable
  protected ShareActivitiesCodeBean mShareBean;

  @Bindable
  protected ShareActivitiesIndexMeetBean mMeetBean;

  /**
   * View arguments after _localFieldCount are assigned positionally, so their order must match the
   * field list exactly. The binding component, root and count go to the ViewDataBinding
   * constructor first.
   */
  protected ActivityActivitiesCodeShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgMeet, View bgMeetContent, ConstraintLayout bottom,
      ConstraintLayout clMiddle, AppCompatImageView ivAvatar, AppCompatImageView ivCover,
      AppCompatImageView ivEmptyHorn, AppCompatImageView ivMoreMeet, AppCompatImageView ivQrCode,
      AppCompatImageView ivTopKnower, LinearLayoutCompat layoutBottom,
      ConstraintLayout layoutInfo, ConstraintLayout qrRoot, Space spaceQrBottom,
      MineTopBar topBar, AppCompatTextView tvActivitiesStatus, AppCompatTextView tvAddress,
      AppCompatImageView tvCode, AppCompatImageView tvKnowLogo, AppCompatTextView tvMeetTitle,
      AppCompatTextView tvMoney, AppCompatTextView tvName, ShapeTextView tvShareKnowPerson,
      ShapeTextView tvShareKnowTeam, AppCompatTextView tvSponsorTitle, AppCompatTextView tvTime,
      AppCompatTextView tvTips, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMeet = bgMeet;
    this.bgMeetContent = bgMeetContent;
    this.bottom = bottom;
    this.clMiddle = clMiddle;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivEmptyHorn = ivEmptyHorn;
    this.ivMoreMeet = ivMoreMeet;
    this.ivQrCode = ivQrCode;
    this.ivTopKnower = ivTopKnower;
    this.layoutBottom = layoutBottom;
    this.layoutInfo = layoutInfo;
    this.qrRoot = qrRoot;
    this.spaceQrBottom = spaceQrBottom;
    this.topBar = topBar;
    this.tvActivitiesStatus = tvActivitiesStatus;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvKnowLogo = tvKnowLogo;
    this.tvMeetTitle = tvMeetTitle;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShareKnowPerson = tvShareKnowPerson;
    this.tvShareKnowTeam = tvShareKnowTeam;
    this.tvSponsorTitle = tvSponsorTitle;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  /**
   * Only the declaration lives here; the subclass body decides how a new value reaches the layout.
   */
  public abstract void setActivitiesCodeShareAct(
      @Nullable ActivitiesCodeShareActivity activitiesCodeShareAct);

  @Nullable
  public ActivitiesCodeShareActivity getActivitiesCodeShareAct() {
    return mActivitiesCodeShareAct;
  }

  public abstract void setActivitiesCodeShareVM(
      @Nullable ActivitiesCodeShareViewModel activitiesCodeShareVM);

  @Nullable
  public ActivitiesCodeShareViewModel getActivitiesCodeShareVM() {
    return mActivitiesCodeShareVM;
  }

  public abstract void setShareBean(@Nullable ShareActivitiesCodeBean shareBean);

  @Nullable
  public ShareActivitiesCodeBean getShareBean() {
    return mShareBean;
  }

  public abstract void setMeetBean(@Nullable ShareActivitiesIndexMeetBean meetBean);

  @Nullable
  public ShareActivitiesIndexMeetBean getMeetBean() {
    return mMeetBean;
  }

  /**
   * Shortest form: it inflates with no parent and unattached, using DataBindingUtil's default
   * component, which is null unless one was set.
   */
  @NonNull
  public static ActivityActivitiesCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the caller gets a detached root and must add it
    // to a hierarchy itself. The cast relies on this layout id producing this binding type.
    return (ActivityActivitiesCodeShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activities_code_share, null, false, _bindingComponent);
  }

  /**
   * Use this form to inflate into a parent; it forwards to the deprecated overload with the
   * default component.
   */
  @NonNull
  public static ActivityActivitiesCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is true, the root is added to the given parent, which then has to be
    // non-null for the inflation to succeed.
    return (ActivityActivitiesCodeShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activities_code_share, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated, forwarding with the default component; no new
   * views are created.
   */
  public static ActivityActivitiesCodeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitiesCodeShareBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes the layout id so the library can match the view against
    // activity_activities_code_share. The cast assumes that match holds.
    return (ActivityActivitiesCodeShareBinding)bind(_bindingComponent, view, R.layout.activity_activities_code_share);
  }
}
