/*
 * Stores the application context and a log tag only; it defines no LiveData, commands or requests,
 * so its screen gets no state from here.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class KnowContactViewModel extends BaseViewModel {

    private static final String TAG = "KnowContactViewModel";
    private Context mContext;

    public KnowContactViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }
}
