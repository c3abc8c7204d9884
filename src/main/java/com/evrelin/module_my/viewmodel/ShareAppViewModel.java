/*
 * Keeps only the application context for the share screen; it has no state or requests of its own.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ShareAppViewModel extends BaseViewModel {
    Context mContext;
    public ShareAppViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

}
