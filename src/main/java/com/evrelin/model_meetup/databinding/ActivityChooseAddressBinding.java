/*
 * Declares the typed holder for the activity_choose_address layout. Seventeen public final fields
 * each hold one view and are filled once by a subclass constructor. Two bindable slots, a view
 * model and the hosting activity, are stored by the subclass setters, which then schedule a rebind
 * that wires click handling from them. The getters return whatever was stored, or null until a
 * setter runs. The static inflate and bind methods pass R.layout.activity_choose_address to
 * ViewDataBinding, which builds the concrete subclass.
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

import com.baidu.mapapi.map.MapView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.ChooseAddressActivity;
import com.evrelin.model_meetup.viewmodel.ChooseAddressViewModel;

public abstract class ActivityChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMarkPos;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatTextView ivSubmit;

  @NonNull
  public final ConstraintLayout layoutContent;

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

  /**
   * The MineTopBar with id topBar, not the same view as topBar1.
   */
  @NonNull
  public final MineTopBar topBar;

  /**
   * The ConstraintLayout with id top_bar. It has a separate field because its id differs from
   * topBar's.
   */
  @NonNull
  public final ConstraintLayout topBar1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineKey;

  /**
   * Source of the back-click command that the subclass binds to ivBack and titleText.
   */
  @Bindable
  protected ChooseAddressViewModel mModel;

  /**
   * Holds the activity reference from which the subclass builds btnLocation's click listener. It
   * is kept until replaced or set to null.
   */
  @Bindable
  protected ChooseAddressActivity mAct;

  /**
   * Receives views already looked up and cast by the subclass. _localFieldCount is the number of
   * observable slots the superclass should reserve.
   */
  protected ActivityChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocation, AppCompatEditText etSearchContent, AppCompatImageView ivBack,
      AppCompatImageView ivMarkPos, ImageView ivSearch, AppCompatTextView ivSubmit,
      ConstraintLayout layoutContent, MapView mapView, RecyclerView rvLocationResult,
      RecyclerView rvSearchResult, TextView searchContentHint, Space statusSpace,
      AppCompatTextView titleText, MineTopBar topBar, ConstraintLayout topBar1, View viewLine,
      View viewLineKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivMarkPos = ivMarkPos;
    this.ivSearch = ivSearch;
    this.ivSubmit = ivSubmit;
    this.layoutContent = layoutContent;
    this.mapView = mapView;
    this.rvLocationResult = rvLocationResult;
    this.rvSearchResult = rvSearchResult;
    this.searchContentHint = searchContentHint;
    this.statusSpace = statusSpace;
    this.titleText = titleText;
    this.topBar = topBar;
    this.topBar1 = topBar1;
    this.viewLine = viewLine;
    this.viewLineKey = viewLineKey;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the back command is
   * re-bound.
   */
  public abstract void setModel(@Nullable ChooseAddressViewModel model);

  @Nullable
  public ChooseAddressViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind, so the location
   * button's listener is replaced.
   */
  public abstract void setAct(@Nullable ChooseAddressActivity act);

  @Nullable
  public ChooseAddressActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root stays detached.
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, null, false, component);
  }

  public static ActivityChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_choose_address layout.
    return (ActivityChooseAddressBinding)bind(component, view, R.layout.activity_choose_address);
  }
}
