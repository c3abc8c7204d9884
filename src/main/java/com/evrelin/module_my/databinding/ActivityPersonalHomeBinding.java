/*
 * Exposes the views of the activity_personal_home layout as typed fields, together with a
 * PersonalHomeViewModel variable. Screen code can reach the refresh layout, scroller, label list,
 * recycler view, images and text fields without looking them up. The inflate overloads create the
 * tree and its binding together, and the bind overloads wrap a tree that was already inflated. The
 * overloads without a component use DataBindingUtil's default component. A subclass supplies
 * setPersonalHomeVM and passes every view in through the constructor.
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
import com.evrelin.module_my.viewmodel.PersonalHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay the same for
   * the life of this binding.
   */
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
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMore;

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
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @Bindable
  protected PersonalHomeViewModel mPersonalHomeVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must arrive in exactly this order: many share a type, so a swapped pair would still compile
   * but wire the wrong field.
   */
  protected ActivityPersonalHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, HrLayout hrLayout, ImageView ivAction,
      ImageView ivAvatar, ImageView ivBack, ImageView ivDrawer, ImageView ivEmpty,
      ImageView ivMore, ImageView ivSex, ImageView ivTopAvatar, LabelsView labelsView,
      SmartRefreshLayout refreshLayout, RecyclerView rvMineIndex,
      ConsecutiveScrollerLayout scrollLayout, TextView statusSpace, ConstraintLayout topBar,
      LinearLayout topBarContainer, TextView tvAgeHomeSchool, TextView tvBackground,
      TextView tvHotLife, TextView tvKnowCode, TextView tvLabelBackground, TextView tvLabelFocus,
      TextView tvLabelLife, TextView tvNickname, TextView tvRealname,
      ConstraintLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.hrLayout = hrLayout;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDrawer = ivDrawer;
    this.ivEmpty = ivEmpty;
    this.ivMore = ivMore;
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
    this.tvHotLife = tvHotLife;
    this.tvKnowCode = tvKnowCode;
    this.tvLabelBackground = tvLabelBackground;
    this.tvLabelFocus = tvLabelFocus;
    this.tvLabelLife = tvLabelLife;
    this.tvNickname = tvNickname;
    this.tvRealname = tvRealname;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Implemented by the subclass, which decides which bindings a new view model refreshes.
   */
  public abstract void setPersonalHomeVM(@Nullable PersonalHomeViewModel personalHomeVM);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PersonalHomeViewModel getPersonalHomeVM() {
    return mPersonalHomeVM;
  }

  /**
   * Passing a parent lets the root take layout parameters from it; with attachToRoot true the root
   * is also added to that parent.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes through to inflateInternal unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must add getRoot() to the window or
   * container itself.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of an activity_personal_home tree inflated as a
   * binding layout.
   */
  public static ActivityPersonalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind method returns a plain ViewDataBinding.
   */
  @Deprecated
  public static ActivityPersonalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalHomeBinding)bind(component, view, R.layout.activity_personal_home);
  }
}
