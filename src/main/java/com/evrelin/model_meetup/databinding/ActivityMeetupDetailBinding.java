/*
 * Declares the view handles and bindable variables for the meetup detail layout, and leaves the
 * variable setters abstract for a concrete subclass. Each public final view field is assigned once
 * in the constructor from views the subclass has already located, so callers can use them as soon
 * as inflate or bind returns. All static inflate and bind overloads pass
 * R.layout.activity_meetup_detail to ViewDataBinding's helpers. The default-component forms only
 * add DataBindingUtil.getDefaultComponent(). mAct, mModel and mMeetupItem start null and change
 * only through subclass setters; the getters just return them.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.DrawableCenterTextView;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupDetailActivity;
import com.evrelin.model_meetup.viewmodel.MeetupDetailViewModel;
import com.youth.banner.Banner;

public abstract class ActivityMeetupDetailBinding extends ViewDataBinding {
  @NonNull
  public final DiscussionAvatarView avatarViewPass;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final DrawableCenterTextView btnSignUp;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivGoComment;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivMoreDetail;

  @NonNull
  public final AppCompatImageView ivPeople;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatImageView ivShareDetail;

  @NonNull
  public final AppCompatImageView ivSponsorPhoto;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivTopBgMask;

  @NonNull
  public final AppCompatTextView ivUserArrow;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutOpe;

  @NonNull
  public final ConstraintLayout layoutSignUp;

  @NonNull
  public final View lineTop1;

  @NonNull
  public final View lineTop2;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final View topBgShape;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAllComment;

  @NonNull
  public final ShapeTextView tvBannerIndex;

  @NonNull
  public final AppCompatTextView tvContentDetail;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvCurrentPassRate;

  @NonNull
  public final AppCompatTextView tvDeployPeople;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvSignupEndDay;

  @NonNull
  public final AppCompatTextView tvSignupEndHour;

  @NonNull
  public final AppCompatTextView tvSignupEndMinute;

  @NonNull
  public final AppCompatTextView tvSignupEndSecond;

  @NonNull
  public final AppCompatTextView tvSignupLabel;

  @NonNull
  public final AppCompatTextView tvSignupSplit1;

  @NonNull
  public final AppCompatTextView tvSignupSplit2;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MeetupDetailActivity mAct;

  @Bindable
  protected MeetupDetailViewModel mModel;

  @Bindable
  protected MeetupActiveBean mMeetupItem;

  /**
   * Stores each view the subclass resolved, in the same order as the field list. _localFieldCount
   * goes straight to the base class as the number of observable fields the subclass may register.
   * Because every field is final, the views cannot be swapped after construction.
   */
  protected ActivityMeetupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscussionAvatarView avatarViewPass, AppCompatImageView btnBack,
      DrawableCenterTextView btnSignUp, AppCompatImageView ivAddress, AppCompatImageView ivCollect,
      AppCompatImageView ivGoComment, AppCompatImageView ivMoney, AppCompatImageView ivMoreDetail,
      AppCompatImageView ivPeople, AppCompatImageView ivPoster, AppCompatImageView ivShareDetail,
      AppCompatImageView ivSponsorPhoto, AppCompatImageView ivTime, AppCompatImageView ivTopBg,
      AppCompatImageView ivTopBgMask, AppCompatTextView ivUserArrow,
      ConstraintLayout layoutContent, LinearLayout layoutError, ConstraintLayout layoutInfo,
      LinearLayout layoutOpe, ConstraintLayout layoutSignUp, View lineTop1, View lineTop2,
      RecyclerView rvComment, NestedScrollView scrollView, Banner topBanner, View topBgShape,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressDetail,
      AppCompatTextView tvAllComment, ShapeTextView tvBannerIndex, AppCompatTextView tvContentDetail,
      AppCompatTextView tvContentTitle, AppCompatTextView tvCurrentPassRate,
      AppCompatTextView tvDeployPeople, AppCompatTextView tvEndTime, AppCompatTextView tvFee,
      AppCompatTextView tvSignupEndDay, AppCompatTextView tvSignupEndHour,
      AppCompatTextView tvSignupEndMinute, AppCompatTextView tvSignupEndSecond,
      AppCompatTextView tvSignupLabel, AppCompatTextView tvSignupSplit1,
      AppCompatTextView tvSignupSplit2, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      AppCompatTextView tvType, View viewLine) {
    // The base class must be set up before any field is assigned, as Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarViewPass = avatarViewPass;
    this.btnBack = btnBack;
    this.btnSignUp = btnSignUp;
    this.ivAddress = ivAddress;
    this.ivCollect = ivCollect;
    this.ivGoComment = ivGoComment;
    this.ivMoney = ivMoney;
    this.ivMoreDetail = ivMoreDetail;
    this.ivPeople = ivPeople;
    this.ivPoster = ivPoster;
    this.ivShareDetail = ivShareDetail;
    this.ivSponsorPhoto = ivSponsorPhoto;
    this.ivTime = ivTime;
    this.ivTopBg = ivTopBg;
    this.ivTopBgMask = ivTopBgMask;
    this.ivUserArrow = ivUserArrow;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutInfo = layoutInfo;
    this.layoutOpe = layoutOpe;
    this.layoutSignUp = layoutSignUp;
    this.lineTop1 = lineTop1;
    this.lineTop2 = lineTop2;
    this.rvComment = rvComment;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topBgShape = topBgShape;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAllComment = tvAllComment;
    this.tvBannerIndex = tvBannerIndex;
    this.tvContentDetail = tvContentDetail;
    this.tvContentTitle = tvContentTitle;
    this.tvCurrentPassRate = tvCurrentPassRate;
    this.tvDeployPeople = tvDeployPeople;
    this.tvEndTime = tvEndTime;
    this.tvFee = tvFee;
    this.tvSignupEndDay = tvSignupEndDay;
    this.tvSignupEndHour = tvSignupEndHour;
    this.tvSignupEndMinute = tvSignupEndMinute;
    this.tvSignupEndSecond = tvSignupEndSecond;
    this.tvSignupLabel = tvSignupLabel;
    this.tvSignupSplit1 = tvSignupSplit1;
    this.tvSignupSplit2 = tvSignupSplit2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the concrete binding decides how the activity is stored and when a rebind is
   * requested. The getter below reads mAct only and touches no view.
   */
  public abstract void setAct(@Nullable MeetupDetailActivity act);

  @Nullable
  public MeetupDetailActivity getAct() {
    return mAct;
  }

  /**
   * As with setAct, storing the view model and refreshing views belong to the subclass. getModel
   * returns null until this has been called with a value.
   */
  public abstract void setModel(@Nullable MeetupDetailViewModel model);

  @Nullable
  public MeetupDetailViewModel getModel() {
    return mModel;
  }

  /**
   * Setting the meetup item is left to the subclass. getMeetupItem returns whatever the subclass
   * last stored in mMeetupItem.
   */
  public abstract void setMeetupItem(@Nullable MeetupActiveBean meetupItem);

  @Nullable
  public MeetupActiveBean getMeetupItem() {
    return mMeetupItem;
  }

  @NonNull
  public static ActivityMeetupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the inflated view comes back unattached,
    // and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_meetup_detail with the given component. The type
    // argument casts the result to this binding type.
    return ViewDataBinding.<ActivityMeetupDetailBinding>inflateInternal(inflater, R.layout.activity_meetup_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the one-argument form, which only substitutes
    // the default component.
    return ViewDataBinding.<ActivityMeetupDetailBinding>inflateInternal(inflater, R.layout.activity_meetup_detail, null, false, component);
  }

  public static ActivityMeetupDetailBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated, rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id on the given view. The
    // cast narrows the result to this type.
    return (ActivityMeetupDetailBinding)bind(component, view, R.layout.activity_meetup_detail);
  }
}
