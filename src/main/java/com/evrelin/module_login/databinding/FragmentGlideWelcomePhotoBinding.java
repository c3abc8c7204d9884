/*
 * Base binding for the fragment_glide_welcome_photo layout. It holds the one image view and the
 * GlidePhotoViewModel variable. The static inflate and bind methods create an instance through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. setGlidePhotoVM
 * is left abstract for the concrete binding to implement.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.GlidePhotoViewModel;

public abstract class FragmentGlideWelcomePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGlidePhoto;

  @Bindable
  protected GlidePhotoViewModel mGlidePhotoVM;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; it is
   * passed on unchanged.
   */
  protected FragmentGlideWelcomePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGlidePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGlidePhoto = ivGlidePhoto;
  }

  public abstract void setGlidePhotoVM(@Nullable GlidePhotoViewModel glidePhotoVM);

  @Nullable
  public GlidePhotoViewModel getGlidePhotoVM() {
    return mGlidePhotoVM;
  }

  /**
   * Uses the default component and the same layout id as the four-argument form.
   */
  @NonNull
  public static FragmentGlideWelcomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlideWelcomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlideWelcomePhotoBinding>inflateInternal(inflater, R.layout.fragment_glide_welcome_photo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view to a
   * parent.
   */
  @NonNull
  public static FragmentGlideWelcomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlideWelcomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlideWelcomePhotoBinding>inflateInternal(inflater, R.layout.fragment_glide_welcome_photo, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_glide_welcome_photo, using the default
   * component.
   */
  @NonNull
  public static FragmentGlideWelcomePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlideWelcomePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is created for this layout; the result is cast to
    // this type.
    return (FragmentGlideWelcomePhotoBinding)bind(component, view, R.layout.fragment_glide_welcome_photo);
  }
}
