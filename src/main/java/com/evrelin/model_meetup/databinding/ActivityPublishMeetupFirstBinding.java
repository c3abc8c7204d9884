/*
 * Gives typed access to the views of the activity_publish_meetup_first layout and holds two
 * bindable variables, a PublishMeetupFirstActivity and a PublishMeetupFirstViewModel. Instances
 * come only from the static inflate and bind methods, and all of them go through ViewDataBinding
 * with this layout's id. A subclass fills the final view fields through the protected constructor.
 * The caller then sets the activity and the view model through the abstract setters, and reads
 * them back through the getters.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PublishMeetupFirstActivity;
import com.evrelin.model_meetup.view.AutoPullTagRecyclerView;
import com.evrelin.model_meetup.viewmodel.PublishMeetupFirstViewModel;

/**
 * The class is abstract because the setters for the two bindable variables are implemented by the
 * subclass that ViewDataBinding creates.
 */
public abstract class ActivityPublishMeetupFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivTopTitle;

  /**
   * This field and the two below share the AutoPullTagRecyclerView type, so code that configures
   * one list can treat all three alike.
   */
  @NonNull
  public final AutoPullTagRecyclerView rvBottomTag;

  @NonNull
  public final AutoPullTagRecyclerView rvCenterTag;

  @NonNull
  public final AutoPullTagRecyclerView rvTopTag;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PublishMeetupFirstActivity mPublishMeetupFirstAct;

  @Bindable
  protected PublishMeetupFirstViewModel mPublishMeetupFirstModel;

  /**
   * The parameters follow the alphabetical field order, and each one is assigned once without a
   * null check.
   */
  protected ActivityPublishMeetupFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etTitle, AppCompatImageView ivNext,
      AppCompatImageView ivTopBg, AppCompatImageView ivTopTitle,
      AutoPullTagRecyclerView rvBottomTag, AutoPullTagRecyclerView rvCenterTag,
      AutoPullTagRecyclerView rvTopTag, MineTopBar topBar, AppCompatTextView tvTextNum,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivNext = ivNext;
    this.ivTopBg = ivTopBg;
    this.ivTopTitle = ivTopTitle;
    this.rvBottomTag = rvBottomTag;
    this.rvCenterTag = rvCenterTag;
    this.rvTopTag = rvTopTag;
    this.topBar = topBar;
    this.tvTextNum = tvTextNum;
    this.viewLine = viewLine;
  }

  /**
   * A null argument is accepted. After it, getPublishMeetupFirstAct returns null.
   */
  public abstract void setPublishMeetupFirstAct(
      @Nullable PublishMeetupFirstActivity publishMeetupFirstAct);

  @Nullable
  public PublishMeetupFirstActivity getPublishMeetupFirstAct() {
    return mPublishMeetupFirstAct;
  }

  public abstract void setPublishMeetupFirstModel(
      @Nullable PublishMeetupFirstViewModel publishMeetupFirstModel);

  @Nullable
  public PublishMeetupFirstViewModel getPublishMeetupFirstModel() {
    return mPublishMeetupFirstModel;
  }

  /**
   * This form uses the default binding component. When attachToRoot is true, the inflated layout
   * becomes a child of root.
   */
  @NonNull
  public static ActivityPublishMeetupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMeetupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMeetupFirstBinding>inflateInternal(inflater, R.layout.activity_publish_meetup_first, root, attachToRoot, component);
  }

  /**
   * This form inflates with no parent and does not attach, so the caller must place the root view
   * itself.
   */
  @NonNull
  public static ActivityPublishMeetupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMeetupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so a parent's layout params never apply
    // on this path.
    return ViewDataBinding.<ActivityPublishMeetupFirstBinding>inflateInternal(inflater, R.layout.activity_publish_meetup_first, null, false, component);
  }

  /**
   * This form binds a view already inflated from activity_publish_meetup_first, using the default
   * component.
   */
  public static ActivityPublishMeetupFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMeetupFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is given so that ViewDataBinding returns the binding for this layout, and the
    // cast narrows it to this type.
    return (ActivityPublishMeetupFirstBinding)bind(component, view, R.layout.activity_publish_meetup_first);
  }
}
