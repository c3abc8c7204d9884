/*
 * Gives typed access to the views of the meetup_manager_fragment layout and to the view model
 * bound to it. Each view reference is fixed once at construction, while the view model sits in a
 * protected bindable field that a subclass fills through setFMeetupManagerVM. Every static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or the base bind with the same layout
 * id, and uses DataBindingUtil's default component when the caller passes none.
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

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.MeetupManagerFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MeetupManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatImageView viewDot;

  @NonNull
  public final View viewLineLeft;

  /**
   * Null until a view model is set; the subclass setter writes it and the getter below only reads
   * it back.
   */
  @Bindable
  protected MeetupManagerFragmentViewModel mFMeetupManagerVM;

  /**
   * The local field count tells the base class how many observable values the subclass watches;
   * the view arguments arrive already resolved from the inflated layout.
   */
  protected MeetupManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, AppCompatTextView tvEmpty,
      AppCompatImageView viewDot, View viewLineLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.viewDot = viewDot;
    this.viewLineLeft = viewLineLeft;
  }

  public abstract void setFMeetupManagerVM(@Nullable MeetupManagerFragmentViewModel fMeetupManagerVM);

  @Nullable
  public MeetupManagerFragmentViewModel getFMeetupManagerVM() {
    return mFMeetupManagerVM;
  }

  @NonNull
  public static MeetupManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root as a child; with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetupManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetupManagerFragmentBinding>inflateInternal(inflater, R.layout.meetup_manager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeetupManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetupManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so its root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<MeetupManagerFragmentBinding>inflateInternal(inflater, R.layout.meetup_manager_fragment, null, false, component);
  }

  public static MeetupManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetupManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a meetup_manager_fragment hierarchy, since the base
    // bind is asked for that layout id.
    return (MeetupManagerFragmentBinding)bind(component, view, R.layout.meetup_manager_fragment);
  }
}
