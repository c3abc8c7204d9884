/*
 * Holds a single tab flag, showRecent, starting true; the joined-tab command sets it true and the
 * managed-tab command sets it false, so views bound to it switch between the two lists.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ForwardTeamViewModel extends BaseViewModel {

    Context mContext;
    public ForwardTeamViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public MutableLiveData<Boolean> showRecent = new MutableLiveData<>(true);


    //我参加的
    public BindingCommand onJoinedClicked = new BindingCommand(() -> showRecent.setValue(true));


    //我管理的
    public BindingCommand onAdminClicked = new BindingCommand(() -> showRecent.setValue(false));



}
