/*
 * Gives typed access to the views and the one view model variable of the fragment_mine layout, so
 * callers reach them as fields instead of looking them up. The static inflate and bind factories
 * pass R.layout.fragment_mine to ViewDataBinding, which returns the layout's concrete binding
 * subclass. That subclass fills the view fields through the protected constructor and implements
 * setMineVM to push MineViewModel values into the views. A caller gets an instance from one of the
 * factories and then calls setMineVM; after that, getMineVM returns the same object.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.module_my.R;
import com.evrelin.module_my.view.AutoPollRecyclerView;
import com.evrelin.module_my.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, from the view the subclass
   * found for the matching id. It therefore never changes for the life of the binding.
   */
  @NonNull
  public final View activityTemp;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView;

  @NonNull
  public final AppCompatEditText etSignature;

  @NonNull
  public final AppCompatImageView ivActivityPhoto;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivGoInformation;

  @NonNull
  public final AppCompatImageView ivMinePlan;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivUnActivity;

  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final ConstraintLayout layoutActivityCodeInfo;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final ShapeTextView mineActivities;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvActivityDoingNum;

  @NonNull
  public final AppCompatTextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvActivityNameTips;

  @NonNull
  public final AppCompatTextView tvKnowCode;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final ShapeTextView tvPublishMoment;

  @NonNull
  public final AppCompatTextView tvResidentCity;

  @NonNull
  public final AppCompatTextView tvUnReviewNumber;

  @NonNull
  public final View viewEditSignature;

  @Bindable
  protected MineViewModel mMineVM;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The view arguments
   * arrive in the same order as the fields they fill.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityTemp, AutoPollRecyclerView autoPollRecyclerView, AppCompatEditText etSignature,
      AppCompatImageView ivActivityPhoto, AppCompatImageView ivEdit,
      AppCompatImageView ivGoInformation, AppCompatImageView ivMinePlan, AppCompatImageView ivMore,
      AppCompatImageView ivPhoto, AppCompatImageView ivUnActivity, ConstraintLayout layoutActivity,
      ConstraintLayout layoutActivityCodeInfo, FrameLayout layoutFragment,
      ShapeTextView mineActivities, NestedScrollView scrollView, LinearLayout topBar,
      AppCompatTextView tvActivityDoingNum, AppCompatTextView tvActivityName,
      AppCompatTextView tvActivityNameTips, AppCompatTextView tvKnowCode,
      AppCompatTextView tvNickname, ShapeTextView tvPublishMoment,
      AppCompatTextView tvResidentCity, AppCompatTextView tvUnReviewNumber,
      View viewEditSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTemp = activityTemp;
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.etSignature = etSignature;
    this.ivActivityPhoto = ivActivityPhoto;
    this.ivEdit = ivEdit;
    this.ivGoInformation = ivGoInformation;
    this.ivMinePlan = ivMinePlan;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivUnActivity = ivUnActivity;
    this.layoutActivity = layoutActivity;
    this.layoutActivityCodeInfo = layoutActivityCodeInfo;
    this.layoutFragment = layoutFragment;
    this.mineActivities = mineActivities;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvActivityDoingNum = tvActivityDoingNum;
    this.tvActivityName = tvActivityName;
    this.tvActivityNameTips = tvActivityNameTips;
    this.tvKnowCode = tvKnowCode;
    this.tvNickname = tvNickname;
    this.tvPublishMoment = tvPublishMoment;
    this.tvResidentCity = tvResidentCity;
    this.tvUnReviewNumber = tvUnReviewNumber;
    this.viewEditSignature = viewEditSignature;
  }

  /**
   * Implementations store the model in mMineVM and schedule a rebind. Passing null means the next
   * pass binds the views from null values.
   */
  public abstract void setMineVM(@Nullable MineViewModel mineVM);

  @Nullable
  public MineViewModel getMineVM() {
    return mMineVM;
  }

  /**
   * Uses the process-wide default binding component, which stays null unless the app sets one
   * through DataBindingUtil.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_mine with root supplying layout parameters. When attachToRoot is true, the
   * new view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters declared on the layout's root view are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_mine, such as one inflated by the fragment itself.
   * The view must be that layout's root.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup by R.layout.fragment_mine yields this layout's binding
    // class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
