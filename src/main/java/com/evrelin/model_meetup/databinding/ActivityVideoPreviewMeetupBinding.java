/*
 * Declares the binding for activity_video_preview_meetup: a reference to its
 * MeetupPreviewVideoPlayer, two bindable variables, the hosting VideoPreviewActivity and a
 * VideoPreviewViewModel, with getters, and static factories that inflate the layout or bind an
 * existing view. The setters are abstract and come from the concrete subclass.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.VideoPreviewActivity;
import com.evrelin.model_meetup.view.MeetupPreviewVideoPlayer;
import com.evrelin.model_meetup.viewmodel.VideoPreviewViewModel;

public abstract class ActivityVideoPreviewMeetupBinding extends ViewDataBinding {
  @NonNull
  public final MeetupPreviewVideoPlayer player;

  /**
   * Set through setAct; getAct returns whatever was stored, null until then.
   */
  @Bindable
  protected VideoPreviewActivity mAct;

  /**
   * Set through setModel and read back unchanged by getModel, null until then.
   */
  @Bindable
  protected VideoPreviewViewModel mModel;

  /**
   * Stores the player view; the local field count goes straight to the base class, which uses it
   * to size its observable slots.
   */
  protected ActivityVideoPreviewMeetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeetupPreviewVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  public abstract void setAct(@Nullable VideoPreviewActivity act);

  @Nullable
  public VideoPreviewActivity getAct() {
    return mAct;
  }

  public abstract void setModel(@Nullable VideoPreviewViewModel model);

  @Nullable
  public VideoPreviewViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates R.layout.activity_video_preview_meetup into root with the default binding component.
   */
  @NonNull
  public static ActivityVideoPreviewMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewMeetupBinding>inflateInternal(inflater, R.layout.activity_video_preview_meetup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreviewMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the caller to place the returned
   * root view.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPreviewMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewMeetupBinding>inflateInternal(inflater, R.layout.activity_video_preview_meetup, null, false, component);
  }

  @NonNull
  public static ActivityVideoPreviewMeetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPreviewMeetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoPreviewMeetupBinding)bind(component, view, R.layout.activity_video_preview_meetup);
  }
}
