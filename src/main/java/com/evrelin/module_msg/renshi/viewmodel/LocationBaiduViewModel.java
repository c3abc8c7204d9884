/*
 * Holds view state for a location screen: a loading flag that starts true, so the screen shows its
 * loading state until the owner sets it to false.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LocationBaiduViewModel extends BaseViewModel {

    private Context mContext;

    public MutableLiveData<Boolean> showLoading;

    public LocationBaiduViewModel(Application application) {
        super(application);
        mContext = application;
        showLoading = new MutableLiveData<>(true);
    }
}
