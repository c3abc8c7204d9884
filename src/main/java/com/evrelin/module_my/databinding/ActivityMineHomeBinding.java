/*
 * Abstract data binding for the layout activity_mine_home. It exposes 27 views of that layout as
 * public final fields and holds a MineHomeViewModel in mMineHome2VM. The constructor passes the
 * component, root and local-field count to ViewDataBinding and then stores each view it receives,
 * in parameter order. The static inflate and bind overloads create an instance for
 * R.layout.activity_mine_home; the ones without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. How setting the view model affects the views is
 * left to the subclass through setMineHome2VM.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.view.CustomViewPager;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.view.AutoPollRecyclerView;
import com.evrelin.module_my.viewmodel.MineHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineHomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View activityTemp;

  /**
   * Typed as the module's own AutoPollRecyclerView, separate from the RecyclerView field
   * rvMineIndex.
   */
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

  /**
   * A SmartRefreshLayout from the com.scwang smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMoment;

  @NonNull
  public final RecyclerView rvMineIndex;

  /**
   * The same MineTopBar widget type from lib_common that other screens in this module use for
   * their top bar field.
   */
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
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvKnowCode;

  /**
   * This field and tvSendMsgFriend are ShapeTextView from com.allen.library.shape, while the other
   * text fields are AppCompatTextView.
   */
  @NonNull
  public final ShapeTextView tvLastAddress;

  @NonNull
  public final AppCompatTextView tvMineDeploy;

  @NonNull
  public final AppCompatTextView tvMomentTitle;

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

  /**
   * A CustomViewPager from lib_common rather than a platform pager type.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected MineHomeViewModel mMineHome2VM;

  /**
   * The view parameters follow the order of the field list, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will register.
   */
  protected ActivityMineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityTemp, AutoPollRecyclerView autoPollRecyclerView,
      AppCompatImageView ivActivityPhoto, AppCompatImageView ivGoInformation,
      AppCompatImageView ivPhoto, ConstraintLayout layoutActivityCodeInfo,
      SmartRefreshLayout refreshLayout, RelativeLayout rlInfo, RelativeLayout rlMoment,
      RecyclerView rvMineIndex, MineTopBar topBar, AppCompatTextView tvActivityDoingNum,
      AppCompatTextView tvActivityName, AppCompatTextView tvActivityNameTips,
      AppCompatTextView tvAddFriend, AppCompatTextView tvInfoTitle, AppCompatTextView tvKnowCode,
      ShapeTextView tvLastAddress, AppCompatTextView tvMineDeploy,
      AppCompatTextView tvMomentTitle, AppCompatTextView tvNickname,
      AppCompatTextView tvRealNickname, AppCompatTextView tvResidentCity,
      ShapeTextView tvSendMsgFriend, AppCompatTextView tvSendMsgStranger,
      AppCompatTextView tvSignatureV2, CustomViewPager viewPager) {
    // The base class receives the component, root and field count before any view is stored; the
    // fields are final, so each is assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTemp = activityTemp;
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.ivActivityPhoto = ivActivityPhoto;
    this.ivGoInformation = ivGoInformation;
    this.ivPhoto = ivPhoto;
    this.layoutActivityCodeInfo = layoutActivityCodeInfo;
    this.refreshLayout = refreshLayout;
    this.rlInfo = rlInfo;
    this.rlMoment = rlMoment;
    this.rvMineIndex = rvMineIndex;
    this.topBar = topBar;
    this.tvActivityDoingNum = tvActivityDoingNum;
    this.tvActivityName = tvActivityName;
    this.tvActivityNameTips = tvActivityNameTips;
    this.tvAddFriend = tvAddFriend;
    this.tvInfoTitle = tvInfoTitle;
    this.tvKnowCode = tvKnowCode;
    this.tvLastAddress = tvLastAddress;
    this.tvMineDeploy = tvMineDeploy;
    this.tvMomentTitle = tvMomentTitle;
    this.tvNickname = tvNickname;
    this.tvRealNickname = tvRealNickname;
    this.tvResidentCity = tvResidentCity;
    this.tvSendMsgFriend = tvSendMsgFriend;
    this.tvSendMsgStranger = tvSendMsgStranger;
    this.tvSignatureV2 = tvSignatureV2;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides whether setting the model marks bits dirty and triggers a
   * rebind.
   */
  public abstract void setMineHome2VM(@Nullable MineHomeViewModel mineHome2VM);

  @Nullable
  public MineHomeViewModel getMineHome2VM() {
    return mMineHome2VM;
  }

  @NonNull
  public static ActivityMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_home, adds it to root when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityMineHomeBinding>inflateInternal(inflater, R.layout.activity_mine_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the tree detached from any view group.
    return ViewDataBinding.<ActivityMineHomeBinding>inflateInternal(inflater, R.layout.activity_mine_home, null, false, component);
  }

  public static ActivityMineHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_mine_home.
    return (ActivityMineHomeBinding)bind(component, view, R.layout.activity_mine_home);
  }
}
