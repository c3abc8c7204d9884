/*
 * Declares the views and bindable variables of the team chat info screen's data binding, plus
 * static factories that build one from the activity_team_chat_info layout. The factories inflate
 * or bind that layout through ViewDataBinding, and with no component given they use
 * DataBindingUtil's default. A concrete subclass supplies the two setters that store teamInfoBean
 * and teamChatInfoVM into the protected fields read by the getters.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.msg.TeamMeetInfoBean;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TeamChatInfoViewModel;

public abstract class ActivityTeamChatInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddUser;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTeamPhoto;

  @NonNull
  public final RecyclerView meetRecycler;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final ShapeTextView tvActivitiesName;

  @NonNull
  public final TextView tvName;

  /**
   * These fields are written only by the subclass setters, so the getters return null until a
   * value has been set.
   */
  @Bindable
  protected TeamMeetInfoBean mTeamInfoBean;

  @Bindable
  protected TeamChatInfoViewModel mTeamChatInfoVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass's expressions
   * register; the view arguments are stored unchanged in the public fields.
   */
  protected ActivityTeamChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddUser, AppCompatImageView ivQrCode, AppCompatImageView ivShare,
      AppCompatImageView ivTeamPhoto, RecyclerView meetRecycler, RecyclerView memberRecycler,
      TitleBar topBar, ShapeTextView tvActivitiesName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddUser = ivAddUser;
    this.ivQrCode = ivQrCode;
    this.ivShare = ivShare;
    this.ivTeamPhoto = ivTeamPhoto;
    this.meetRecycler = meetRecycler;
    this.memberRecycler = memberRecycler;
    this.topBar = topBar;
    this.tvActivitiesName = tvActivitiesName;
    this.tvName = tvName;
  }

  public abstract void setTeamInfoBean(@Nullable TeamMeetInfoBean teamInfoBean);

  @Nullable
  public TeamMeetInfoBean getTeamInfoBean() {
    return mTeamInfoBean;
  }

  public abstract void setTeamChatInfoVM(@Nullable TeamChatInfoViewModel teamChatInfoVM);

  @Nullable
  public TeamChatInfoViewModel getTeamChatInfoVM() {
    return mTeamChatInfoVM;
  }

  @NonNull
  public static ActivityTeamChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view tree is not attached to anything, and the caller places
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the simpler forms forward to
   * them with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamChatInfoBinding>inflateInternal(inflater, R.layout.activity_team_chat_info, null, false, component);
  }

  @NonNull
  public static ActivityTeamChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTeamChatInfoBinding>inflateInternal(inflater, R.layout.activity_team_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_team_chat_info, and casts the result to this binding
    // type.
    return (ActivityTeamChatInfoBinding)bind(component, view, R.layout.activity_team_chat_info);
  }
}
