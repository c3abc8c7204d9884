/*
 * Holds the views of the select-friend layout and the SelectFriendViewModel bound to it, whose
 * setter is left to a concrete subclass. All static inflate and bind methods route to the data
 * binding library with the layout resource activity_select_friend, and the overloads without a
 * component pass the library's default component. The view fields are filled once in the
 * constructor from views the library has already found.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.SelectFriendViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  public final AZWaveSideBarView barList;

  public final RecyclerView contactRecyclerview;

  public final EditText editSearchKey;

  public final LinearLayout llSearchArea;

  public final RecyclerView mobileRecyclerview;

  public final SmartRefreshLayout refreshLayout;

  public final NestedScrollView scroll;

  public final LinearLayout selectedLayout;

  public final RecyclerView selectedRecyclerview;

  public final TitleBar topBar;

  public final AppCompatTextView tvMobileTips;

  public final View viewLineKey;

  public final View viewSpace;

  /**
   * Null until setSelectFriendVM is called; getSelectFriendVM returns it as is.
   */
  @Bindable
  protected SelectFriendViewModel mSelectFriendVM;

  /**
   * The views arrive already found and are kept as final references; _localFieldCount is passed
   * straight to the base class.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, RecyclerView contactRecyclerview, EditText editSearchKey,
      LinearLayout llSearchArea, RecyclerView mobileRecyclerview, SmartRefreshLayout refreshLayout,
      NestedScrollView scroll, LinearLayout selectedLayout, RecyclerView selectedRecyclerview,
      TitleBar topBar, AppCompatTextView tvMobileTips, View viewLineKey, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.contactRecyclerview = contactRecyclerview;
    this.editSearchKey = editSearchKey;
    this.llSearchArea = llSearchArea;
    this.mobileRecyclerview = mobileRecyclerview;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.selectedLayout = selectedLayout;
    this.selectedRecyclerview = selectedRecyclerview;
    this.topBar = topBar;
    this.tvMobileTips = tvMobileTips;
    this.viewLineKey = viewLineKey;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract, so storing the model and refreshing the views is up to the subclass.
   */
  public abstract void setSelectFriendVM(SelectFriendViewModel selectFriendVM);

  public SelectFriendViewModel getSelectFriendVM() {
    return mSelectFriendVM;
  }

  /**
   * With attachToRoot false, the returned root is not added to the given parent.
   */
  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_select_friend and casts the library's
   * result to this type.
   */
  public static ActivitySelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectFriendBinding)bind(component, view, R.layout.activity_select_friend);
  }
}
