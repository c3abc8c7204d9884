package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Only handles the back button; init does nothing with the intent.
 */
public class AddrMapSelectViewModel extends BaseViewModel {
    public AddrMapSelectViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onBackClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public void init(Intent intent){

    }
}
