/*
 * Gives typed access to the views of the view_item_audio_introduce_audio layout: an animated GIF
 * view, four image views for animation, delete, record delete and play, and a duration label. The
 * bound item, a MeetUpIntroduceAudioView, is kept in a protected bindable field that subclasses
 * set through setAudioItem and the getter reads back. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind for this single layout id, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.view.MeetUpIntroduceAudioView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ViewItemAudioIntroduceAudioBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifPlayAudio;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDeleteRecord;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Null until setAudioItem runs; getAudioItem returns whatever was last stored, including null.
   */
  @Bindable
  protected MeetUpIntroduceAudioView mAudioItem;

  /**
   * The local field count tells the base class how many observable values a subclass watches; the
   * six views are stored exactly as passed.
   */
  protected ViewItemAudioIntroduceAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gifPlayAudio, AppCompatImageView ivAnim,
      AppCompatImageView ivDelete, AppCompatImageView ivDeleteRecord, AppCompatImageView ivPlay,
      AppCompatTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifPlayAudio = gifPlayAudio;
    this.ivAnim = ivAnim;
    this.ivDelete = ivDelete;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
  }

  public abstract void setAudioItem(@Nullable MeetUpIntroduceAudioView audioItem);

  @Nullable
  public MeetUpIntroduceAudioView getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static ViewItemAudioIntroduceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; with attachToRoot true the inflated root becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAudioIntroduceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAudioIntroduceAudioBinding>inflateInternal(inflater, R.layout.view_item_audio_introduce_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAudioIntroduceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAudioIntroduceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root itself, as
    // an adapter or container would.
    return ViewDataBinding.<ViewItemAudioIntroduceAudioBinding>inflateInternal(inflater, R.layout.view_item_audio_introduce_audio, null, false, component);
  }

  public static ViewItemAudioIntroduceAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAudioIntroduceAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a view_item_audio_introduce_audio hierarchy,
    // because that layout id is what the base bind receives.
    return (ViewItemAudioIntroduceAudioBinding)bind(component, view, R.layout.view_item_audio_introduce_audio);
  }
}
