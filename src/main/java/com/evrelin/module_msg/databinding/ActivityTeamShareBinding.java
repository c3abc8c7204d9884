/*
 * Base binding for the team-share layout. It keeps typed references to the layout's views and to
 * three bindable variables: an activity, a TeamShareViewModel and a ShareTeamBean. The setters are
 * abstract, so a concrete subclass decides how each variable is stored and which views it
 * refreshes, while the getters just return the protected fields. The static inflate and bind
 * methods are the entry points: the non-deprecated ones pass the default binding component to the
 * deprecated ones, which resolve the layout through R.layout.activity_team_share.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.msg.ShareTeamBean;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.ui.TeamShareActivity;
import com.evrelin.module_msg.renshi.viewmodel.TeamShareViewModel;

public abstract class ActivityTeamShareBinding extends ViewDataBinding {
  @NonNull
  public final View bgMeetContent;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTeamQrCode;

  @NonNull
  public final AppCompatImageView ivTopKnower;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMeetInfo;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatImageView tvKnowLogo;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final ShapeTextView tvShareKnowPerson;

  @NonNull
  public final ShapeTextView tvShareKnowTeam;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * The three protected variables are what the getters return; each stays null until the subclass
   * assigns it.
   */
  @Bindable
  protected TeamShareActivity mAct;

  @Bindable
  protected TeamShareViewModel mShareTeamVM;

  @Bindable
  protected ShareTeamBean mShareTeamBean;

  /**
   * Takes every view already resolved by the caller, in the same order as the fields, and stores
   * each one unchanged; _localFieldCount is handed to ViewDataBinding as the number of observed
   * fields the subclass tracks.
   */
  protected ActivityTeamShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMeetContent, ConstraintLayout bottom, ConstraintLayout clMiddle,
      AppCompatImageView ivAvatar, AppCompatImageView ivCover, AppCompatImageView ivTeamQrCode,
      AppCompatImageView ivTopKnower, LinearLayoutCompat layoutBottom,
      ConstraintLayout layoutMeetInfo, ConstraintLayout layoutRoot, Space spaceBottom,
      MineTopBar topBar, AppCompatTextView tvAddress, AppCompatImageView tvKnowLogo,
      AppCompatTextView tvMoney, AppCompatTextView tvPerson, ShapeTextView tvShareKnowPerson,
      ShapeTextView tvShareKnowTeam, AppCompatTextView tvTeamName, AppCompatTextView tvTime,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMeetContent = bgMeetContent;
    this.bottom = bottom;
    this.clMiddle = clMiddle;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivTeamQrCode = ivTeamQrCode;
    this.ivTopKnower = ivTopKnower;
    this.layoutBottom = layoutBottom;
    this.layoutMeetInfo = layoutMeetInfo;
    this.layoutRoot = layoutRoot;
    this.spaceBottom = spaceBottom;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvKnowLogo = tvKnowLogo;
    this.tvMoney = tvMoney;
    this.tvPerson = tvPerson;
    this.tvShareKnowPerson = tvShareKnowPerson;
    this.tvShareKnowTeam = tvShareKnowTeam;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the concrete binding; getAct below only returns mAct, so it reflects a value
   * only after that implementation assigns the field.
   */
  public abstract void setAct(@Nullable TeamShareActivity act);

  @Nullable
  public TeamShareActivity getAct() {
    return mAct;
  }

  public abstract void setShareTeamVM(@Nullable TeamShareViewModel shareTeamVM);

  @Nullable
  public TeamShareViewModel getShareTeamVM() {
    return mShareTeamVM;
  }

  public abstract void setShareTeamBean(@Nullable ShareTeamBean shareTeamBean);

  @Nullable
  public ShareTeamBean getShareTeamBean() {
    return mShareTeamBean;
  }

  /**
   * Inflates activity_team_share under root. With attachToRoot true the new views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; component is
    // passed through as given and may be null.
    return ViewDataBinding.<ActivityTeamShareBinding>inflateInternal(inflater, R.layout.activity_team_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTeamShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamShareBinding>inflateInternal(inflater, R.layout.activity_team_share, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout, using the default binding component.
   */
  @NonNull
  public static ActivityTeamShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the result is then
    // cast to this type.
    return (ActivityTeamShareBinding)bind(component, view, R.layout.activity_team_share);
  }
}
