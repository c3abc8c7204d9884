/*
 * Backs an address picker screen whose one behaviour is a back command, bound from the layout,
 * that closes the screen through BaseViewModel.finish.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChooseAddressViewModel extends BaseViewModel {
    //返回键点击事件
    public BindingCommand onBackClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ChooseAddressViewModel(@NonNull Application application) {
        super(application);
    }
}
