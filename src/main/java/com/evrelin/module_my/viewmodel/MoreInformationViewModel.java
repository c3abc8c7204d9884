/*
 * Holds LiveData for a profile-details screen: another user's PersonalInfoRes, a birthday string
 * and an industry flag. No method in this class loads or writes them, so the class only supplies
 * their initial values.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 更多资料 ViewModel
 */
public class MoreInformationViewModel extends BaseViewModel {

    public MutableLiveData<PersonalInfoRes> personalInfoResOther = new MutableLiveData<>();//其他人的 资料
    public MutableLiveData<String> birthday = new MutableLiveData<>();
    /**
     * Starts false. The other two fields start without a value.
     */
    public MutableLiveData<Boolean> isHasIndustry = new MutableLiveData<Boolean>(false);


    Context mContext;

    public MoreInformationViewModel(Application application) {
        super(application);
        this.mContext = application;
    }

}
