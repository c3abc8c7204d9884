/*
 * Loads one page of sign-up users for a meetup and publishes it through info. meetup_pic and
 * meetup_title are holders that this class never writes after creating them. The request passes
 * the fixed string "30" as its second argument. A null body leaves info unchanged, and failures
 * are ignored, so info keeps its previous page.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ApplyPassedViewModel extends BaseViewModel {
    public MutableLiveData<MeetupSignUpUserinfoRes> info;
    public MutableLiveData<String> meetup_pic;
    public MutableLiveData<String> meetup_title;
    private Context mContext;

    public ApplyPassedViewModel(Application application) {
        super(application);
        mContext = application;
        meetup_pic = new MutableLiveData<>();
        meetup_title = new MutableLiveData<>();
        info = new MutableLiveData<>();
    }

    public void getPassedUsers(int meetup_id, int pageSize, int pageNum) {
        ApiUtils.getInstance().getMeetupService().getMeetupSignupUserInfo(meetup_id, "30", pageSize, pageNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupSignUpUserinfoRes>() {
                    @Override
                    public void onSuccess(MeetupSignUpUserinfoRes res) {
                        if (res != null) {
                            // Replaces info with the newest page instead of appending to it, so a
                            // later page overwrites an earlier one.
                            info.setValue(res);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
