/*
 * A BaseViewModel subclass that keeps the application Context and adds no LiveData, commands or
 * requests of its own.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonWebViewModel extends BaseViewModel {
    Context mContext;

    public CommonWebViewModel(@NonNull @NotNull Application application) {
        super(application);
        mContext = application;
    }
}
