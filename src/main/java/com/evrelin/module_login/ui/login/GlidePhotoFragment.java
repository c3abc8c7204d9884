/*
 * Shows one guide picture: the fragment inflates its layout, binds its view model under the
 * glidePhotoVM id, and in initData sets the image view from the int argument.
 */
package com.evrelin.module_login.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.FragmentGlideWelcomePhotoBinding;
import com.evrelin.module_login.viewmodel.GlidePhotoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One page of the first-launch guide: shows the drawable GlideWelcomeActivity passes as the
 * "imageResource" argument.
 */
@Route(path = "/login/glide_photo")
public class GlidePhotoFragment extends BaseFragment<FragmentGlideWelcomePhotoBinding, GlidePhotoViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_glide_welcome_photo;
    }

    @Override
    public int initVariableId() {
        return BR.glidePhotoVM;
    }

    @Override
    public void initData() {
        // A missing bundle or key both yield 0, getInt's default, and 0 is never a valid resource
        // id, so either case leaves the layout's own image in place.
        int imageResource = getArguments() == null ? 0 : getArguments().getInt("imageResource");
        if (imageResource != 0) {
            binding.ivGlidePhoto.setImageResource(imageResource);
        }
    }
}
