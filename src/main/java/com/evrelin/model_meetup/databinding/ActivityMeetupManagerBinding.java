/*
 * Declares the typed view holder for the meetup manager layout. The constructor receives views
 * already found in the inflated tree and exposes them as final fields, and a bindable
 * MeetupManagerViewModel slot is left for a subclass to fill through setManagerVM. The static
 * inflate and bind methods are the entry points. Each overload without a component passes the
 * default component from DataBindingUtil to the overload that takes one, and that overload
 * inflates or binds against R.layout.activity_meetup_manager.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMeetupManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final TextView loadfailtext;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView textClickReload;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvCollectionTitle;

  @NonNull
  public final AppCompatTextView tvDeployTitle;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvTab1;

  @NonNull
  public final AppCompatTextView tvTab2;

  @NonNull
  public final AppCompatTextView tvTab3;

  @Bindable
  protected MeetupManagerViewModel mManagerVM;

  /**
   * A subclass calls this with the views it located. _localFieldCount sizes the observable-field
   * tracking that ViewDataBinding keeps.
   */
  protected ActivityMeetupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, ConstraintLayout layoutStatus, TextView loadfailtext,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, ImageView textClickReload,
      MineTopBar topBar, AppCompatTextView tvCollectionTitle, AppCompatTextView tvDeployTitle,
      AppCompatTextView tvSignTitle, AppCompatTextView tvTab1, AppCompatTextView tvTab2,
      AppCompatTextView tvTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutStatus = layoutStatus;
    this.loadfailtext = loadfailtext;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textClickReload = textClickReload;
    this.topBar = topBar;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvDeployTitle = tvDeployTitle;
    this.tvSignTitle = tvSignTitle;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  public abstract void setManagerVM(@Nullable MeetupManagerViewModel managerVM);

  @Nullable
  public MeetupManagerViewModel getManagerVM() {
    return mManagerVM;
  }

  @NonNull
  public static ActivityMeetupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is not null, the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityMeetupManagerBinding>inflateInternal(inflater, R.layout.activity_meetup_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root cannot take layout
    // parameters from a container.
    return ViewDataBinding.<ActivityMeetupManagerBinding>inflateInternal(inflater, R.layout.activity_meetup_manager, null, false, component);
  }

  public static ActivityMeetupManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetupManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on that view coming from
    // activity_meetup_manager.
    return (ActivityMeetupManagerBinding)bind(component, view, R.layout.activity_meetup_manager);
  }
}
