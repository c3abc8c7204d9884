/*
 * Gives an activity typed, final references to the views of the activity_my_personal_home layout,
 * plus one bindable slot for a MyPersonalHomeViewModel. Callers get an instance from the static
 * inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind, called
 * with that layout id, and casts the result to this type. A concrete subclass must implement
 * setMyPerHomeVM. getMyPerHomeVM returns the protected field as it stands, so it is null until
 * something assigns it.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.labels.LabelsView;
import com.evrelin.lib_common.view.HrLayout;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyPersonalHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPersonalHomeBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final HrLayout hrLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTopAvatar;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineIndex;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final TextView statusSpace;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final TextView tvAgeHomeSchool;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvEditUserInfo;

  @NonNull
  public final TextView tvHotLife;

  @NonNull
  public final TextView tvKnowCode;

  @NonNull
  public final TextView tvLabelBackground;

  @NonNull
  public final TextView tvLabelFocus;

  @NonNull
  public final TextView tvLabelLife;

  @NonNull
  public final TextView tvMyAction;

  @NonNull
  public final TextView tvMyCollected;

  @NonNull
  public final TextView tvMyIssue;

  @NonNull
  public final TextView tvMySignUp;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @Bindable
  protected MyPersonalHomeViewModel mMyPerHomeVM;

  /**
   * Receives every view already resolved by the subclass and stores each in its final field
   * exactly once. _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where the
   * count sizes the slots used to observe fields.
   */
  protected ActivityMyPersonalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, HrLayout hrLayout, ImageView ivAction, ImageView ivAvatar,
      ImageView ivBack, ImageView ivDrawer, ImageView ivNotify, ImageView ivSex,
      ImageView ivTopAvatar, LabelsView labelsView, SmartRefreshLayout refreshLayout,
      RecyclerView rvMineIndex, ConsecutiveScrollerLayout scrollLayout, TextView statusSpace,
      ConstraintLayout topBar, LinearLayout topBarContainer, TextView tvAgeHomeSchool,
      TextView tvBackground, TextView tvEditUserInfo, TextView tvHotLife, TextView tvKnowCode,
      TextView tvLabelBackground, TextView tvLabelFocus, TextView tvLabelLife, TextView tvMyAction,
      TextView tvMyCollected, TextView tvMyIssue, TextView tvMySignUp, TextView tvNickname,
      TextView tvRealname, ConstraintLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.hrLayout = hrLayout;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDrawer = ivDrawer;
    this.ivNotify = ivNotify;
    this.ivSex = ivSex;
    this.ivTopAvatar = ivTopAvatar;
    this.labelsView = labelsView;
    this.refreshLayout = refreshLayout;
    this.rvMineIndex = rvMineIndex;
    this.scrollLayout = scrollLayout;
    this.statusSpace = statusSpace;
    this.topBar = topBar;
    this.topBarContainer = topBarContainer;
    this.tvAgeHomeSchool = tvAgeHomeSchool;
    this.tvBackground = tvBackground;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvHotLife = tvHotLife;
    this.tvKnowCode = tvKnowCode;
    this.tvLabelBackground = tvLabelBackground;
    this.tvLabelFocus = tvLabelFocus;
    this.tvLabelLife = tvLabelLife;
    this.tvMyAction = tvMyAction;
    this.tvMyCollected = tvMyCollected;
    this.tvMyIssue = tvMyIssue;
    this.tvMySignUp = tvMySignUp;
    this.tvNickname = tvNickname;
    this.tvRealname = tvRealname;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model marks bindings dirty and
   * schedules a rebind. Null is accepted, as the annotation states.
   */
  public abstract void setMyPerHomeVM(@Nullable MyPersonalHomeViewModel myPerHomeVM);

  @Nullable
  public MyPersonalHomeViewModel getMyPerHomeVM() {
    return mMyPerHomeVM;
  }

  /**
   * Uses DataBindingUtil's default component. root, when given, supplies layout params to the
   * inflated view, and it also receives that view as a child if attachToRoot is true.
   */
  @NonNull
  public static ActivityMyPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and returns its binding
   * cast to this type. This overload takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_my_personal_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller is responsible for placing the returned root view.
   */
  @NonNull
  public static ActivityMyPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_my_personal_home, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated activity_my_personal_home layout.
   */
  public static ActivityMyPersonalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPersonalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this binding type.
    return (ActivityMyPersonalHomeBinding)bind(component, view, R.layout.activity_my_personal_home);
  }
}
