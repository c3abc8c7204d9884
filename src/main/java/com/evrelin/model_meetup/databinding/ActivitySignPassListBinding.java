/*
 * Declares the view fields and two bindable variables for the sign-pass list layout: a
 * MeetupSignPassListViewModel and a MeetupSignPassListActivity. It also provides the static entry
 * points that inflate that layout or attach to an existing view. Setters are abstract and left to
 * the concrete subclass, and getters return whatever was last set, which may be null. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupSignPassListActivity;
import com.evrelin.model_meetup.viewmodel.MeetupSignPassListViewModel;

public abstract class ActivitySignPassListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MineTopBar topBar;

  @Bindable
  protected MeetupSignPassListViewModel mModel;

  @Bindable
  protected MeetupSignPassListActivity mAct;

  /**
   * View arguments arrive already found in the inflated tree and are fixed for the binding's
   * lifetime; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivitySignPassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.topBar = topBar;
  }

  public abstract void setModel(@Nullable MeetupSignPassListViewModel model);

  @Nullable
  public MeetupSignPassListViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(@Nullable MeetupSignPassListActivity act);

  @Nullable
  public MeetupSignPassListActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivitySignPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignPassListBinding>inflateInternal(inflater, R.layout.activity_sign_pass_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignPassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySignPassListBinding>inflateInternal(inflater, R.layout.activity_sign_pass_list, null, false, component);
  }

  public static ActivitySignPassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignPassListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_sign_pass_list rather than inflating a new one.
    return (ActivitySignPassListBinding)bind(component, view, R.layout.activity_sign_pass_list);
  }
}
