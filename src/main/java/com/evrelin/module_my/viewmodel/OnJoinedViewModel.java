/*
 * Loads meetup lists for a given meetupType from two endpoints, the user's own meetups and the
 * ones signed up for, both into the same meetupOnList LiveData. Each result is reported twice.
 * Data goes through meetupOnList, and the outcome goes out as a MeetupEmptyDataEvent on RxBus: 1
 * for an empty or null list, 2 for a failure, and 3 when data arrived.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.MeetupEmptyDataEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class OnJoinedViewModel extends BaseViewModel {
    private Context mContext;
    /**
     * Both queries write to this one LiveData, so the last response to arrive wins.
     */
    public MutableLiveData<List<MeetupVo>> meetupOnList;

    public OnJoinedViewModel(Application app) {
        super(app);
        mContext = app;
        meetupOnList = new MutableLiveData<>();
    }

    public void getMyMeetup(String meetupType) {
        ApiUtils.getInstance().getMeetupService().queryMeetup(meetupType)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupVo>>() {
                    @Override
                    public void onSuccess(List<MeetupVo> res) {
                        dismissDialog();
                        // An empty or null result leaves meetupOnList at its previous value, so
                        // observers should rely on the event to show an empty state.
                        if (res == null || res.isEmpty()) {
                            RxBus.getDefault().post(new MeetupEmptyDataEvent(1));
                        } else {
                            meetupOnList.setValue(res);
                            RxBus.getDefault().post(new MeetupEmptyDataEvent(3));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        // Failure posts event 2 without touching meetupOnList.
                        RxBus.getDefault().post(new MeetupEmptyDataEvent(2));
                    }
                });
    }

    /**
     * Same handling as getMyMeetup; only the service call, querySignUpList, differs.
     */
    public void getSignUpMeetup(String meetupType) {
        ApiUtils.getInstance().getMeetupService().querySignUpList(meetupType)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupVo>>() {
                    @Override
                    public void onSuccess(List<MeetupVo> res) {
                        dismissDialog();
                        if (res == null || res.isEmpty()) {
                            RxBus.getDefault().post(new MeetupEmptyDataEvent(1));
                        } else {
                            meetupOnList.setValue(res);
                            RxBus.getDefault().post(new MeetupEmptyDataEvent(3));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        RxBus.getDefault().post(new MeetupEmptyDataEvent(2));
                    }
                });
    }

}
