/*
 * Holds typed references to the eight views of the activity_meetup_introduce layout, among them an
 * audio view, a text field and a picture list. It also holds two bindable variables, the view
 * model and the activity. Instances come from the static inflate and bind factories, which all go
 * through ViewDataBinding with the same layout id. The abstract setters, implemented by
 * subclasses, then supply the variables that the getters return.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MeetupTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupIntroduceActivity;
import com.evrelin.model_meetup.view.MeetUpIntroduceAudioView;
import com.evrelin.model_meetup.viewmodel.MeetupIntroduceViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityMeetupIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final MeetUpIntroduceAudioView audioView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivAudioRecord;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final MeetupTopBar topBar;

  @NonNull
  public final View viewVideo;

  @Bindable
  protected MeetupIntroduceViewModel mModel;

  @Bindable
  protected MeetupIntroduceActivity mAct;

  /**
   * Both layoutAudio and layoutVideo are LinearLayout, so swapping those two arguments would
   * compile yet bind the wrong view.
   */
  protected ActivityMeetupIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeetUpIntroduceAudioView audioView, EditText etContent,
      AppCompatImageView ivAudioRecord, LinearLayout layoutAudio, LinearLayout layoutVideo,
      RecyclerView rvPic, MeetupTopBar topBar, View viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.etContent = etContent;
    this.ivAudioRecord = ivAudioRecord;
    this.layoutAudio = layoutAudio;
    this.layoutVideo = layoutVideo;
    this.rvPic = rvPic;
    this.topBar = topBar;
    this.viewVideo = viewVideo;
  }

  /**
   * Implemented by a subclass; getModel returns the last stored value, which this class never sets
   * itself.
   */
  public abstract void setModel(@Nullable MeetupIntroduceViewModel model);

  @Nullable
  public MeetupIntroduceViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(@Nullable MeetupIntroduceActivity act);

  @Nullable
  public MeetupIntroduceActivity getAct() {
    return mAct;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot(); the default component is null
   * unless one was set.
   */
  @NonNull
  public static ActivityMeetupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetupIntroduceBinding>inflateInternal(inflater, R.layout.activity_meetup_introduce, null, false, component);
  }

  @NonNull
  public static ActivityMeetupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetupIntroduceBinding>inflateInternal(inflater, R.layout.activity_meetup_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view must be the
    // root of an activity_meetup_introduce tree.
    return (ActivityMeetupIntroduceBinding)bind(component, view, R.layout.activity_meetup_introduce);
  }
}
