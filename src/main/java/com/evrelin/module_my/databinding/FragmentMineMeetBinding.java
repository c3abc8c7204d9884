/*
 * Declares the binding surface for fragment_mine_meet: a SmartRefreshLayout, the RecyclerView list
 * and the tvMineDeploy text view, captured as fields, plus one bindable MineMeetViewModel slot.
 * Instances come from the inflate or bind factories. Callers then hand the view model to the
 * abstract setMineMeetVM, which a subclass implements.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MineMeetViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineMeetBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineIndex;

  @NonNull
  public final AppCompatTextView tvMineDeploy;

  /**
   * Null until setMineMeetVM runs; getMineMeetVM returns whatever was last set, including null.
   */
  @Bindable
  protected MineMeetViewModel mMineMeetVM;

  /**
   * The views arrive already resolved, so the final fields are set exactly once here.
   */
  protected FragmentMineMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMineIndex,
      AppCompatTextView tvMineDeploy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMineIndex = rvMineIndex;
    this.tvMineDeploy = tvMineDeploy;
  }

  public abstract void setMineMeetVM(@Nullable MineMeetViewModel mineMeetVM);

  @Nullable
  public MineMeetViewModel getMineMeetVM() {
    return mMineMeetVM;
  }

  /**
   * Passing a parent with attachToRoot false lets the root view use that parent's layout
   * parameters without being added to it.
   */
  @NonNull
  public static FragmentMineMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMeetBinding>inflateInternal(inflater, R.layout.fragment_mine_meet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentMineMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMeetBinding>inflateInternal(inflater, R.layout.fragment_mine_meet, null, false, component);
  }

  /**
   * Attaches to views already inflated from fragment_mine_meet rather than creating new ones.
   */
  public static FragmentMineMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineMeetBinding)bind(component, view, R.layout.fragment_mine_meet);
  }
}
