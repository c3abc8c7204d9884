package com.evrelin.module_circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Supplies the map address screen's back command, which calls the base class finish().
 */
public class MapAddressViewModel extends BaseViewModel {
    public MapAddressViewModel(@NonNull Application application) {
        super(application);
    }
    //返回的点击事件
    public BindingCommand onBackClicked = new BindingCommand(() -> {
        finish();
    });
}
