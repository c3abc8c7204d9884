/*
 * Backs a schedule board that loads meetup plans for a date range into meetupList and lets the
 * user cancel a sign-up or a trip. Unlike the paged list view models, a cancel here does not
 * re-query by itself: it sets needRefresh to true and leaves the observer to reload. All requests
 * go through the meetup service, RxHelper.observableIO2Main with the application context, and a
 * BaseObserver.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.meetup.MeetManagerBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 日程看板
 */


public class MeetupManagerV3ViewModel extends BaseViewModel {
    Context mContext;

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);//是否显示emptyView
    /**
     * Set to true after each successful cancel and not reset here, so a second cancel sets the
     * same value again; LiveData still notifies observers on each setValue call even when the
     * value is unchanged.
     */
    public MutableLiveData<Boolean> needRefresh = new MutableLiveData<>(false);//是否刷新列表
    public MutableLiveData<String> emptyStr = new MutableLiveData<>("暂无安排");//emptyview内容

    /**
     * Holds the plain list unwrapped from MeetManagerBean, with no paging information.
     */
    public MutableLiveData<List<MeetupVo>> meetupList = new MutableLiveData<>();

    public MutableLiveData<String> examineSignupCount = new MutableLiveData<>("0");//待审核报名人数
    public MutableLiveData<Boolean> showExamineSignupCount = new MutableLiveData<>(false);//显示待审核个数

    public MeetupManagerV3ViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }


    /**
     * 按日期范围查询日程安排
     */
    public void queryPlanByDate(String startTime, String endTime) {
        // The two time strings are passed through unchanged, so their format is whatever the
        // service expects; success publishes model.getList() and failure publishes null.
        ApiUtils.getInstance().getMeetupService().queryMeetPlanByDate(startTime, endTime)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetManagerBean>() {
                    @Override
                    public void onSuccess(MeetManagerBean model) {
                        meetupList.setValue(model.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        meetupList.setValue(null);
                    }
                });

    }

    /**
     * 取消报名
     */
    public void requestCancelSignMeetup(int meetup_id) {
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelSignupMeetup(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("已取消报名");
                        dismissDialog();
                        needRefresh.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Shows the server message, whereas cancelling a trip below shows nothing
                        // on failure.
                        ToastUtils.showShortSafe(errorMsg);
                        dismissDialog();
                    }
                });
    }

    /**
     * 取消行程
     */
    public void requestCancelTrip(int meetup_id, String start_time) {
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelTrip(meetup_id, start_time)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("已取消行程");
                        dismissDialog();
                        // Signals the view to reload instead of querying here, because this class
                        // does not keep the last date range.
                        needRefresh.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
