/*
 * Holds one LiveData flag, isShowMomentAddress, which starts false and is never changed in this
 * class.
 */
package com.evrelin.module_circle.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MomentShareViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isShowMomentAddress = new MutableLiveData<>(false);

    public MomentShareViewModel(Application application) {
        super(application);
    }
}
