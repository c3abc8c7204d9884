package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.HomeViewModel;

/**
 * Binding base for activity_home, the main frame: the tab fragment container, the bottom tabs
 * with their unread badges, the publish button, the index filter button, the floating button of
 * the "me" tab with its menu, and the homeVM variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFlbMenu;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvFlb;

  @NonNull
  public final AppCompatTextView tvGo2CreateTeam;

  @NonNull
  public final AppCompatTextView tvGo2PublishMeet;

  @NonNull
  public final AppCompatTextView tvIndexFilter;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTabHome;

  @NonNull
  public final AppCompatTextView tvTabIm;

  @NonNull
  public final AppCompatTextView tvTabMine;

  @NonNull
  public final AppCompatTextView tvUnread;

  @NonNull
  public final View viewUnreadDot;

  @NonNull
  public final View viewUnreadMine;

  @Bindable
  protected HomeViewModel mHomeVM;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout layoutBottom, LinearLayout layoutFlbMenu,
      AppCompatTextView tvContact, AppCompatTextView tvFlb, AppCompatTextView tvGo2CreateTeam,
      AppCompatTextView tvGo2PublishMeet, AppCompatTextView tvIndexFilter,
      AppCompatTextView tvPublish, AppCompatTextView tvTabHome, AppCompatTextView tvTabIm,
      AppCompatTextView tvTabMine, AppCompatTextView tvUnread, View viewUnreadDot,
      View viewUnreadMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutBottom = layoutBottom;
    this.layoutFlbMenu = layoutFlbMenu;
    this.tvContact = tvContact;
    this.tvFlb = tvFlb;
    this.tvGo2CreateTeam = tvGo2CreateTeam;
    this.tvGo2PublishMeet = tvGo2PublishMeet;
    this.tvIndexFilter = tvIndexFilter;
    this.tvPublish = tvPublish;
    this.tvTabHome = tvTabHome;
    this.tvTabIm = tvTabIm;
    this.tvTabMine = tvTabMine;
    this.tvUnread = tvUnread;
    this.viewUnreadDot = viewUnreadDot;
    this.viewUnreadMine = viewUnreadMine;
  }

  public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

  @Nullable
  public HomeViewModel getHomeVM() {
    return mHomeVM;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
