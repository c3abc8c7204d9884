/*
 * Declares the typed views and the bindable MeetupShareInfo for fragment_share_style_2, a card
 * with only the sponsor photo and the QR code reachable by id. FragmentShareStyle2BindingImpl
 * implements setInfo and writes the five texts. Instances come from inflate, which loads the
 * layout, or from bind, which wraps a view already inflated from it.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.MeetupShareInfo;

/**
 * Share card, style 2: the sponsor over the meetup's title, time, place and fee and a QR code;
 * the texts come from the bound MeetupShareInfo.
 */
public abstract class FragmentShareStyle2Binding extends ViewDataBinding {
  /**
   * Both image views have ids but no expressions, so their images are set by code that holds this
   * binding.
   */
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSponsorPhoto;

  /**
   * Set through setInfo in the subclass. It is null until then, and getInfo returns that value.
   */
  @Bindable
  protected MeetupShareInfo mInfo;

  /**
   * ivQrCode comes before ivSponsorPhoto here, which decides the slot order the subclass passes
   * up.
   */
  protected FragmentShareStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode,
      AppCompatImageView ivSponsorPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.ivSponsorPhoto = ivSponsorPhoto;
  }

  public abstract void setInfo(@Nullable MeetupShareInfo info);

  @Nullable
  public MeetupShareInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentShareStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.fragment_share_style_2. attachToRoot takes effect only when a parent is
    // given.
    return ViewDataBinding.<FragmentShareStyle2Binding>inflateInternal(inflater, R.layout.fragment_share_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentShareStyle2Binding>inflateInternal(inflater, R.layout.fragment_share_style_2, null, false, component);
  }

  public static FragmentShareStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_share_style_2.
    return (FragmentShareStyle2Binding)bind(component, view, R.layout.fragment_share_style_2);
  }
}
