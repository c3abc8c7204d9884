/*
 * Abstract data binding class for the friends' moments feed layout. It keeps the four typed views
 * and the FriendsCircleViewModel field, leaves setFriendsCircleVM to the implementation, and
 * offers static inflate and bind helpers. The helpers that take no component pass the default
 * component to the overloads that take one, and those inflate or bind by the layout id, so the
 * result is always this layout's binding.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.FriendsCircleViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the typed views of fragment_firends_circle (the friends' moments feed) and the bindable
 * FriendsCircleViewModel; FragmentFirendsCircleBindingImpl does the binding.
 */
public abstract class FragmentFirendsCircleBinding extends ViewDataBinding {
  /**
   * Final, never null, and set once in the constructor; each view is the one the implementation
   * found in the inflated layout.
   */
  @NonNull
  public final TextView loadfailtext;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIntersectionCircle;

  @NonNull
  public final NestedScrollView scrollerLayout;

  /**
   * Holds the view model last given to setFriendsCircleVM; getFriendsCircleVM returns it and can
   * return null before any is set.
   */
  @Bindable
  protected FriendsCircleViewModel mFriendsCircleVM;

  /**
   * Called only by the implementation, which passes the views found in the layout and the number
   * of observed fields.
   */
  protected FragmentFirendsCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadfailtext,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvIntersectionCircle,
      NestedScrollView scrollerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadfailtext = loadfailtext;
    this.refreshLayout = refreshLayout;
    this.rvIntersectionCircle = rvIntersectionCircle;
    this.scrollerLayout = scrollerLayout;
  }

  /**
   * The implementation stores the view model here and schedules a rebind.
   */
  public abstract void setFriendsCircleVM(@Nullable FriendsCircleViewModel friendsCircleVM);

  @Nullable
  public FriendsCircleViewModel getFriendsCircleVM() {
    return mFriendsCircleVM;
  }

  @NonNull
  public static FragmentFirendsCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirendsCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToRoot true
    // the view is added to root.
    return ViewDataBinding.<FragmentFirendsCircleBinding>inflateInternal(inflater, R.layout.fragment_firends_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirendsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirendsCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<FragmentFirendsCircleBinding>inflateInternal(inflater, R.layout.fragment_firends_circle, null, false, component);
  }

  public static FragmentFirendsCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirendsCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for that layout
    // id.
    return (FragmentFirendsCircleBinding)bind(component, view, R.layout.fragment_firends_circle);
  }
}
