/*
 * Exposes the views of the activity_forward_team layout as typed fields and keeps the
 * ForwardTeamViewModel the layout is bound to. Callers get instances only through the static
 * inflate and bind methods, each of which hands the layout id to the ViewDataBinding helpers.
 * Storing a new model and refreshing the views is left to the subclass that implements
 * setForwardTeamVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.view.CustomViewPager;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.ForwardTeamViewModel;

public abstract class ActivityForwardTeamBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvJoinedTeam;

  @NonNull
  public final AppCompatTextView tvManagerTeam;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Last model passed to setForwardTeamVM; null until one is set, and getForwardTeamVM returns it
   * unchanged.
   */
  @Bindable
  protected ForwardTeamViewModel mForwardTeamVM;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots the subclass will watch.
   */
  protected ActivityForwardTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar topBar, AppCompatTextView tvJoinedTeam, AppCompatTextView tvManagerTeam,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvJoinedTeam = tvJoinedTeam;
    this.tvManagerTeam = tvManagerTeam;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind, so views change
   * on the next binding pass and not inside this call.
   */
  public abstract void setForwardTeamVM(@Nullable ForwardTeamViewModel forwardTeamVM);

  @Nullable
  public ForwardTeamViewModel getForwardTeamVM() {
    return mForwardTeamVM;
  }

  @NonNull
  public static ActivityForwardTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component was set through DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityForwardTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the returned view is not added to it.
    return ViewDataBinding.<ActivityForwardTeamBinding>inflateInternal(inflater, R.layout.activity_forward_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForwardTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForwardTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityForwardTeamBinding>inflateInternal(inflater, R.layout.activity_forward_team, null, false, component);
  }

  public static ActivityForwardTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForwardTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forward_team layout; the base bind's result is cast
    // to this type.
    return (ActivityForwardTeamBinding)bind(component, view, R.layout.activity_forward_team);
  }
}
