/*
 * An empty view model that only passes the application to its base class.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdViewModel extends BaseViewModel {

    public AdViewModel(@NonNull Application application) {
        super(application);
    }
}
