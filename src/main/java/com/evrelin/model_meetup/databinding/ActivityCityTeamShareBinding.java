/*
 * Exposes typed references to the eighteen views of the activity_city_team_share layout and three
 * bindable variables: a ShareCityTeamBean, a CityTeamShareActivity and a CityTeamShareViewModel.
 * The constructor only stores the views it is given, so a subclass must find them and pass them in
 * the declared order. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload casts the result of ViewDataBinding.bind for an existing
 * view. The setters are abstract, so the subclass decides how a new value reaches the views, while
 * the getters return the stored fields.
 */
package com.evrelin.model_meetup.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.meetup.ShareCityTeamBean;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.CityTeamShareActivity;
import com.evrelin.model_meetup.viewmodel.CityTeamShareViewModel;

public abstract class ActivityCityTeamShareBinding extends ViewDataBinding {
  @NonNull
  public final View bgMeetContent;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivTeamQrCode;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final ShapeTextView tvShareKnowPerson;

  @NonNull
  public final ShapeTextView tvShareKnowTeam;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineDetail;

  @NonNull
  public final View viewLineTitle;

  /**
   * Null until setShareCityTeamBean stores a bean, and getShareCityTeamBean returns it unchanged.
   */
  @Bindable
  protected ShareCityTeamBean mShareCityTeamBean;

  /**
   * Holds a strong reference, so the CityTeamShareActivity stays reachable for as long as this
   * binding is referenced.
   */
  @Bindable
  protected CityTeamShareActivity mCityTeamShareAct;

  /**
   * Like the other two variables, this is null until its setter runs, so reads through
   * getCityTeamShareVM must allow for null.
   */
  @Bindable
  protected CityTeamShareViewModel mCityTeamShareVM;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * that swaps two arguments of the same type, such as tvDesc and tvTeamName or the two
   * ShapeTextViews, still compiles but assigns the wrong view to each field.
   */
  protected ActivityCityTeamShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMeetContent, ConstraintLayout bottom, AppCompatImageView ivAvatar,
      AppCompatImageView ivTeamQrCode, LinearLayoutCompat layoutBottom, ConstraintLayout layoutRoot,
      RecyclerView rvList, Space spaceTop, MineTopBar topBar, AppCompatTextView tvDesc,
      ShapeTextView tvShareKnowPerson, ShapeTextView tvShareKnowTeam, AppCompatTextView tvTeamName,
      AppCompatTextView tvTips, AppCompatTextView tvTitle, View viewLine, View viewLineDetail,
      View viewLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMeetContent = bgMeetContent;
    this.bottom = bottom;
    this.ivAvatar = ivAvatar;
    this.ivTeamQrCode = ivTeamQrCode;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.rvList = rvList;
    this.spaceTop = spaceTop;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvShareKnowPerson = tvShareKnowPerson;
    this.tvShareKnowTeam = tvShareKnowTeam;
    this.tvTeamName = tvTeamName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineDetail = viewLineDetail;
    this.viewLineTitle = viewLineTitle;
  }

  /**
   * Each setter is abstract: the subclass stores the value and decides whether a rebind follows.
   */
  public abstract void setShareCityTeamBean(@Nullable ShareCityTeamBean shareCityTeamBean);

  public abstract void setCityTeamShareAct(@Nullable CityTeamShareActivity cityTeamShareAct);

  public abstract void setCityTeamShareVM(@Nullable CityTeamShareViewModel cityTeamShareVM);

  @Nullable
  public ShareCityTeamBean getShareCityTeamBean() {
    return mShareCityTeamBean;
  }

  @Nullable
  public CityTeamShareActivity getCityTeamShareAct() {
    return mCityTeamShareAct;
  }

  @Nullable
  public CityTeamShareViewModel getCityTeamShareVM() {
    return mCityTeamShareVM;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal together with the layout id, without
   * falling back to the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityTeamShareBinding>inflateInternal(inflater, R.layout.activity_city_team_share, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static ActivityCityTeamShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityTeamShareBinding>inflateInternal(inflater, R.layout.activity_city_team_share, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_city_team_share, since bind is asked for
   * that layout id.
   */
  public static ActivityCityTeamShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityTeamShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityTeamShareBinding)bind(component, view, R.layout.activity_city_team_share);
  }
}
