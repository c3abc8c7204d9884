/*
 * Holds the two-way bound nickname text for a team nickname edit screen, plus a command that
 * clears it; no request is sent from this view model.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UpdateTeamNickNameViewModel extends BaseViewModel {


    public MutableLiveData<String> etNickName = new MutableLiveData<>();
    //清空标记LiveData
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);

    //清空输入框
    public BindingCommand onClearClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears by writing an empty string, so observers receive "" rather than null.
            etNickName.setValue("");
        }
    });
    Context mContext;
    public UpdateTeamNickNameViewModel(Application application) {
        super(application);
        this.mContext = application;
    }
}
