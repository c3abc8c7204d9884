/*
 * Declares the search-city screen's view references and its searchCityVM variable, leaving
 * setSearchCityVM to a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search_city, filling in the
 * default component when none is given.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.SearchCityViewModel;

public abstract class ActivitySearchCityBinding extends ViewDataBinding {
  public final EditText etCity;

  public final AppCompatImageView ivClear;

  public final RecyclerView recyclerView;

  public final MineTopBar topBar;

  public final View viewBg;

  public final View viewLineKey;

  /**
   * Holds the view model, which the subclass setter assigns and the getter below returns.
   */
  @Bindable
  protected SearchCityViewModel mSearchCityVM;

  /**
   * The subclass passes these views in exactly this order, and _localFieldCount is its number of
   * observed fields.
   */
  protected ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, AppCompatImageView ivClear, RecyclerView recyclerView, MineTopBar topBar,
      View viewBg, View viewLineKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.viewBg = viewBg;
    this.viewLineKey = viewLineKey;
  }

  public abstract void setSearchCityVM(SearchCityViewModel searchCityVM);

  public SearchCityViewModel getSearchCityVM() {
    return mSearchCityVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  public static ActivitySearchCityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the resulting root view itself.
   */
  public static ActivitySearchCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, null, false, component);
  }

  /**
   * The view must be the root of an activity_search_city layout, since that layout id is what the
   * lookup checks.
   */
  public static ActivitySearchCityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityBinding bind(View view, Object component) {
    return (ActivitySearchCityBinding)bind(component, view, R.layout.activity_search_city);
  }
}
