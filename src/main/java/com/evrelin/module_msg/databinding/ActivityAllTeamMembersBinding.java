/*
 * Declares the binding for the all-team-members layout. Its fields hold the views the generated
 * subclass finds, mAllMemberVM holds the bound view model, and static inflate and bind methods
 * create instances. Every inflate overload ends in inflateInternal with
 * R.layout.activity_all_team_members, and bind casts the binding the base class builds for an
 * existing view. A subclass supplies setAllMemberVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.AllTeamMembersViewModel;

public abstract class ActivityAllTeamMembersBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearchKey;

  @NonNull
  public final AppCompatImageView ivAddUser;

  @NonNull
  public final AppCompatImageView ivDeleteUser;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final View viewLineKey;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected AllTeamMembersViewModel mAllMemberVM;

  /**
   * _localFieldCount goes to the base class to size its observer slots. The view references are
   * kept exactly as passed, in parameter order.
   */
  protected ActivityAllTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearchKey, AppCompatImageView ivAddUser, AppCompatImageView ivDeleteUser,
      LinearLayout layoutSearch, RecyclerView recyclerView, TitleBar topBar, View viewLineKey,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearchKey = editSearchKey;
    this.ivAddUser = ivAddUser;
    this.ivDeleteUser = ivDeleteUser;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.viewLineKey = viewLineKey;
    this.viewSpace = viewSpace;
  }

  public abstract void setAllMemberVM(@Nullable AllTeamMembersViewModel allMemberVM);

  @Nullable
  public AllTeamMembersViewModel getAllMemberVM() {
    return mAllMemberVM;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityAllTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTeamMembersBinding>inflateInternal(inflater, R.layout.activity_all_team_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is built with no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAllTeamMembersBinding>inflateInternal(inflater, R.layout.activity_all_team_members, null, false, component);
  }

  public static ActivityAllTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTeamMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout; the result is cast to
    // this type.
    return (ActivityAllTeamMembersBinding)bind(component, view, R.layout.activity_all_team_members);
  }
}
