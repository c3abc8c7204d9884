/*
 * Loads meetup lists and single meetup details for a screen that lists meetups. Both list queries
 * write into the one meetupOnList, so observers see whichever reply arrived last. Both report the
 * list's state through RxBus MeetupEmptyDataEvent codes rather than through LiveData. A lookup by
 * id puts the details into meetupActiveBean.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.MeetupEmptyDataEvent;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class FinishedJoinedViewModel extends BaseViewModel {

    /**
     * The Application context, passed to RxHelper.observableIO2Main for each request.
     */
    private Context mContext;
    /**
     * Set only when a reply has items; an empty reply leaves the previous list in place and
     * reports the empty state through the event.
     */
    public MutableLiveData<List<MeetupVo>> meetupOnList;
    public MutableLiveData<MeetupActiveBean> meetupActiveBean;

    public FinishedJoinedViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        meetupOnList = new MutableLiveData<>();
        meetupActiveBean = new MutableLiveData<>();
    }


    /**
     * 查询我参与的活动
     */
    public void getMyMeetup(String meetupType) {
        ApiUtils.getInstance().getMeetupService().queryMeetup(meetupType).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<List<MeetupVo>>() {
            @Override
            public void onSuccess(List<MeetupVo> result) {
                dismissDialog();
                // Null and an empty list are handled alike: code 1 is posted and meetupOnList is
                // not touched.
                if (result == null || result.isEmpty()) {
                    RxBus.getDefault().post(new MeetupEmptyDataEvent(1));
                } else {
                    meetupOnList.setValue(result);
                    // Code 3 is posted after setValue, so a subscriber reacting to it on the main
                    // thread can already read the new list.
                    RxBus.getDefault().post(new MeetupEmptyDataEvent(3));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Marks the page status ERROR as well as posting code 2.
                setPageStatus(Status.ERROR);
                //1是空页面，2是网络异常，3是信息充足 需要展示列表了
                RxBus.getDefault().post(new MeetupEmptyDataEvent(2));
            }
        });
    }

    /**
     * 查询我报名的活动
     */
    public void getSignUpMeetup(String meetupType) {
        // Same branching as getMyMeetup, but it reads querySignUpList and writes into the same
        // meetupOnList.
        ApiUtils.getInstance().getMeetupService().querySignUpList(meetupType).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<List<MeetupVo>>() {
            @Override
            public void onSuccess(List<MeetupVo> result) {
                dismissDialog();
                if (result == null || result.isEmpty()) {
                    RxBus.getDefault().post(new MeetupEmptyDataEvent(1));
                } else {
                    meetupOnList.setValue(result);
                    RxBus.getDefault().post(new MeetupEmptyDataEvent(3));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                //1是空页面，2是网络异常，3是信息充足 需要展示列表了
                RxBus.getDefault().post(new MeetupEmptyDataEvent(2));
            }
        });
    }

    /**
     * 根据图书活动ID获取活动详情
     */
    public void getMeetupInfoById(int meetup_id) {
        // Shows a loading dialog that both callbacks close; a null result keeps the previous
        // meetupActiveBean.
        showDialog();
        ApiUtils.getInstance().getMeetupService().getMeetupById(meetup_id).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<MeetupActiveBean>() {
            @Override
            public void onSuccess(MeetupActiveBean result) {
                dismissDialog();
                if (result != null) {
                    meetupActiveBean.setValue(result);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }
}
