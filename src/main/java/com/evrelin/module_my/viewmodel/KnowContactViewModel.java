/*
 * Holds only the application context for the known-contacts screen; it loads no data and exposes
 * no state of its own.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class KnowContactViewModel extends BaseViewModel  {
    Context mContext;

    public KnowContactViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }
}
