/*
 * Declares the typed views and the act and model variables of the picture preview screen. It also
 * offers inflate and bind entry points that let the data binding library create the concrete
 * subclass for R.layout.activity_pic_preview. The subclass fills the view fields through the
 * constructor and implements both setters.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PicPreviewActivity;
import com.evrelin.model_meetup.viewmodel.PicPreviewViewModel;

/**
 * Holds the typed views of activity_pic_preview (a full-screen picture pager with its "n/total"
 * title, back and delete buttons) and its bindable variables.
 */
public abstract class ActivityPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getAct; null until setAct is called on the concrete binding.
   */
  @Bindable
  protected PicPreviewActivity mAct;

  /**
   * Read by getModel; null until setModel is called.
   */
  @Bindable
  protected PicPreviewViewModel mModel;

  /**
   * All four views arrive already mapped, so the fields are final and set once.
   */
  protected ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      AppCompatTextView btnDelete,
      AppCompatTextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDelete = btnDelete;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the activity, mark its dirty bit and ask for a rebind.
   */
  public abstract void setAct(@Nullable PicPreviewActivity act);

  @Nullable
  public PicPreviewActivity getAct() {
    return mAct;
  }

  public abstract void setModel(@Nullable PicPreviewViewModel model);

  @Nullable
  public PicPreviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; pass attachToRoot true only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, null, false, component);
  }

  public static ActivityPicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pic_preview layout for the cast to hold.
    return (ActivityPicPreviewBinding)bind(component, view, R.layout.activity_pic_preview);
  }
}
