/*
 * Gives typed access to the views of activity_choose_school, among them the EditText for the
 * school name and a RecyclerView, plus the ChooseSchoolViewModel bound to the layout. Inflate
 * overloads funnel into ViewDataBinding.inflateInternal with R.layout.activity_choose_school, and
 * bind overloads go into the base bind with that id. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). The abstract setter is supplied by the concrete subclass,
 * which also reads this field when pushing values into the views.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.ChooseSchoolViewModel;

public abstract class ActivityChooseSchoolBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSchool;

  @NonNull
  public final RecyclerView recyclerSchool;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final View viewBaseBg;

  @NonNull
  public final View viewLine;

  /**
   * Read by the subclass both when applying bindings and when copying edited text back into the
   * view model, so replacing it changes where later edits go.
   */
  @Bindable
  protected ChooseSchoolViewModel mChooseSchoolVM;

  /**
   * Views arrive in the order the subclass passes them from its bindings array; _localFieldCount
   * is the number of LiveData slots the subclass observes.
   */
  protected ActivityChooseSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSchool, RecyclerView recyclerSchool, MineTopBar topBar, View viewBaseBg,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSchool = editSchool;
    this.recyclerSchool = recyclerSchool;
    this.topBar = topBar;
    this.viewBaseBg = viewBaseBg;
    this.viewLine = viewLine;
  }

  public abstract void setChooseSchoolVM(@Nullable ChooseSchoolViewModel chooseSchoolVM);

  @Nullable
  public ChooseSchoolViewModel getChooseSchoolVM() {
    return mChooseSchoolVM;
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_school, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only given root's
    // layout parameters.
    return ViewDataBinding.<ActivityChooseSchoolBinding>inflateInternal(inflater, R.layout.activity_choose_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_school, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSchoolBinding>inflateInternal(inflater, R.layout.activity_choose_school, null, false, component);
  }

  public static ActivityChooseSchoolBinding bind(@NonNull View view) {
    // Uses the global default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_choose_school layout, as
    // the layout id selects the binding class.
    return (ActivityChooseSchoolBinding)bind(component, view, R.layout.activity_choose_school);
  }
}
