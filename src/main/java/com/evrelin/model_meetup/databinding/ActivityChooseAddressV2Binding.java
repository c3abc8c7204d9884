/*
 * Declares the typed view holder for the address-choosing screen. Each public final field refers
 * to one view of R.layout.activity_choose_address_v2, and two bindable variables, the screen's
 * activity and its view model, feed the layout's expressions. Callers get an instance from an
 * inflate overload, which builds the view tree, or from bind, which wraps a tree that already
 * exists. Both paths end in ViewDataBinding, which returns the layout's binding implementation.
 * The view references are fixed once in the constructor, and the variables change only through the
 * abstract setters, which the subclass implements to mark its bindings dirty and schedule a
 * rebind.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.baidu.mapapi.map.MapView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.ChooseAddressV2Activity;
import com.evrelin.model_meetup.viewmodel.ChooseAddressV2ViewModel;

public abstract class ActivityChooseAddressV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final AppCompatEditText etInputDetailValue;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMarkPos;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A text view despite its prefix; the subclass shows it only while the detail status is true.
   */
  @NonNull
  public final AppCompatTextView ivSubmit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLocationResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView searchContentHint;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MineTopBar topBar;

  /**
   * A ConstraintLayout, kept separate from the MineTopBar held in topBar.
   */
  @NonNull
  public final ConstraintLayout topBar1;

  @NonNull
  public final AppCompatTextView tvAddDetail;

  @NonNull
  public final AppCompatTextView tvAddPoi;

  @NonNull
  public final ShapeTextView tvChangeAddress;

  @NonNull
  public final AppCompatTextView tvInputDetailTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineKey;

  @NonNull
  public final View viewSubmit;

  /**
   * Screen activity whose onLocationBtnClick handler is wired to btnLocation; it stays null until
   * setAct is called.
   */
  @Bindable
  protected ChooseAddressV2Activity mAct;

  /**
   * Supplies the detail-status LiveData and the back and change-address commands; it stays null
   * until setModel is called.
   */
  @Bindable
  protected ChooseAddressV2ViewModel mModel;

  /**
   * Takes views the subclass has already located, in parameter order; _localFieldCount is the
   * number of observable values the subclass registers observers for.
   */
  protected ActivityChooseAddressV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLocation, AppCompatEditText etInputDetailValue,
      AppCompatEditText etSearchContent, AppCompatImageView ivBack, AppCompatImageView ivMarkPos,
      ImageView ivSearch, AppCompatTextView ivSubmit, ConstraintLayout layoutContent,
      ConstraintLayout layoutDetail, MapView mapView, RecyclerView rvLocationResult,
      RecyclerView rvSearchResult, TextView searchContentHint, Space statusSpace,
      AppCompatTextView titleText, MineTopBar topBar, ConstraintLayout topBar1,
      AppCompatTextView tvAddDetail, AppCompatTextView tvAddPoi, ShapeTextView tvChangeAddress,
      AppCompatTextView tvInputDetailTitle, View viewBg, View viewLine, View viewLineKey,
      View viewSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.etInputDetailValue = etInputDetailValue;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivMarkPos = ivMarkPos;
    this.ivSearch = ivSearch;
    this.ivSubmit = ivSubmit;
    this.layoutContent = layoutContent;
    this.layoutDetail = layoutDetail;
    this.mapView = mapView;
    this.rvLocationResult = rvLocationResult;
    this.rvSearchResult = rvSearchResult;
    this.searchContentHint = searchContentHint;
    this.statusSpace = statusSpace;
    this.titleText = titleText;
    this.topBar = topBar;
    this.topBar1 = topBar1;
    this.tvAddDetail = tvAddDetail;
    this.tvAddPoi = tvAddPoi;
    this.tvChangeAddress = tvChangeAddress;
    this.tvInputDetailTitle = tvInputDetailTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLineKey = viewLineKey;
    this.viewSubmit = viewSubmit;
  }

  /**
   * Implementations store the activity and request a rebind so the location listener is rebuilt.
   */
  public abstract void setAct(@Nullable ChooseAddressV2Activity act);

  @Nullable
  public ChooseAddressV2Activity getAct() {
    return mAct;
  }

  /**
   * Implementations store the model and request a rebind so the visibilities and click commands
   * follow the new model.
   */
  public abstract void setModel(@Nullable ChooseAddressV2ViewModel model);

  @Nullable
  public ChooseAddressV2ViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityChooseAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressV2Binding>inflateInternal(inflater, R.layout.activity_choose_address_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityChooseAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressV2Binding>inflateInternal(inflater, R.layout.activity_choose_address_v2, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout; the view passed in is expected to be that
   * layout's root.
   */
  public static ActivityChooseAddressV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding; the cast narrows it to this layout's type.
    return (ActivityChooseAddressV2Binding)bind(component, view, R.layout.activity_choose_address_v2);
  }
}
