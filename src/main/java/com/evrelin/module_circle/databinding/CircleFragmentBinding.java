/*
 * Declares the typed binding for the circle_fragment layout: final fields for its eleven views,
 * set once by the constructor, plus a bindable CircleViewModel that subclasses store through
 * setCircleVM. The static inflate methods build a binding by inflating R.layout.circle_fragment,
 * and the bind methods wrap a view that is already inflated. The two-argument forms fill in
 * DataBindingUtil's default component.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.CircleViewModel;

public abstract class CircleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessageNotice;

  @NonNull
  public final ImageView ivUnreadCircle;

  @NonNull
  public final ImageView ivUnreadCommentLike;

  @NonNull
  public final ImageView ivUnreadIntersection;

  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvFriendsCircleTitle;

  @NonNull
  public final AppCompatTextView tvIntersectionCircleTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the concrete setCircleVM and read back by getCircleVM; it stays null until a view
   * model is set.
   */
  @Bindable
  protected CircleViewModel mCircleVM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected CircleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatImageView ivMessageNotice, ImageView ivUnreadCircle,
      ImageView ivUnreadCommentLike, ImageView ivUnreadIntersection, Space space,
      ConstraintLayout topBar, AppCompatTextView tvFriendsCircleTitle,
      AppCompatTextView tvIntersectionCircleTitle, View viewLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivMessageNotice = ivMessageNotice;
    this.ivUnreadCircle = ivUnreadCircle;
    this.ivUnreadCommentLike = ivUnreadCommentLike;
    this.ivUnreadIntersection = ivUnreadIntersection;
    this.space = space;
    this.topBar = topBar;
    this.tvFriendsCircleTitle = tvFriendsCircleTitle;
    this.tvIntersectionCircleTitle = tvIntersectionCircleTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses store the model in mCircleVM and schedule a rebind; null is accepted.
   */
  public abstract void setCircleVM(@Nullable CircleViewModel circleVM);

  @Nullable
  public CircleViewModel getCircleVM() {
    return mCircleVM;
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleFragmentBinding>inflateInternal(inflater, R.layout.circle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleFragmentBinding>inflateInternal(inflater, R.layout.circle_fragment, null, false, component);
  }

  public static CircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.circle_fragment; the view passed in is expected to be
    // the root of that layout.
    return (CircleFragmentBinding)bind(component, view, R.layout.circle_fragment);
  }
}
