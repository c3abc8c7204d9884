/*
 * View model for the user welcome screen; it adds nothing beyond the base view model and
 * application constructor.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 欢迎用户界面
 */
public class GlideWelcomeViewModel extends BaseViewModel {

    public GlideWelcomeViewModel(Application application) {
        super(application);

    }

}
