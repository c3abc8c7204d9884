/*
 * Declares the binding surface of activity_message_notice: the list, refresh layout, failure text,
 * top bar and divider as final fields, plus one bindable MessageNoticeViewModel. Every inflate and
 * bind factory resolves through ViewDataBinding with this layout's id, returning the concrete
 * subclass the library registers for it, and the view model reaches the views only through the
 * abstract setter.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.MessageNoticeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadfailtext;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageNotice;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final View viewLine;

  /**
   * The subclass reads its showEmpty LiveData to switch between the list and the empty-state
   * container.
   */
  @Bindable
  protected MessageNoticeViewModel mMessageNoticeVM;

  /**
   * The subclass passes 1 here: the showEmpty LiveData is its single watched field.
   */
  protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadfailtext, SmartRefreshLayout refreshLayout, RecyclerView rvMessageNotice,
      MineTopBar topBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadfailtext = loadfailtext;
    this.refreshLayout = refreshLayout;
    this.rvMessageNotice = rvMessageNotice;
    this.topBar = topBar;
    this.viewLine = viewLine;
  }

  /**
   * Views update only on the next binding pass after this is called.
   */
  public abstract void setMessageNoticeVM(@Nullable MessageNoticeViewModel messageNoticeVM);

  @Nullable
  public MessageNoticeViewModel getMessageNoticeVM() {
    return mMessageNoticeVM;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets a caller supply its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated unattached.
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, null, false, component);
  }

  /**
   * Only valid on a root view inflated from activity_message_notice.
   */
  public static ActivityMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageNoticeBinding)bind(component, view, R.layout.activity_message_notice);
  }
}
