/*
 * Connects the on_joined_fragment layout to an OnJoinedViewModel. It exposes the layout's recycler
 * view and SmartRefreshLayout as final fields and holds a bindable view-model slot. Its static
 * factories inflate the layout or attach to an existing view, and all of them go through
 * ViewDataBinding.inflateInternal or bind with the on_joined_fragment layout id.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.OnJoinedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OnJoinedFragmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view model last passed to setOnJoinedVM. It is null until that call, and
   * getOnJoinedVM returns it unchanged.
   */
  @Bindable
  protected OnJoinedViewModel mOnJoinedVM;

  /**
   * Stores the two views found by the subclass. Being final, they stay the same for the life of
   * the binding.
   */
  protected OnJoinedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides what setting the view model does to the views.
   */
  public abstract void setOnJoinedVM(@Nullable OnJoinedViewModel OnJoinedVM);

  @Nullable
  public OnJoinedViewModel getOnJoinedVM() {
    return mOnJoinedVM;
  }

  /**
   * Uses the default binding component. The parent only gives layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static OnJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnJoinedFragmentBinding>inflateInternal(inflater, R.layout.on_joined_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params.
   */
  @NonNull
  public static OnJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnJoinedFragmentBinding>inflateInternal(inflater, R.layout.on_joined_fragment, null, false, component);
  }

  /**
   * The view must be the root of on_joined_fragment, because the result is cast to this type.
   */
  public static OnJoinedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnJoinedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnJoinedFragmentBinding)bind(component, view, R.layout.on_joined_fragment);
  }
}
