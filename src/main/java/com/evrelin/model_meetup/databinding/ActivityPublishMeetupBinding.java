/*
 * Gives typed access to the views of the activity_publish_meetup layout and holds two bindable
 * variables, a PublishMeetupActivity and a PublishMeetupViewModel. A caller gets an instance from
 * one of the static inflate or bind methods, and each of them ends in a ViewDataBinding call with
 * this layout's resource id. Because the class is abstract, the object that comes back is a
 * subclass, and that subclass fills the final view fields through the protected constructor. After
 * creation, the caller passes the activity and the view model to the abstract setters. The getters
 * then return whatever those setters stored in the protected fields.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.view.ScrollEditTextView;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PublishMeetupActivity;
import com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel;

/**
 * The class is abstract so that a layout-specific subclass supplies the setter bodies. This base
 * holds only the view references and the two bindable variables.
 */
public abstract class ActivityPublishMeetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddressDetail;

  @NonNull
  public final ScrollEditTextView etContent;

  @NonNull
  public final AppCompatEditText etFeeEnd;

  @NonNull
  public final AppCompatEditText etFeeStart;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivAddressDelete;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEstimateTimeDelete;

  @NonNull
  public final AppCompatImageView ivMoneyDelete;

  @NonNull
  public final AppCompatImageView ivStartTimeDelete;

  @NonNull
  public final AppCompatImageView ivUploadIcon;

  /**
   * This field is typed as plain View, so a caller gets only View methods unless it casts to the
   * real widget type.
   */
  @NonNull
  public final View layoutDialog;

  @NonNull
  public final LinearLayoutCompat layoutInputAa;

  @NonNull
  public final ConstraintLayout layoutUploadProcess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton rbAaFee;

  @NonNull
  public final RadioButton rbFreeFee;

  @NonNull
  public final RadioGroup rgChooseMoney;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvAddressValue;

  @NonNull
  public final AppCompatTextView tvEstimateTimeTitle;

  @NonNull
  public final AppCompatTextView tvEstimateTimeValue;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvPersonTitle;

  @NonNull
  public final AppCompatTextView tvPersonValue;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvPublishMeetup;

  @NonNull
  public final AppCompatTextView tvStartTimeTitle;

  @NonNull
  public final AppCompatTextView tvStartTimeValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Like the line views below, this is exposed as a plain View, which suits visibility or
   * background changes rather than widget-specific calls.
   */
  @NonNull
  public final View viewAllLoading;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @Bindable
  protected PublishMeetupActivity mPublishMeetupAct;

  /**
   * This field is only written by the subclass's setPublishMeetupModel and only read here through
   * getPublishMeetupModel.
   */
  @Bindable
  protected PublishMeetupViewModel mPublishMeetupModel;

  protected ActivityPublishMeetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAddressDetail, ScrollEditTextView etContent,
      AppCompatEditText etFeeEnd, AppCompatEditText etFeeStart, AppCompatEditText etTitle,
      AppCompatImageView ivAddressDelete, AppCompatImageView ivBack,
      AppCompatImageView ivEstimateTimeDelete, AppCompatImageView ivMoneyDelete,
      AppCompatImageView ivStartTimeDelete, AppCompatImageView ivUploadIcon, View layoutDialog,
      LinearLayoutCompat layoutInputAa, ConstraintLayout layoutUploadProcess,
      ProgressBar progressbar, RadioButton rbAaFee, RadioButton rbFreeFee, RadioGroup rgChooseMoney,
      RecyclerView rvPhoto, NestedScrollView scrollview, Space spaceBottom, Space statusSpace,
      ConstraintLayout topBar, AppCompatTextView tvAddressTitle, AppCompatTextView tvAddressValue,
      AppCompatTextView tvEstimateTimeTitle, AppCompatTextView tvEstimateTimeValue,
      AppCompatTextView tvMoneyTitle, AppCompatTextView tvPersonTitle,
      AppCompatTextView tvPersonValue, AppCompatTextView tvProgress,
      AppCompatTextView tvPublishMeetup, AppCompatTextView tvStartTimeTitle,
      AppCompatTextView tvStartTimeValue, AppCompatTextView tvTitle, View viewAllLoading,
      View viewLine, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
    // The root view and the local field count go to ViewDataBinding unchanged before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.etContent = etContent;
    this.etFeeEnd = etFeeEnd;
    this.etFeeStart = etFeeStart;
    this.etTitle = etTitle;
    this.ivAddressDelete = ivAddressDelete;
    this.ivBack = ivBack;
    this.ivEstimateTimeDelete = ivEstimateTimeDelete;
    this.ivMoneyDelete = ivMoneyDelete;
    this.ivStartTimeDelete = ivStartTimeDelete;
    this.ivUploadIcon = ivUploadIcon;
    this.layoutDialog = layoutDialog;
    this.layoutInputAa = layoutInputAa;
    this.layoutUploadProcess = layoutUploadProcess;
    this.progressbar = progressbar;
    this.rbAaFee = rbAaFee;
    this.rbFreeFee = rbFreeFee;
    this.rgChooseMoney = rgChooseMoney;
    this.rvPhoto = rvPhoto;
    this.scrollview = scrollview;
    this.spaceBottom = spaceBottom;
    this.statusSpace = statusSpace;
    this.topBar = topBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvEstimateTimeTitle = tvEstimateTimeTitle;
    this.tvEstimateTimeValue = tvEstimateTimeValue;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPersonValue = tvPersonValue;
    this.tvProgress = tvProgress;
    this.tvPublishMeetup = tvPublishMeetup;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTitle = tvTitle;
    this.viewAllLoading = viewAllLoading;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * The subclass stores the value in mPublishMeetupAct. A null argument is allowed, and afterwards
   * the getter returns null.
   */
  public abstract void setPublishMeetupAct(@Nullable PublishMeetupActivity publishMeetupAct);

  @Nullable
  public PublishMeetupActivity getPublishMeetupAct() {
    return mPublishMeetupAct;
  }

  public abstract void setPublishMeetupModel(@Nullable PublishMeetupViewModel publishMeetupModel);

  @Nullable
  public PublishMeetupViewModel getPublishMeetupModel() {
    return mPublishMeetupModel;
  }

  /**
   * This is the same as the four-argument form with the default binding component. When
   * attachToRoot is true, the inflated layout is added to root as a child.
   */
  @NonNull
  public static ActivityPublishMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument deprecated form, always with
    // R.layout.activity_publish_meetup, so the returned binding always matches this layout.
    return ViewDataBinding.<ActivityPublishMeetupBinding>inflateInternal(inflater, R.layout.activity_publish_meetup, root, attachToRoot, component);
  }

  /**
   * This form inflates without a parent and goes through the two-argument form with the default
   * component.
   */
  @NonNull
  public static ActivityPublishMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached. The caller must place
    // binding.getRoot() itself, for example as the activity's content view.
    return ViewDataBinding.<ActivityPublishMeetupBinding>inflateInternal(inflater, R.layout.activity_publish_meetup, null, false, component);
  }

  /**
   * This form is for a view already inflated from this layout, and it wraps that view in a binding
   * with the default component.
   */
  public static ActivityPublishMeetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMeetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so that ViewDataBinding can build the matching
    // binding. The cast narrows the result to this type.
    return (ActivityPublishMeetupBinding)bind(component, view, R.layout.activity_publish_meetup);
  }
}
