/*
 * View model for the photo-upload step of profile filling; it adds nothing to the base view model.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 填写资料-上传照片
 */
public class GlidePhotoViewModel extends BaseViewModel {

    public GlidePhotoViewModel(Application application) {
        super(application);

    }

}
