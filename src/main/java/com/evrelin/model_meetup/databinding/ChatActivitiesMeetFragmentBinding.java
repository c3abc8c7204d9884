/*
 * Holds typed references to the chat-activities layout's refresh container and list plus the
 * ChatActivitiesMeetViewModel set on it. Every static inflate and bind method ends in a
 * ViewDataBinding call for R.layout.chat_activities_meet_fragment and returns the binding created
 * for that layout.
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

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.ChatActivitiesMeetViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatActivitiesMeetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Bindable so the model can also be set by variable id; the concrete subclass supplies
   * setChatMeetVM.
   */
  @Bindable
  protected ChatActivitiesMeetViewModel mChatMeetVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast from the inflated tree.
   */
  protected ChatActivitiesMeetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  public abstract void setChatMeetVM(@Nullable ChatActivitiesMeetViewModel chatMeetVM);

  @Nullable
  public ChatActivitiesMeetViewModel getChatMeetVM() {
    return mChatMeetVM;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root supplies layout params, and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ChatActivitiesMeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivitiesMeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivitiesMeetFragmentBinding>inflateInternal(inflater, R.layout.chat_activities_meet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view.
   */
  @NonNull
  public static ChatActivitiesMeetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivitiesMeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivitiesMeetFragmentBinding>inflateInternal(inflater, R.layout.chat_activities_meet_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static ChatActivitiesMeetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivitiesMeetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from chat_activities_meet_fragment.
    return (ChatActivitiesMeetFragmentBinding)bind(component, view, R.layout.chat_activities_meet_fragment);
  }
}
