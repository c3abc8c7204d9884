/*
 * A view model with no state or behaviour of its own beyond BaseViewModel.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MineTeamViewModel extends BaseViewModel {
    public MineTeamViewModel(Application application) {
        super(application);
    }

}
