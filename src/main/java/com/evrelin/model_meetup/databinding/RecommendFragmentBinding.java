/*
 * Gives typed access to the views of the recommend_fragment layout: a delete icon, a feature block
 * with its text, a load-failure message, a reload image, a scrolling container and a list. The
 * recommend view model is kept in a protected bindable field that a subclass fills through
 * setRecommendVM and the getter reads back. Each static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or the base bind for the same layout id, with DataBindingUtil's
 * default component standing in when the caller passes none.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.RecommendViewModel;

public abstract class RecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutFeature;

  @NonNull
  public final TextView loadfailtext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final ImageView textClickReload;

  @NonNull
  public final AppCompatTextView tvFeatureText;

  /**
   * Stays null until setRecommendVM is called; nothing in this class writes it.
   */
  @Bindable
  protected RecommendViewModel mRecommendVM;

  /**
   * The local field count is the number of observable values the subclass watches; every view
   * argument is stored as is into its final field.
   */
  protected RecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, ConstraintLayout layoutFeature, TextView loadfailtext,
      RecyclerView recyclerView, ConsecutiveScrollerLayout scrollLayout, ImageView textClickReload,
      AppCompatTextView tvFeatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layoutFeature = layoutFeature;
    this.loadfailtext = loadfailtext;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.textClickReload = textClickReload;
    this.tvFeatureText = tvFeatureText;
  }

  public abstract void setRecommendVM(@Nullable RecommendViewModel recommendVM);

  @Nullable
  public RecommendViewModel getRecommendVM() {
    return mRecommendVM;
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component; attachToRoot true makes the
    // inflated root a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendFragmentBinding>inflateInternal(inflater, R.layout.recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RecommendFragmentBinding>inflateInternal(inflater, R.layout.recommend_fragment, null, false, component);
  }

  public static RecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a recommend_fragment hierarchy, since that layout
    // id is what the base bind is given.
    return (RecommendFragmentBinding)bind(component, view, R.layout.recommend_fragment);
  }
}
