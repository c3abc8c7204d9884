/*
 * Typed holder for the team fragment layout: four views exposed as public final fields plus a
 * MineTeamViewModel variable that a concrete subclass binds. The static inflate and bind methods
 * build an instance from R.layout.fragment_mine_team and cast the result to this type. The cast
 * only succeeds when the layout maps to this binding class.
 */
package com.evrelin.module_msg.databinding;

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

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.MineTeamViewModel;

public abstract class FragmentMineTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final AppCompatTextView tvTeamEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setMimeTeamFragmentVM; the getter below returns it as is,
   * possibly null.
   */
  @Bindable
  protected MineTeamViewModel mMimeTeamFragmentVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must be the layout's matching views.
   */
  protected FragmentMineTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmptyHorn, RecyclerView rvTeam, AppCompatTextView tvTeamEmpty,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyHorn = ivEmptyHorn;
    this.rvTeam = rvTeam;
    this.tvTeamEmpty = tvTeamEmpty;
    this.viewLine = viewLine;
  }

  public abstract void setMimeTeamFragmentVM(@Nullable MineTeamViewModel mimeTeamFragmentVM);

  @Nullable
  public MineTeamViewModel getMimeTeamFragmentVM() {
    return mMimeTeamFragmentVM;
  }

  @NonNull
  public static FragmentMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the resulting view has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_team, null, false, component);
  }

  @NonNull
  public static FragmentMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is the inflated view itself.
    return (FragmentMineTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated fragment_mine_team view instead of inflating a new one.
    return (FragmentMineTeamBinding)bind(component, view, R.layout.fragment_mine_team);
  }
}
