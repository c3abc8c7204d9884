/*
 * Declares typed view references and a HomeViewModel slot for the fragment_home_v2 layout,
 * together with static entry points that create or attach a binding for it. inflate builds the
 * view tree from R.layout.fragment_home_v2, and bind wraps a tree that is already inflated. Both
 * return an instance whose view fields the protected constructor has filled. The view model is
 * written through the abstract setHomeV2VM, which a subclass provides, and is read back through
 * getHomeV2VM.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor, from the matching
   * parameter.
   */
  @NonNull
  public final AppBarLayout appBar;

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
  public final ConstraintLayout layoutReport;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View reportBg;

  @NonNull
  public final CoordinatorLayout scrollerLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDeploy;

  @NonNull
  public final TextBannerView tvSignUpReport;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUnReviewNumber;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSortBg;

  @NonNull
  public final View viewSortLine;

  @NonNull
  public final View viewSortLine2;

  @NonNull
  public final View viewTopLine;

  @Bindable
  protected HomeViewModel mHomeV2VM;

  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout cityTeamFrameLayout, ConstraintLayout conVpStickyHeader,
      ConstraintLayout ctTopTab, ImageView ivLeftLogo, AppCompatImageView ivMinePlan,
      AppCompatImageView ivOperateOne, AppCompatImageView ivOperateThree,
      AppCompatImageView ivOperateTwo, AppCompatImageView ivSignUpReport,
      AppCompatImageView ivSignUpReportRight, LinearLayout layoutOperate,
      ConstraintLayout layoutReport, MagicIndicator magicIndicator,
      SmartRefreshLayout refreshLayout, View reportBg, CoordinatorLayout scrollerLayout,
      AppCompatTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      Banner topBanner, AppCompatTextView tvAddress, AppCompatTextView tvDeploy,
      TextBannerView tvSignUpReport, AppCompatTextView tvSort, AppCompatTextView tvType,
      AppCompatTextView tvUnReviewNumber, ViewPager viewPager, View viewSortBg, View viewSortLine,
      View viewSortLine2, View viewTopLine) {
    // _localFieldCount is passed on to the base class, which uses it to size its tracking of
    // observed fields. Every view after it is stored unchanged, so callers must pass them in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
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
    this.layoutReport = layoutReport;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.reportBg = reportBg;
    this.scrollerLayout = scrollerLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topBanner = topBanner;
    this.tvAddress = tvAddress;
    this.tvDeploy = tvDeploy;
    this.tvSignUpReport = tvSignUpReport;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.tvUnReviewNumber = tvUnReviewNumber;
    this.viewPager = viewPager;
    this.viewSortBg = viewSortBg;
    this.viewSortLine = viewSortLine;
    this.viewSortLine2 = viewSortLine2;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Subclasses decide how the view model is stored and bound. getHomeV2VM simply returns
   * mHomeV2VM.
   */
  public abstract void setHomeV2VM(@Nullable HomeViewModel homeV2VM);

  @Nullable
  public HomeViewModel getHomeV2VM() {
    // Returns null when no view model has been assigned.
    return mHomeV2VM;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies the parent, and attachToRoot decides
    // whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_v2 and builds its binding in one step, using the given component.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot set to false, so the returned tree has no parent.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_home_v2 so that it can be mapped to
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_home_v2 mapping to this binding type.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
