/*
 * Holds final references to the views of the activity_invite_contact layout plus a bindable
 * InviteContactViewModel slot, and offers static factories that create or attach a binding for
 * that layout. Each inflate and bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_invite_contact. A
 * concrete subclass must supply setInviteContactVM and pass the view instances to the protected
 * constructor, which sets each view field once.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.InviteContactViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUploadContact;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvKnowUsers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View tempView;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvBindPhoneNum;

  @NonNull
  public final AppCompatTextView tvKnowTitle;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  @NonNull
  public final AppCompatTextView tvWxTips;

  @NonNull
  public final AppCompatTextView tvWxTitle;

  @NonNull
  public final View viewLayoutWx;

  @NonNull
  public final View viewLineEmpty;

  @NonNull
  public final View viewProgressOne;

  @NonNull
  public final View viewProgressThree;

  @NonNull
  public final View viewProgressTwo;

  @Bindable
  protected InviteContactViewModel mInviteContactVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments arrive in the order of the field declarations and are stored as given, so
   * the subclass must cast each slot of its view array to the matching type.
   */
  protected ActivityInviteContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnUploadContact, AppCompatImageView ivProgress,
      AppCompatImageView ivTips, AppCompatImageView ivWx, SmartRefreshLayout refreshLayout,
      RecyclerView rvContacts, RecyclerView rvKnowUsers, NestedScrollView scrollView, View tempView,
      MineTopBar topBar, AppCompatTextView tvBindPhoneNum, AppCompatTextView tvKnowTitle,
      AppCompatTextView tvMobileTitle, AppCompatTextView tvWxTips, AppCompatTextView tvWxTitle,
      View viewLayoutWx, View viewLineEmpty, View viewProgressOne, View viewProgressThree,
      View viewProgressTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadContact = btnUploadContact;
    this.ivProgress = ivProgress;
    this.ivTips = ivTips;
    this.ivWx = ivWx;
    this.refreshLayout = refreshLayout;
    this.rvContacts = rvContacts;
    this.rvKnowUsers = rvKnowUsers;
    this.scrollView = scrollView;
    this.tempView = tempView;
    this.topBar = topBar;
    this.tvBindPhoneNum = tvBindPhoneNum;
    this.tvKnowTitle = tvKnowTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvWxTips = tvWxTips;
    this.tvWxTitle = tvWxTitle;
    this.viewLayoutWx = viewLayoutWx;
    this.viewLineEmpty = viewLineEmpty;
    this.viewProgressOne = viewProgressOne;
    this.viewProgressThree = viewProgressThree;
    this.viewProgressTwo = viewProgressTwo;
  }

  /**
   * Implementations store the model and schedule a rebind; the view references above are not
   * affected.
   */
  public abstract void setInviteContactVM(InviteContactViewModel inviteContactVM);

  /**
   * Returns whatever the setter last stored, or null before any call.
   */
  public InviteContactViewModel getInviteContactVM() {
    return mInviteContactVM;
  }

  @NonNull
  public static ActivityInviteContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container or use it as the content view itself.
    return ViewDataBinding.<ActivityInviteContactBinding>inflateInternal(inflater, R.layout.activity_invite_contact, null, false, component);
  }

  @NonNull
  public static ActivityInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated variant below but with the default component; when attachToRoot is
    // true the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteContactBinding>inflateInternal(inflater, R.layout.activity_invite_contact, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityInviteContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInviteContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast assumes the
    // view really came from activity_invite_contact.
    return (ActivityInviteContactBinding)bind(component, view, R.layout.activity_invite_contact);
  }
}
