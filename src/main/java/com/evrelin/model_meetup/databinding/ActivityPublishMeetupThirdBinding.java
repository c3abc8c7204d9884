/*
 * Holds typed references to the views of the activity_publish_meetup_third layout and two bindable
 * variables: the screen's activity and its view model. Callers get an instance through the static
 * inflate or bind methods, and each of them ends in ViewDataBinding's inflateInternal or bind with
 * this layout resource. A subclass implements the two setters, and the getters just return
 * whatever the last setter call stored.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.view.ScrollEditTextView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PublishMeetupThirdActivity;
import com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel;

/**
 * Abstract because the variable setters have no body here, so every instance returned by inflate
 * or bind is a concrete subclass cast to this type.
 */
public abstract class ActivityPublishMeetupThirdBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditTextView etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivTopTitle;

  @NonNull
  public final ConstraintLayout layoutDeploySetting;

  @NonNull
  public final View layoutDialog;

  @NonNull
  public final ConstraintLayout layoutFromMeet;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final ConstraintLayout topBar1;

  @NonNull
  public final AppCompatTextView tvAddressFromMeet;

  @NonNull
  public final AppCompatTextView tvAutoReview;

  @NonNull
  public final AppCompatTextView tvCancelMeetup;

  @NonNull
  public final AppCompatTextView tvDeployIndex;

  @NonNull
  public final AppCompatTextView tvDeployRangeTitle;

  @NonNull
  public final AppCompatTextView tvNeedReview;

  @NonNull
  public final AppCompatTextView tvReviewSettingTitle;

  @NonNull
  public final AppCompatTextView tvTimeFromMeet;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDeployLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFromMeet;

  /**
   * Protected so the subclass setter can assign it; it stays null until setPublishMeetupThirdAct
   * is called.
   */
  @Bindable
  protected PublishMeetupThirdActivity mPublishMeetupThirdAct;

  /**
   * Same rule as the activity field: null until its setter runs, and read back unchanged by
   * getPublishMeetupThirdModel.
   */
  @Bindable
  protected PublishMeetupThirdViewModel mPublishMeetupThirdModel;

  /**
   * Every view argument is stored as given, in the declared order; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields referenced by the
   * layout.
   */
  protected ActivityPublishMeetupThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollEditTextView etContent, AppCompatImageView ivBack,
      AppCompatImageView ivNext, AppCompatImageView ivTopTitle,
      ConstraintLayout layoutDeploySetting, View layoutDialog, ConstraintLayout layoutFromMeet,
      RecyclerView rvPhoto, Space statusSpace, Switch switchAuto, MineTopBar topBar,
      ConstraintLayout topBar1, AppCompatTextView tvAddressFromMeet, AppCompatTextView tvAutoReview,
      AppCompatTextView tvCancelMeetup, AppCompatTextView tvDeployIndex,
      AppCompatTextView tvDeployRangeTitle, AppCompatTextView tvNeedReview,
      AppCompatTextView tvReviewSettingTitle, AppCompatTextView tvTimeFromMeet,
      AppCompatTextView tvTitle, View viewDeployLine, View viewLine, View viewLineFromMeet) {
    // Must stay first because Java requires the superclass constructor before any field
    // assignment, and the final view fields can only be set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivTopTitle = ivTopTitle;
    this.layoutDeploySetting = layoutDeploySetting;
    this.layoutDialog = layoutDialog;
    this.layoutFromMeet = layoutFromMeet;
    this.rvPhoto = rvPhoto;
    this.statusSpace = statusSpace;
    this.switchAuto = switchAuto;
    this.topBar = topBar;
    this.topBar1 = topBar1;
    this.tvAddressFromMeet = tvAddressFromMeet;
    this.tvAutoReview = tvAutoReview;
    this.tvCancelMeetup = tvCancelMeetup;
    this.tvDeployIndex = tvDeployIndex;
    this.tvDeployRangeTitle = tvDeployRangeTitle;
    this.tvNeedReview = tvNeedReview;
    this.tvReviewSettingTitle = tvReviewSettingTitle;
    this.tvTimeFromMeet = tvTimeFromMeet;
    this.tvTitle = tvTitle;
    this.viewDeployLine = viewDeployLine;
    this.viewLine = viewLine;
    this.viewLineFromMeet = viewLineFromMeet;
  }

  public abstract void setPublishMeetupThirdAct(
      @Nullable PublishMeetupThirdActivity publishMeetupThirdAct);

  /**
   * Returns null before the first setPublishMeetupThirdAct call or after a null is passed in.
   */
  @Nullable
  public PublishMeetupThirdActivity getPublishMeetupThirdAct() {
    return mPublishMeetupThirdAct;
  }

  public abstract void setPublishMeetupThirdModel(
      @Nullable PublishMeetupThirdViewModel publishMeetupThirdModel);

  @Nullable
  public PublishMeetupThirdViewModel getPublishMeetupThirdModel() {
    return mPublishMeetupThirdModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated root is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishMeetupThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default one; both three-argument
   * and four-argument calls end here.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishMeetupThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMeetupThirdBinding>inflateInternal(inflater, R.layout.activity_publish_meetup_third, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, for example when the result is handed to
   * setContentView.
   */
  @NonNull
  public static ActivityPublishMeetupThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMeetupThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMeetupThirdBinding>inflateInternal(inflater, R.layout.activity_publish_meetup_third, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the view should be the root
   * of activity_publish_meetup_third.
   */
  public static ActivityPublishMeetupThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMeetupThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for any layout id.
    return (ActivityPublishMeetupThirdBinding)bind(component, view, R.layout.activity_publish_meetup_third);
  }
}
