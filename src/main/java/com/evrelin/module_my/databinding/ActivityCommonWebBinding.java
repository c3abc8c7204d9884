/*
 * Declares the views of the activity_common_web layout (logo image, loading background, progress
 * bar, top bar and bridge web view) as final fields beside a bindable CommonWebViewModel. It
 * offers static inflate and bind entry points that return the concrete binding for that layout.
 * Each overload without a component delegates to the one that takes
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.CommonWebViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivKLogo;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Only the subclass's setCommonWebVM writes this field; getCommonWebVM returns null until a view
   * model is set.
   */
  @Bindable
  protected CommonWebViewModel mCommonWebVM;

  /**
   * A subclass passes the views it found in the inflated layout; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivKLogo, View loadingBg, ProgressBar progressBar, MineTopBar topBar,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKLogo = ivKLogo;
    this.loadingBg = loadingBg;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setCommonWebVM(@Nullable CommonWebViewModel commonWebVM);

  @Nullable
  public CommonWebViewModel getCommonWebVM() {
    return mCommonWebVM;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the new view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view is detached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_common_web layout; the base bind looks up
    // the binding for that layout id.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
