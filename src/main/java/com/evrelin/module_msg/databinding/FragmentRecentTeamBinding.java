/*
 * Holds typed references to the views of the fragment_recent_team layout and the
 * RecentTeamViewModel bound to it. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the subclass returned is
 * whatever the data binding library maps to that id. Callers inflate or bind first, then hand over
 * a model through setRecentTeamVM.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.RecentTeamViewModel;

public abstract class FragmentRecentTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final EditText editSearchKey;

  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final LinearLayout llSearchArea;

  @NonNull
  public final AppCompatTextView tvTeamEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatImageView viewLineSearch;

  /**
   * Backs getRecentTeamVM and is written only through setRecentTeamVM, so it stays null until a
   * model is set.
   */
  @Bindable
  protected RecentTeamViewModel mRecentTeamVM;

  /**
   * Receives views already located in the inflated tree; _localFieldCount tells the base class how
   * many observable fields a subclass may register.
   */
  protected FragmentRecentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRecyclerview, EditText editSearchKey, AppCompatImageView ivEmptyHorn,
      LinearLayout llSearchArea, AppCompatTextView tvTeamEmpty, View viewLine,
      AppCompatImageView viewLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecyclerview = contactRecyclerview;
    this.editSearchKey = editSearchKey;
    this.ivEmptyHorn = ivEmptyHorn;
    this.llSearchArea = llSearchArea;
    this.tvTeamEmpty = tvTeamEmpty;
    this.viewLine = viewLine;
    this.viewLineSearch = viewLineSearch;
  }

  public abstract void setRecentTeamVM(@Nullable RecentTeamViewModel recentTeamVM);

  @Nullable
  public RecentTeamViewModel getRecentTeamVM() {
    return mRecentTeamVM;
  }

  @NonNull
  public static FragmentRecentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentTeamBinding>inflateInternal(inflater, R.layout.fragment_recent_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is built detached and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentTeamBinding>inflateInternal(inflater, R.layout.fragment_recent_team, null, false, component);
  }

  public static FragmentRecentTeamBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from fragment_recent_team, since the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentTeamBinding)bind(component, view, R.layout.fragment_recent_team);
  }
}
