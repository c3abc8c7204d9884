/*
 * Holds only the application context on top of BaseViewModel; it exposes no state and sends no
 * requests of its own.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SubActivitiesViewModel extends BaseViewModel {

    Context mContext;

    public SubActivitiesViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }
}
