/*
 * Declares the binding surface for fragment_mine_moment: the SmartRefreshLayout and the
 * RecyclerView, captured once as fields, plus a bindable MineMomentViewModel slot. Callers create
 * it through the inflate or bind factories and then pass a view model to setMineMomentVM. That
 * setter is abstract, so storing the value is left to a subclass, and getMineMomentVM just reads
 * the field.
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
import com.evrelin.module_my.viewmodel.MineMomentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineMomentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineIndex;

  /**
   * Stays null until setMineMomentVM is called.
   */
  @Bindable
  protected MineMomentViewModel mMineMomentVM;

  /**
   * The two views arrive already resolved, so callers use the fields directly instead of searching
   * the hierarchy.
   */
  protected FragmentMineMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMineIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMineIndex = rvMineIndex;
  }

  public abstract void setMineMomentVM(@Nullable MineMomentViewModel mineMomentVM);

  @Nullable
  public MineMomentViewModel getMineMomentVM() {
    return mMineMomentVM;
  }

  /**
   * With attachToRoot false the root comes back unattached, and the caller or container adds it
   * later.
   */
  @NonNull
  public static FragmentMineMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMomentBinding>inflateInternal(inflater, R.layout.fragment_mine_moment, root, attachToRoot, component);
  }

  /**
   * Inflates with null as root and without attaching, so the root view carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMineMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMomentBinding>inflateInternal(inflater, R.layout.fragment_mine_moment, null, false, component);
  }

  /**
   * Binds to an existing hierarchy from fragment_mine_moment instead of inflating a new one.
   */
  public static FragmentMineMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineMomentBinding)bind(component, view, R.layout.fragment_mine_moment);
  }
}
