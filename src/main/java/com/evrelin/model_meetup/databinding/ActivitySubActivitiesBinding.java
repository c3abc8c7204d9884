/*
 * Declares the list and top-bar views of activity_sub_activities and one bindable variable, a
 * SubActivitiesViewModel. Its setter is abstract, while the getter returns the last value set,
 * possibly null. The inflate overloads either attach to a given parent or return an unattached
 * root, and bind wraps a view that was already inflated from this layout.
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
import com.evrelin.model_meetup.viewmodel.SubActivitiesViewModel;

public abstract class ActivitySubActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MineTopBar topBar;

  @Bindable
  protected SubActivitiesViewModel mSubMeetVM;

  /**
   * rvList and topBar are final, so a binding always refers to the views it was constructed with.
   */
  protected ActivitySubActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.topBar = topBar;
  }

  public abstract void setSubMeetVM(@Nullable SubActivitiesViewModel subMeetVM);

  @Nullable
  public SubActivitiesViewModel getSubMeetVM() {
    return mSubMeetVM;
  }

  @NonNull
  public static ActivitySubActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubActivitiesBinding>inflateInternal(inflater, R.layout.activity_sub_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added anywhere.
    return ViewDataBinding.<ActivitySubActivitiesBinding>inflateInternal(inflater, R.layout.activity_sub_activities, null, false, component);
  }

  public static ActivitySubActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubActivitiesBinding)bind(component, view, R.layout.activity_sub_activities);
  }
}
