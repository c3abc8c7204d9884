/*
 * Holds typed references to the views of the publish-moment layout, plus two bindable variables
 * that the layout's expressions read: an activity and a view model. The static inflate and bind
 * methods are how callers get an instance. Each one passes R.layout.activity_publish_moment to
 * ViewDataBinding, which inflates a new view tree or attaches to an existing one, then returns a
 * binding whose final view fields the constructor has filled. Callers then supply the activity and
 * view model through the abstract setters, which a concrete subclass implements. The getters just
 * return whatever those fields currently hold.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_circle.R;
import com.evrelin.module_circle.ui.PublishMomentActivity;
import com.evrelin.module_circle.view.ScrollEditTextView;
import com.evrelin.module_circle.viewmodel.PublishMomentViewModel;

/**
 * The constructor is protected and the class is abstract, so callers obtain instances through the
 * static inflate or bind methods instead of using new.
 */
public abstract class ActivityPublishMomentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditTextView etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChooseMeetup;

  @NonNull
  public final AppCompatImageView ivChoosePhoto;

  /**
   * This field is typed as a text view, not an image view, so text setters apply to it despite the
   * iv prefix.
   */
  @NonNull
  public final AppCompatTextView ivPublishMoment;

  @NonNull
  public final AppCompatImageView ivSponsorPhoto;

  @NonNull
  public final AppCompatImageView ivUploadIcon;

  @NonNull
  public final ConstraintLayout layoutChoosePlace;

  @NonNull
  public final ConstraintLayout layoutMeetupInfo;

  @NonNull
  public final ConstraintLayout layoutOpenStatus;

  @NonNull
  public final ConstraintLayout layoutUploadProcess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvChoosePlace;

  @NonNull
  public final AppCompatTextView tvCreatorTips;

  @NonNull
  public final AppCompatTextView tvOpenStatus;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSponsorAdd;

  @NonNull
  public final AppCompatTextView tvSponsorName;

  @NonNull
  public final AppCompatTextView tvSponsorTime;

  @NonNull
  public final AppCompatTextView tvSponsorTitle;

  /**
   * Declared as a plain View, so only View-level calls such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View viewAllLoading;

  /**
   * The constructor never assigns this field, so it stays null until something stores a value
   * through the setter path.
   */
  @Bindable
  protected PublishMomentActivity mPublishActivity;

  @Bindable
  protected PublishMomentViewModel mPublishMomentVM;

  /**
   * The view arguments arrive already resolved from the inflated tree and are stored as given.
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected ActivityPublishMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollEditTextView etContent, AppCompatImageView ivBack, AppCompatImageView ivChooseMeetup,
      AppCompatImageView ivChoosePhoto, AppCompatTextView ivPublishMoment,
      AppCompatImageView ivSponsorPhoto, AppCompatImageView ivUploadIcon,
      ConstraintLayout layoutChoosePlace, ConstraintLayout layoutMeetupInfo,
      ConstraintLayout layoutOpenStatus, ConstraintLayout layoutUploadProcess,
      ProgressBar progressbar, RecyclerView rvPhoto, Space statusSpace,
      ConstraintLayout topBar, AppCompatTextView tvChoosePlace, AppCompatTextView tvCreatorTips,
      AppCompatTextView tvOpenStatus, AppCompatTextView tvProgress, AppCompatTextView tvSponsorAdd,
      AppCompatTextView tvSponsorName, AppCompatTextView tvSponsorTime,
      AppCompatTextView tvSponsorTitle, View viewAllLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivChooseMeetup = ivChooseMeetup;
    this.ivChoosePhoto = ivChoosePhoto;
    this.ivPublishMoment = ivPublishMoment;
    this.ivSponsorPhoto = ivSponsorPhoto;
    this.ivUploadIcon = ivUploadIcon;
    this.layoutChoosePlace = layoutChoosePlace;
    this.layoutMeetupInfo = layoutMeetupInfo;
    this.layoutOpenStatus = layoutOpenStatus;
    this.layoutUploadProcess = layoutUploadProcess;
    this.progressbar = progressbar;
    this.rvPhoto = rvPhoto;
    this.statusSpace = statusSpace;
    this.topBar = topBar;
    this.tvChoosePlace = tvChoosePlace;
    this.tvCreatorTips = tvCreatorTips;
    this.tvOpenStatus = tvOpenStatus;
    this.tvProgress = tvProgress;
    this.tvSponsorAdd = tvSponsorAdd;
    this.tvSponsorName = tvSponsorName;
    this.tvSponsorTime = tvSponsorTime;
    this.tvSponsorTitle = tvSponsorTitle;
    this.viewAllLoading = viewAllLoading;
  }

  /**
   * The parameter is marked nullable, so null is an accepted argument. Storing the value and
   * refreshing the bound views is left to the subclass.
   */
  public abstract void setPublishActivity(@Nullable PublishMomentActivity publishActivity);

  @Nullable
  public PublishMomentActivity getPublishActivity() {
    return mPublishActivity;
  }

  public abstract void setPublishMomentVM(@Nullable PublishMomentViewModel publishMomentVM);

  @Nullable
  public PublishMomentViewModel getPublishMomentVM() {
    return mPublishMomentVM;
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityPublishMomentBinding>inflateInternal(inflater, R.layout.activity_publish_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root attributes are not resolved
    // against any container, and the caller must add the root view itself.
    return ViewDataBinding.<ActivityPublishMomentBinding>inflateInternal(inflater, R.layout.activity_publish_moment, null, false, component);
  }

  public static ActivityPublishMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base ViewDataBinding type returned for this layout id, so the
    // view passed in must come from this layout.
    return (ActivityPublishMomentBinding)bind(component, view, R.layout.activity_publish_moment);
  }
}
