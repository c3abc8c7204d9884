/*
 * Binds the activity_undetermined layout: it keeps final references to seven of its views plus a
 * bindable UndeterminedViewModel, and offers static factories that either inflate the layout or
 * attach to an already inflated view. A concrete subclass supplies the views through the protected
 * constructor and implements setUndeterminedVM, which is how the model reaches the layout.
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

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.UndeterminedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUndeterminedBinding extends ViewDataBinding {
  @NonNull
  public final View baseBg;

  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvTeamEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Holds the model last passed to setUndeterminedVM; it stays null until then, and
   * getUndeterminedVM returns it unchanged.
   */
  @Bindable
  protected UndeterminedViewModel mUndeterminedVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * each view argument is stored in the field of the same name.
   */
  protected ActivityUndeterminedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseBg, AppCompatImageView ivEmptyHorn, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, MineTopBar topBar, AppCompatTextView tvTeamEmpty, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBg = baseBg;
    this.ivEmptyHorn = ivEmptyHorn;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvTeamEmpty = tvTeamEmpty;
    this.viewLine = viewLine;
  }

  public abstract void setUndeterminedVM(@Nullable UndeterminedViewModel undeterminedVM);

  @Nullable
  public UndeterminedViewModel getUndeterminedVM() {
    return mUndeterminedVM;
  }

  /**
   * Inflates R.layout.activity_undetermined into root with the default binding component;
   * attachToRoot decides whether the new tree is added to root or only takes its layout parameters
   * from it.
   */
  @NonNull
  public static ActivityUndeterminedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate
   * passes the default one here.
   */
  @NonNull
  @Deprecated
  public static ActivityUndeterminedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUndeterminedBinding>inflateInternal(inflater, R.layout.activity_undetermined, root, attachToRoot, component);
  }

  /**
   * Without a parent: the layout is inflated with a null root and attachToRoot false, so the
   * caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityUndeterminedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUndeterminedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUndeterminedBinding>inflateInternal(inflater, R.layout.activity_undetermined, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_undetermined instead of inflating a new one; the
   * layout id passed on lets the library pick the matching binding class.
   */
  @NonNull
  public static ActivityUndeterminedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUndeterminedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUndeterminedBinding)bind(component, view, R.layout.activity_undetermined);
  }
}
