/*
 * Connects the to_audit_fragment layout to a ToAuditViewModel. It exposes the layout's recycler
 * view and SmartRefreshLayout as final fields and holds a bindable view-model slot. Its static
 * factories inflate the layout or attach to an existing view, and all of them go through
 * ViewDataBinding.inflateInternal or bind with the to_audit_fragment layout id.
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
import com.evrelin.module_my.viewmodel.ToAuditViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToAuditFragmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view model last passed to setAuditVM. It is null until that call, and getAuditVM
   * returns it unchanged.
   */
  @Bindable
  protected ToAuditViewModel mAuditVM;

  /**
   * Stores the two views found by the subclass. Being final, they stay the same for the life of
   * the binding.
   */
  protected ToAuditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the view model and schedules a rebind of the views that depend on it.
   */
  public abstract void setAuditVM(@Nullable ToAuditViewModel AuditVM);

  @Nullable
  public ToAuditViewModel getAuditVM() {
    return mAuditVM;
  }

  /**
   * Uses the default binding component. The parent only gives layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ToAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToAuditFragmentBinding>inflateInternal(inflater, R.layout.to_audit_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params.
   */
  @NonNull
  public static ToAuditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToAuditFragmentBinding>inflateInternal(inflater, R.layout.to_audit_fragment, null, false, component);
  }

  /**
   * The view must be the root of to_audit_fragment, because the result is cast to this type.
   */
  public static ToAuditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToAuditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToAuditFragmentBinding)bind(component, view, R.layout.to_audit_fragment);
  }
}
