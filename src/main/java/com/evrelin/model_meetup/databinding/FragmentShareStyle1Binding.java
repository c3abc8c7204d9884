/*
 * Declares the typed view references and the bindable MeetupShareInfo for fragment_share_style_1,
 * and leaves the binding work to FragmentShareStyle1BindingImpl. Callers get an instance through
 * inflate, with or without a parent, or through bind on a view already inflated from that layout.
 * The abstract setInfo is where the subclass records the value and schedules the text updates.
 * getInfo returns whatever was last set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.MeetupShareInfo;

/**
 * Share card, style 1: the user's greeting and photo over the meetup's title, time, place and
 * fee, the sponsor and a QR code; the texts come from the bound MeetupShareInfo.
 */
public abstract class FragmentShareStyle1Binding extends ViewDataBinding {
  /**
   * These views have ids but no expressions, so code drives them directly, for example to load the
   * user, sponsor and QR images.
   */
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSponsorPhoto;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layoutQrCode;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Written only by the subclass's setInfo. It stays null until info is set, and getInfo returns
   * null until then.
   */
  @Bindable
  protected MeetupShareInfo mInfo;

  /**
   * The parameters arrive in alphabetical field order, and the subclass constructor must pass its
   * array slots in the same order.
   */
  protected FragmentShareStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode,
      AppCompatImageView ivSponsorPhoto,
      AppCompatImageView ivUserPhoto,
      LinearLayout layoutQrCode,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.ivSponsorPhoto = ivSponsorPhoto;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutQrCode = layoutQrCode;
    this.tvUserName = tvUserName;
  }

  public abstract void setInfo(@Nullable MeetupShareInfo info);

  @Nullable
  public MeetupShareInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentShareStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so any custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, loading R.layout.fragment_share_style_1 and wrapping the
    // result in its binding.
    return ViewDataBinding.<FragmentShareStyle1Binding>inflateInternal(inflater, R.layout.fragment_share_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentShareStyle1Binding>inflateInternal(inflater, R.layout.fragment_share_style_1, null, false, component);
  }

  public static FragmentShareStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (FragmentShareStyle1Binding)bind(component, view, R.layout.fragment_share_style_1);
  }
}
