/*
 * Carries the typed references for every id view in R.layout.home_fragment and the bindable
 * HomeViewModel. The binding logic sits in HomeFragmentBindingImpl. The constructor only stores
 * the views it is given, so each one must be supplied already cast to its declared type. Callers
 * use inflate to build the layout or bind to wrap an inflated root. setHomeVM in the subclass
 * decides how the view model reaches the views, and getHomeVM returns whatever was last set.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the typed view references for R.layout.home_fragment (the first home screen, kept beside
 * fragment_home_v2) and the bindable HomeViewModel; HomeFragmentBindingImpl does the binding.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Declared non-null. The binding subclass must pass a view for each of these fields, so every
   * one needs a matching id in home_fragment.
   */
  @NonNull
  public final FrameLayout cityTeamFrameLayout;

  @NonNull
  public final ConstraintLayout conVpStickyHeader;

  @NonNull
  public final ConstraintLayout ctTopTab;

  @NonNull
  public final ImageView ivLeftLogo;

  @NonNull
  public final AppCompatImageView ivMinePlan;

  @NonNull
  public final AppCompatImageView ivOperateOne;

  @NonNull
  public final AppCompatImageView ivOperateThree;

  @NonNull
  public final AppCompatImageView ivOperateTwo;

  @NonNull
  public final AppCompatImageView ivSignUpReport;

  @NonNull
  public final AppCompatImageView ivSignUpReportRight;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The layout's refresh container. Any refresh listener has to be attached by code that holds
   * this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View reportBg;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Typed as TextBannerView rather than a TextView, so text updates go through that class's own
   * API.
   */
  @NonNull
  public final TextBannerView tvSignUpReport;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUnReviewNumber;

  /**
   * Typed as ConsecutiveViewPager, the pager class from the same library as
   * ConsecutiveScrollerLayout.
   */
  @NonNull
  public final ConsecutiveViewPager viewPager;

  @NonNull
  public final View viewSortBg;

  @NonNull
  public final View viewSortLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Written only through the subclass's setHomeVM. It stays null until that runs.
   */
  @Bindable
  protected HomeViewModel mHomeVM;

  /**
   * The 26 view parameters follow the alphabetical field order. The subclass must pass its array
   * slots in exactly this sequence, or a view lands in the wrong field or fails its cast.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cityTeamFrameLayout,
      ConstraintLayout conVpStickyHeader,
      ConstraintLayout ctTopTab,
      ImageView ivLeftLogo,
      AppCompatImageView ivMinePlan,
      AppCompatImageView ivOperateOne,
      AppCompatImageView ivOperateThree,
      AppCompatImageView ivOperateTwo,
      AppCompatImageView ivSignUpReport,
      AppCompatImageView ivSignUpReportRight,
      LinearLayout layoutOperate,
      MagicIndicator magicIndicator,
      SmartRefreshLayout refreshLayout,
      View reportBg,
      ConsecutiveScrollerLayout scrollerLayout,
      AppCompatTextView title,
      Banner topBanner,
      AppCompatTextView tvAddress,
      TextBannerView tvSignUpReport,
      AppCompatTextView tvSort,
      AppCompatTextView tvType,
      AppCompatTextView tvUnReviewNumber,
      ConsecutiveViewPager viewPager,
      View viewSortBg,
      View viewSortLine,
      View viewTopLine) {
    // The base class is built first, then each field is assigned once. The fields are final and
    // cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTeamFrameLayout = cityTeamFrameLayout;
    this.conVpStickyHeader = conVpStickyHeader;
    this.ctTopTab = ctTopTab;
    this.ivLeftLogo = ivLeftLogo;
    this.ivMinePlan = ivMinePlan;
    this.ivOperateOne = ivOperateOne;
    this.ivOperateThree = ivOperateThree;
    this.ivOperateTwo = ivOperateTwo;
    this.ivSignUpReport = ivSignUpReport;
    this.ivSignUpReportRight = ivSignUpReportRight;
    this.layoutOperate = layoutOperate;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.reportBg = reportBg;
    this.scrollerLayout = scrollerLayout;
    this.title = title;
    this.topBanner = topBanner;
    this.tvAddress = tvAddress;
    this.tvSignUpReport = tvSignUpReport;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.tvUnReviewNumber = tvUnReviewNumber;
    this.viewPager = viewPager;
    this.viewSortBg = viewSortBg;
    this.viewSortLine = viewSortLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Implemented by the subclass, which stores the view model and decides when the views are
   * refreshed.
   */
  public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

  @Nullable
  public HomeViewModel getHomeVM() {
    return mHomeVM;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so adapters registered app-wide apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.home_fragment. attachToRoot only matters when
    // a parent is given.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
