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

import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.WebContainerViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * This class holds all of the {@link Bindable} variables that are used between the Views that
 * are bound by this Binding and the rest of Android.
 *
 * To get an instance of this class, use {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(android.view.View)}.
 */
public abstract class ActivityWebContainerBinding extends ViewDataBinding {

  /**
   * A list of Views that this Binding holds. If a View does not have an
   * ID in the layout, it won't be included in this list.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivKLogo;
  @NonNull
  public final android.view.View layoutDialogMeetWeb;
  @NonNull
  public final android.view.View loadingBg;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView webView;
  /**
   * Written only by the subclass's setWebConVM. It stays null until that is called.
   */
  @Bindable
  protected WebContainerViewModel mWebConVM;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The views come
   * from the subclass's binding slots.
   */
  protected ActivityWebContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivKLogo, View layoutDialogMeetWeb, View loadingBg, ProgressBar progressBar,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKLogo = ivKLogo;
    this.layoutDialogMeetWeb = layoutDialogMeetWeb;
    this.loadingBg = loadingBg;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Implemented by the generated subclass.
   */
  public abstract void setWebConVM(@Nullable WebContainerViewModel webConVM);

  @Nullable
  public WebContainerViewModel getWebConVM() {
    return mWebConVM;
  }

  @NonNull
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityWebContainerBinding>inflateInternal(inflater, R.layout.activity_web_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebContainerBinding>inflateInternal(inflater, R.layout.activity_web_container, null, false, component);
  }

  @NonNull
  public static ActivityWebContainerBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_web_container layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing this binding class.
    return (ActivityWebContainerBinding)bind(component, view, R.layout.activity_web_container);
  }
}
