/*
 * Declares the views of the activity_meetup_share layout and its two bindable variables: a
 * MeetupShareViewModel and the MeetupShareActivity. The static inflate and bind factories create
 * an instance through the data binding library. A concrete subclass supplies setModel and setAct.
 * Views are fixed when the binding is built. Model and activity stay null until they are set.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupShareActivity;
import com.evrelin.model_meetup.viewmodel.MeetupShareViewModel;

public abstract class ActivityMeetupShareBinding extends ViewDataBinding {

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
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout qrRoot;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatImageView tvKnowLogo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShapeTextView tvShareKnowPerson;

  @NonNull
  public final ShapeTextView tvShareKnowTeam;

  @NonNull
  public final AppCompatTextView tvSponsorAdd;

  @NonNull
  public final AppCompatTextView tvSponsorDetail;

  @NonNull
  public final AppCompatTextView tvSponsorMoney;

  @NonNull
  public final AppCompatTextView tvSponsorTime;

  @NonNull
  public final AppCompatTextView tvSponsorTitle;

  @NonNull
  public final AppCompatTextView tvSponsorUserCont;

  @NonNull
  public final AppCompatImageView tvTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setModel runs, so getModel can return null.
   */
  @Bindable
  protected MeetupShareViewModel mModel;

  /**
   * Stays null until setAct runs, and getAct returns this field as is.
   */
  @Bindable
  protected MeetupShareActivity mAct;

  /**
   * The views come in already found in the inflated layout. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityMeetupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMeetContent, ConstraintLayout bottom, ConstraintLayout clMiddle,
      AppCompatImageView ivAvatar, AppCompatImageView ivCover, AppCompatImageView ivLogo,
      AppCompatImageView ivQrCode, LinearLayoutCompat layoutBottom, ConstraintLayout qrRoot,
      MineTopBar topBar, AppCompatImageView tvKnowLogo, AppCompatTextView tvName,
      ShapeTextView tvShareKnowPerson, ShapeTextView tvShareKnowTeam,
      AppCompatTextView tvSponsorAdd, AppCompatTextView tvSponsorDetail,
      AppCompatTextView tvSponsorMoney, AppCompatTextView tvSponsorTime,
      AppCompatTextView tvSponsorTitle, AppCompatTextView tvSponsorUserCont,
      AppCompatImageView tvTips, ViewPager viewPager) {
    // The base class has to be set up before the view fields are assigned, since it keeps the root
    // view and the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMeetContent = bgMeetContent;
    this.bottom = bottom;
    this.clMiddle = clMiddle;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.layoutBottom = layoutBottom;
    this.qrRoot = qrRoot;
    this.topBar = topBar;
    this.tvKnowLogo = tvKnowLogo;
    this.tvName = tvName;
    this.tvShareKnowPerson = tvShareKnowPerson;
    this.tvShareKnowTeam = tvShareKnowTeam;
    this.tvSponsorAdd = tvSponsorAdd;
    this.tvSponsorDetail = tvSponsorDetail;
    this.tvSponsorMoney = tvSponsorMoney;
    this.tvSponsorTime = tvSponsorTime;
    this.tvSponsorTitle = tvSponsorTitle;
    this.tvSponsorUserCont = tvSponsorUserCont;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable MeetupShareViewModel model);

  @Nullable
  public MeetupShareViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(@Nullable MeetupShareActivity act);

  @Nullable
  public MeetupShareActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityMeetupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the app-wide default component for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: with attachToRoot false, the parent is used
    // only for layout parameters.
    return ViewDataBinding.<ActivityMeetupShareBinding>inflateInternal(inflater, R.layout.activity_meetup_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller has to add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent is used for layout parameters and nothing is attached.
    return ViewDataBinding.<ActivityMeetupShareBinding>inflateInternal(inflater, R.layout.activity_meetup_share, null, false, component);
  }

  public static ActivityMeetupShareBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is told which layout to expect, and its result is cast to this type.
    return (ActivityMeetupShareBinding)bind(component, view, R.layout.activity_meetup_share);
  }
}
