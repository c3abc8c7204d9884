/*
 * Works like the passed-user loader but requests with the string "40": each call puts one page of
 * sign-up users into info, replacing the previous value. meetup_title is built as a
 * MediatorLiveData, a MutableLiveData subclass that has no sources added here. It therefore acts
 * as a plain settable holder, like meetup_pic.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ApplyRefusedViewModel extends BaseViewModel {
    public MutableLiveData<MeetupSignUpUserinfoRes> info;
    public MutableLiveData<String> meetup_pic;
    public MutableLiveData<String> meetup_title;
    private Context mContext;

    public ApplyRefusedViewModel(Application application) {
        super(application);
        mContext = application;
        meetup_pic = new MutableLiveData<>();
        meetup_title = new MediatorLiveData<>();
        info = new MutableLiveData<>();
    }

    public void getRefusedUsers(int meetup_id, int pageSize, int pageNum) {
        ApiUtils.getInstance().getMeetupService().getMeetupSignupUserInfo(meetup_id, "40", pageSize, pageNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupSignUpUserinfoRes>() {
                    @Override
                    public void onSuccess(MeetupSignUpUserinfoRes res) {
                        // A null response or any failure leaves info at its last value, and
                        // failures are not reported to the user.
                        if (res != null) {
                            info.setValue(res);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
