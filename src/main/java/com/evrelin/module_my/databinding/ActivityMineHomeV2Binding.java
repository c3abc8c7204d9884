/*
 * Holds typed references to each id'd view of the activity_mine_home_v2 layout, plus a bindable
 * MineHomeViewModel slot, so a screen can reach its toolbar, lists, refresh layout and text views
 * through one object. Each static inflate and bind overload ends in ViewDataBinding with this
 * layout's resource id, and uses DataBindingUtil's default component when the caller passes none.
 * Concrete subclasses are built through the protected constructor and implement setMineHomeVM.
 * getMineHomeVM only reads mMineHomeVM, so it returns null until a subclass has stored a view
 * model there.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.view.AutoPollRecyclerView;
import com.evrelin.module_my.viewmodel.MineHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the view model setter is left to subclasses. Since the constructor is
 * protected, callers get instances from the static inflate and bind methods below.
 */
public abstract class ActivityMineHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final View activityTemp;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView;

  @NonNull
  public final AppCompatImageView ivActivityPhoto;

  @NonNull
  public final AppCompatImageView ivGoInformation;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ConstraintLayout layoutActivityCodeInfo;

  @NonNull
  public final ConstraintLayout layoutCore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineIndex;

  @NonNull
  public final CoordinatorLayout scrollerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvActivityDoingNum;

  @NonNull
  public final AppCompatTextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvActivityNameTips;

  @NonNull
  public final AppCompatTextView tvAddFriend;

  @NonNull
  public final AppCompatTextView tvKnowCode;

  @NonNull
  public final ShapeTextView tvLastAddress;

  @NonNull
  public final AppCompatTextView tvMineDeploy;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvRealNickname;

  @NonNull
  public final AppCompatTextView tvResidentCity;

  @NonNull
  public final ShapeTextView tvSendMsgFriend;

  @NonNull
  public final AppCompatTextView tvSendMsgStranger;

  @NonNull
  public final AppCompatTextView tvSignatureV2;

  @Bindable
  protected MineHomeViewModel mMineHomeVM;

  /**
   * The views arrive already resolved from the inflated root. The three leading arguments go
   * unchanged to ViewDataBinding, and each view is kept in a final field, so these references stay
   * fixed for the life of the binding.
   */
  protected ActivityMineHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityTemp, AppBarLayout appBar, AutoPollRecyclerView autoPollRecyclerView,
      AppCompatImageView ivActivityPhoto, AppCompatImageView ivGoInformation,
      AppCompatImageView ivPhoto, ConstraintLayout layoutActivityCodeInfo,
      ConstraintLayout layoutCore, SmartRefreshLayout refreshLayout, RecyclerView rvMineIndex,
      CoordinatorLayout scrollerLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      MineTopBar topBar, AppCompatTextView tvActivityDoingNum, AppCompatTextView tvActivityName,
      AppCompatTextView tvActivityNameTips, AppCompatTextView tvAddFriend,
      AppCompatTextView tvKnowCode, ShapeTextView tvLastAddress, AppCompatTextView tvMineDeploy,
      AppCompatTextView tvNickname, AppCompatTextView tvRealNickname,
      AppCompatTextView tvResidentCity, ShapeTextView tvSendMsgFriend,
      AppCompatTextView tvSendMsgStranger, AppCompatTextView tvSignatureV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTemp = activityTemp;
    this.appBar = appBar;
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.ivActivityPhoto = ivActivityPhoto;
    this.ivGoInformation = ivGoInformation;
    this.ivPhoto = ivPhoto;
    this.layoutActivityCodeInfo = layoutActivityCodeInfo;
    this.layoutCore = layoutCore;
    this.refreshLayout = refreshLayout;
    this.rvMineIndex = rvMineIndex;
    this.scrollerLayout = scrollerLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
    this.tvActivityDoingNum = tvActivityDoingNum;
    this.tvActivityName = tvActivityName;
    this.tvActivityNameTips = tvActivityNameTips;
    this.tvAddFriend = tvAddFriend;
    this.tvKnowCode = tvKnowCode;
    this.tvLastAddress = tvLastAddress;
    this.tvMineDeploy = tvMineDeploy;
    this.tvNickname = tvNickname;
    this.tvRealNickname = tvRealNickname;
    this.tvResidentCity = tvResidentCity;
    this.tvSendMsgFriend = tvSendMsgFriend;
    this.tvSendMsgStranger = tvSendMsgStranger;
    this.tvSignatureV2 = tvSignatureV2;
  }

  /**
   * A concrete binding decides how storing the view model updates the layout. The annotation
   * allows null.
   */
  public abstract void setMineHomeVM(@Nullable MineHomeViewModel mineHomeVM);

  /**
   * Returns whatever was last stored, or null, without running any binding work.
   */
  @Nullable
  public MineHomeViewModel getMineHomeVM() {
    return mMineHomeVM;
  }

  /**
   * Goes through the two-argument overload, so the layout is inflated with no parent and no
   * attachment. The caller must attach the root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMineHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. With attachToRoot true,
   * LayoutInflater adds the inflated hierarchy to root.
   */
  @NonNull
  public static ActivityMineHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_home_v2 and returns its binding. Every
    // inflate overload ends here or in the parentless call below.
    return ViewDataBinding.<ActivityMineHomeV2Binding>inflateInternal(inflater, R.layout.activity_mine_home_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityMineHomeV2Binding>inflateInternal(inflater, R.layout.activity_mine_home_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityMineHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id tells it
    // which binding to create for the view.
    return (ActivityMineHomeV2Binding)bind(component, view, R.layout.activity_mine_home_v2);
  }
}
