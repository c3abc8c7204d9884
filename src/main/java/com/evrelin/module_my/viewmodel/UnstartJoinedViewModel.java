/*
 * Loads the user's not-yet-started activities into the shared meetupOnList from one of two meetup
 * endpoints: getMyMeetup for the user's own activities and getSignUpMeetup for activities the user
 * signed up for. Each response also posts a MeetupEmptyDataEvent so the screen can switch between
 * its list, empty and error views: 1 for empty, 3 for data and 2 for failure. Both methods write
 * the same LiveData, so the last response to arrive wins.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.MeetupEmptyDataEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Description 待开始活动ViewModel
 */

public class UnstartJoinedViewModel extends BaseViewModel {
    private Context mContext;
    public MutableLiveData<List<MeetupVo>> meetupOnList;

    public UnstartJoinedViewModel(@NonNull Application application) {
        super(application);
        mContext = application;

        meetupOnList = new MutableLiveData<>();
    }

    /**
     * meetupType goes straight to queryMeetup without checks.
     */
    public void getMyMeetup(String meetupType) {
        ApiUtils.getInstance().getMeetupService().queryMeetup(meetupType)
                .compose(RxHelper.<List<MeetupVo>>observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupVo>>() {
                    @Override
                    public void onSuccess(List<MeetupVo> result) {
                        dismissDialog();

                        // Null and empty lists are handled alike: meetupOnList keeps its old value
                        // and only the empty event is sent.
                        if (result == null || result.isEmpty())  {
                            // 没有数据
                            RxBus.getDefault().post(new MeetupEmptyDataEvent(1));    // 数据为空
                        } else {
                            // The list is set before event 3 is posted, so a listener reacting to
                            // the event can already read the new data.
                            meetupOnList.setValue(result);

                            RxBus.getDefault().post(new MeetupEmptyDataEvent(3)); // 有数据
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure meetupOnList is left untouched, and only event 2 informs the
                        // screen.
                        RxBus.getDefault().post(new MeetupEmptyDataEvent(2)); // 请求错误
                    }
                });
    }

    /**
     * Follows the same flow as getMyMeetup, but calls querySignUpList.
     */
    public void getSignUpMeetup(String meetupType) {
        ApiUtils.getInstance().getMeetupService().querySignUpList(meetupType)
                .compose(RxHelper.<List<MeetupVo>>observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupVo>>() {
                    @Override
                    public void onSuccess(List<MeetupVo> result) {
                        dismissDialog();

                        if (result == null || result.isEmpty())  {
                            // 没有数据
                            RxBus.getDefault().post(new MeetupEmptyDataEvent(1));    // 数据为空
                        } else {
                            meetupOnList.setValue(result);

                            RxBus.getDefault().post(new MeetupEmptyDataEvent(3)); // 有数据
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        RxBus.getDefault().post(new MeetupEmptyDataEvent(2)); // 请求错误
                    }
                });
    }
}
