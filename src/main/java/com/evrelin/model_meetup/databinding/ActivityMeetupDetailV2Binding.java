/*
 * Holds typed references to the views of the activity_meetup_detail_v2 layout, plus three bindable
 * variables: the activity, its view model and a MeetupActiveBean item. Callers get an instance
 * from one of the static inflate or bind factories, all of which go through ViewDataBinding with
 * the same layout resource id. They then supply the variables through the abstract setters, which
 * subclasses implement. View fields are final and assigned once in the constructor, while this
 * constructor never sets the bindable fields.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupDetailV2Activity;
import com.evrelin.model_meetup.viewmodel.MeetupDetailV2ViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Suppresses deprecation warnings inside the class, such as those from the non-deprecated inflate
 * and bind overloads delegating to the deprecated ones that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityMeetupDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeTextView btnAddTrip;

  @NonNull
  public final ShapeTextView btnOpenTeam;

  @NonNull
  public final ShapeTextView btnSignUp;

  @NonNull
  public final AppCompatImageView ivAddUndetermined;

  @NonNull
  public final AppCompatImageView ivAddUndeterminedUnorganized;

  @NonNull
  public final AppCompatImageView ivLinkLogo;

  @NonNull
  public final AppCompatImageView ivMineTodo;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSponsorPhoto;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutFromMeet;

  @NonNull
  public final LinearLayout layoutJoinEnd;

  @NonNull
  public final ConstraintLayout layoutSignUp;

  @NonNull
  public final ConstraintLayout layoutUnorganizedButtom;

  @NonNull
  public final Banner meetBanner;

  @NonNull
  public final RecyclerView rvSignUsers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceLink;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvActName;

  @NonNull
  public final AppCompatTextView tvActTips;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressDistance;

  @NonNull
  public final AppCompatTextView tvAddressFromMeet;

  @NonNull
  public final AppCompatTextView tvAgeRealNameStatus;

  @NonNull
  public final ShapeTextView tvBannerIndex;

  @NonNull
  public final AppCompatTextView tvContentDetail;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvCurrentPassRate;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvLinkDesc;

  @NonNull
  public final AppCompatTextView tvLinkUrl;

  @NonNull
  public final AppCompatTextView tvMineToDo;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPublishTime;

  @NonNull
  public final AppCompatTextView tvSignature;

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
  public final AppCompatTextView tvSubMeet;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeFromMeet;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShapeTextView tvViewsIncr;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final View viewLineFromMeet;

  @NonNull
  public final View viewLinkBg;

  /**
   * Typed as AppCompatTextView, unlike the other view-prefixed fields, which are plain View; text
   * methods are therefore available here without a cast.
   */
  @NonNull
  public final AppCompatTextView viewSpaceAddress;

  @NonNull
  public final View viewSubBg;

  @NonNull
  public final View viewUserInfoTemp;

  @Bindable
  protected MeetupDetailV2Activity mMeetupDetailV2Act;

  @Bindable
  protected MeetupDetailV2ViewModel mMeetupDetailV2Model;

  @Bindable
  protected MeetupActiveBean mMeetupItem;

  /**
   * Passes the binding component, the root view and the count of observable local fields to
   * ViewDataBinding, then copies each view argument into its field. Many parameters share a type,
   * such as dozens of AppCompatTextView arguments, so a swapped argument would still compile but
   * would wire the wrong view to a field.
   */
  protected ActivityMeetupDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ShapeTextView btnAddTrip,
      ShapeTextView btnOpenTeam, ShapeTextView btnSignUp, AppCompatImageView ivAddUndetermined,
      AppCompatImageView ivAddUndeterminedUnorganized, AppCompatImageView ivLinkLogo,
      AppCompatImageView ivMineTodo, AppCompatImageView ivMore, AppCompatImageView ivPhoto,
      AppCompatImageView ivSex, AppCompatImageView ivShare, AppCompatImageView ivSponsorPhoto,
      AppCompatImageView ivTopBg, LinearLayoutCompat layoutContent, ConstraintLayout layoutFromMeet,
      LinearLayout layoutJoinEnd, ConstraintLayout layoutSignUp,
      ConstraintLayout layoutUnorganizedButtom, Banner meetBanner, RecyclerView rvSignUsers,
      NestedScrollView scrollView, Space spaceLink, Space spaceTop, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, Banner topBanner, MineTopBar topBar,
      AppCompatTextView tvActName, AppCompatTextView tvActTips, AppCompatTextView tvAddress,
      AppCompatTextView tvAddressDetail, AppCompatTextView tvAddressDistance,
      AppCompatTextView tvAddressFromMeet, AppCompatTextView tvAgeRealNameStatus,
      ShapeTextView tvBannerIndex, AppCompatTextView tvContentDetail,
      AppCompatTextView tvContentTitle, AppCompatTextView tvCurrentPassRate,
      AppCompatTextView tvLink, AppCompatTextView tvLinkDesc, AppCompatTextView tvLinkUrl,
      AppCompatTextView tvMineToDo, AppCompatTextView tvMoney, AppCompatTextView tvNickname,
      AppCompatTextView tvPublishTime, AppCompatTextView tvSignature,
      AppCompatTextView tvSignupEndHour, AppCompatTextView tvSignupEndMinute,
      AppCompatTextView tvSignupEndSecond, AppCompatTextView tvSignupLabel,
      AppCompatTextView tvSignupSplit1, AppCompatTextView tvSignupSplit2,
      AppCompatTextView tvSubMeet, AppCompatTextView tvTime, AppCompatTextView tvTimeFromMeet,
      AppCompatTextView tvTips, AppCompatTextView tvTitle, ShapeTextView tvViewsIncr,
      View viewLine, View viewLineAddress, View viewLineFromMeet, View viewLinkBg,
      AppCompatTextView viewSpaceAddress, View viewSubBg, View viewUserInfoTemp) {
    // Must come first, as Java requires; ViewDataBinding keeps the root and sets up tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddTrip = btnAddTrip;
    this.btnOpenTeam = btnOpenTeam;
    this.btnSignUp = btnSignUp;
    this.ivAddUndetermined = ivAddUndetermined;
    this.ivAddUndeterminedUnorganized = ivAddUndeterminedUnorganized;
    this.ivLinkLogo = ivLinkLogo;
    this.ivMineTodo = ivMineTodo;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivSponsorPhoto = ivSponsorPhoto;
    this.ivTopBg = ivTopBg;
    this.layoutContent = layoutContent;
    this.layoutFromMeet = layoutFromMeet;
    this.layoutJoinEnd = layoutJoinEnd;
    this.layoutSignUp = layoutSignUp;
    this.layoutUnorganizedButtom = layoutUnorganizedButtom;
    this.meetBanner = meetBanner;
    this.rvSignUsers = rvSignUsers;
    this.scrollView = scrollView;
    this.spaceLink = spaceLink;
    this.spaceTop = spaceTop;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topBanner = topBanner;
    this.topBar = topBar;
    this.tvActName = tvActName;
    this.tvActTips = tvActTips;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressDistance = tvAddressDistance;
    this.tvAddressFromMeet = tvAddressFromMeet;
    this.tvAgeRealNameStatus = tvAgeRealNameStatus;
    this.tvBannerIndex = tvBannerIndex;
    this.tvContentDetail = tvContentDetail;
    this.tvContentTitle = tvContentTitle;
    this.tvCurrentPassRate = tvCurrentPassRate;
    this.tvLink = tvLink;
    this.tvLinkDesc = tvLinkDesc;
    this.tvLinkUrl = tvLinkUrl;
    this.tvMineToDo = tvMineToDo;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
    this.tvSignature = tvSignature;
    this.tvSignupEndHour = tvSignupEndHour;
    this.tvSignupEndMinute = tvSignupEndMinute;
    this.tvSignupEndSecond = tvSignupEndSecond;
    this.tvSignupLabel = tvSignupLabel;
    this.tvSignupSplit1 = tvSignupSplit1;
    this.tvSignupSplit2 = tvSignupSplit2;
    this.tvSubMeet = tvSubMeet;
    this.tvTime = tvTime;
    this.tvTimeFromMeet = tvTimeFromMeet;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvViewsIncr = tvViewsIncr;
    this.viewLine = viewLine;
    this.viewLineAddress = viewLineAddress;
    this.viewLineFromMeet = viewLineFromMeet;
    this.viewLinkBg = viewLinkBg;
    this.viewSpaceAddress = viewSpaceAddress;
    this.viewSubBg = viewSubBg;
    this.viewUserInfoTemp = viewUserInfoTemp;
  }

  /**
   * Implemented by a subclass; the getter below returns whatever was last stored in
   * mMeetupDetailV2Act, which this class never sets itself.
   */
  public abstract void setMeetupDetailV2Act(@Nullable MeetupDetailV2Activity meetupDetailV2Act);

  @Nullable
  public MeetupDetailV2Activity getMeetupDetailV2Act() {
    return mMeetupDetailV2Act;
  }

  /**
   * Same pattern as the activity setter, for the view model held in mMeetupDetailV2Model.
   */
  public abstract void setMeetupDetailV2Model(@Nullable MeetupDetailV2ViewModel meetupDetailV2Model);

  @Nullable
  public MeetupDetailV2ViewModel getMeetupDetailV2Model() {
    return mMeetupDetailV2Model;
  }

  /**
   * Same pattern again, for the MeetupActiveBean held in mMeetupItem.
   */
  public abstract void setMeetupItem(@Nullable MeetupActiveBean meetupItem);

  @Nullable
  public MeetupActiveBean getMeetupItem() {
    return mMeetupItem;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
   * for example through setContentView. The component comes from DataBindingUtil and is null when
   * no default has been set.
   */
  @NonNull
  public static ActivityMeetupDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with the default component, so callers
   * normally need not pass one.
   */
  @Deprecated
  @NonNull
  public static ActivityMeetupDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding. With a
    // null root, the root element's layout params have no parent to resolve against.
    return ViewDataBinding.<ActivityMeetupDetailV2Binding>inflateInternal(inflater, R.layout.activity_meetup_detail_v2, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params and the caller attaches the view.
   */
  @NonNull
  public static ActivityMeetupDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetupDetailV2Binding>inflateInternal(inflater, R.layout.activity_meetup_detail_v2, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that is already inflated; the view must be the root of an
   * activity_meetup_detail_v2 tree for the lookup and the cast below to succeed.
   */
  @NonNull
  public static ActivityMeetupDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id tells data binding
    // which binding to create for this view.
    return (ActivityMeetupDetailV2Binding)bind(component, view, R.layout.activity_meetup_detail_v2);
  }
}
