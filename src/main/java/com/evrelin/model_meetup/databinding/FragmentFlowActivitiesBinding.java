/*
 * Gives typed access to the flow-activities layout: a refresh container, two lists, the
 * loadfailtext and textClickReload image views and a ShapeTextView, together with a
 * FlowActivitiesViewModel slot. Static inflate and bind helpers route through ViewDataBinding for
 * R.layout.fragment_flow_activities and return the binding created for that layout.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.FlowActivitiesViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFlowActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loadfailtext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFlowUser;

  @NonNull
  public final ImageView textClickReload;

  @NonNull
  public final ShapeTextView tvGoFlow;

  /**
   * Bindable view model read by getFlowMeetupVM; only the subclass's setFlowMeetupVM assigns it.
   */
  @Bindable
  protected FlowActivitiesViewModel mFlowMeetupVM;

  /**
   * Views arrive in the same order as the fields; swapping two same-typed arguments such as
   * recyclerView and rvFlowUser would still compile but would bind the wrong lists.
   */
  protected FragmentFlowActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView loadfailtext, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rvFlowUser, ImageView textClickReload,
      ShapeTextView tvGoFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadfailtext = loadfailtext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvFlowUser = rvFlowUser;
    this.textClickReload = textClickReload;
    this.tvGoFlow = tvGoFlow;
  }

  public abstract void setFlowMeetupVM(@Nullable FlowActivitiesViewModel flowMeetupVM);

  @Nullable
  public FlowActivitiesViewModel getFlowMeetupVM() {
    return mFlowMeetupVM;
  }

  /**
   * Passes the default DataBindingComponent on to the four-argument overload.
   */
  @NonNull
  public static FragmentFlowActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to ViewDataBinding.inflateInternal unchanged.
    return ViewDataBinding.<FragmentFlowActivitiesBinding>inflateInternal(inflater, R.layout.fragment_flow_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlowActivitiesBinding>inflateInternal(inflater, R.layout.fragment_flow_activities, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentFlowActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_flow_activities.
    return (FragmentFlowActivitiesBinding)bind(component, view, R.layout.fragment_flow_activities);
  }
}
