/*
 * Declares typed references to the views of the activity_black_list_man layout and a bindable
 * BlackListManViewModel, plus static factories that inflate or bind that layout. Each overload
 * without a component passes DataBindingUtil's default component to its matching overload. Those
 * overloads all use the same layout id through ViewDataBinding's inflateInternal or bind. A
 * subclass passes the views into the constructor and implements setBlManVM.
 */
package com.evrelin.module_my.databinding;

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

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.BlackListManViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListManBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvFriendsEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Written by setBlManVM in the subclass and returned by getBlManVM; null until a view model is
   * set.
   */
  @Bindable
  protected BlackListManViewModel mBlManVM;

  protected ActivityBlackListManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmptyHorn, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MineTopBar topBar, AppCompatTextView tvFriendsEmpty, View viewLine) {
    // _localFieldCount tells the base class how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyHorn = ivEmptyHorn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.tvFriendsEmpty = tvFriendsEmpty;
    this.viewLine = viewLine;
  }

  public abstract void setBlManVM(@Nullable BlackListManViewModel blManVM);

  @Nullable
  public BlackListManViewModel getBlManVM() {
    return mBlManVM;
  }

  @NonNull
  public static ActivityBlackListManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with a null root it stands
    // alone.
    return ViewDataBinding.<ActivityBlackListManBinding>inflateInternal(inflater, R.layout.activity_black_list_man, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityBlackListManBinding>inflateInternal(inflater, R.layout.activity_black_list_man, null, false, component);
  }

  public static ActivityBlackListManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListManBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_black_list_man.
    return (ActivityBlackListManBinding)bind(component, view, R.layout.activity_black_list_man);
  }
}
