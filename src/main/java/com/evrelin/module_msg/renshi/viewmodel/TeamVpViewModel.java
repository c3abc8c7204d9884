/*
 * An empty view model that only passes the Application to BaseViewModel.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TeamVpViewModel extends BaseViewModel {
    public TeamVpViewModel(Application application) {
        super(application);
    }
}
