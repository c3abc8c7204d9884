/*
 * Exposes the views of the activity_flow_user layout and one layout variable, a FlowUserViewModel,
 * through the same inflate and bind entry points as the other layout bindings. Every static method
 * ends in ViewDataBinding, which returns the concrete subclass. That subclass implements
 * setFlowUserVM and drives the views' visibility from the model.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.FlowUserViewModel;

public abstract class ActivityFlowUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final RecyclerView requestRecyclerview;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvFriendsEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Holds the model last passed to setFlowUserVM. It is null until set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected FlowUserViewModel mFlowUserVM;

  /**
   * The five views arrive already located by the subclass. The local field count tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityFlowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmptyHorn, RecyclerView requestRecyclerview, TitleBar topBar,
      AppCompatTextView tvFriendsEmpty, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyHorn = ivEmptyHorn;
    this.requestRecyclerview = requestRecyclerview;
    this.topBar = topBar;
    this.tvFriendsEmpty = tvFriendsEmpty;
    this.viewLine = viewLine;
  }

  public FlowUserViewModel getFlowUserVM() {
    return mFlowUserVM;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind, so the new
   * model's data reaches the views on the next pass.
   */
  public abstract void setFlowUserVM(@Nullable FlowUserViewModel flowUserVM);

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowUserBinding>inflateInternal(inflater, R.layout.activity_flow_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowUserBinding>inflateInternal(inflater, R.layout.activity_flow_user, null, false, component);
  }

  /**
   * Binds an existing activity_flow_user tree with the default component; the deprecated overload
   * below performs the cast.
   */
  public static ActivityFlowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlowUserBinding)bind(component, view, R.layout.activity_flow_user);
  }
}
