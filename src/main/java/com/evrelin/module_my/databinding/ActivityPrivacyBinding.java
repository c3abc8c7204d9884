/*
 * Gives typed access to the activity_privacy layout's three switches, top bar and two text views,
 * plus the PrivacyViewModel variable that drives the layout. Inflate creates the tree and the
 * binding together, and bind wraps an existing tree; overloads without a component use
 * DataBindingUtil's default. The subclass implements setPrivacyVM and receives the views through
 * the constructor in a fixed order.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.PrivacyViewModel;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchAddress;

  @NonNull
  public final Switch switchRecommendTeam;

  @NonNull
  public final Switch switchSendMsg;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRecommend;

  @Bindable
  protected PrivacyViewModel mPrivacyVM;

  /**
   * Three Switch arguments come in a row, so swapping them would still compile but wire the wrong
   * field.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchAddress, Switch switchRecommendTeam, Switch switchSendMsg, MineTopBar topBar,
      TextView tvAddress, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAddress = switchAddress;
    this.switchRecommendTeam = switchRecommendTeam;
    this.switchSendMsg = switchSendMsg;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvRecommend = tvRecommend;
  }

  public abstract void setPrivacyVM(@Nullable PrivacyViewModel privacyVM);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PrivacyViewModel getPrivacyVM() {
    return mPrivacyVM;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  /**
   * The view must be the root of an activity_privacy tree inflated as a binding layout; the result
   * is cast from the base type.
   */
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
