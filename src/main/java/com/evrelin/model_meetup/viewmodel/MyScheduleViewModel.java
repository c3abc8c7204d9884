/*
 * Backs a schedule screen by loading three things from the meetup service: a calendar date grid,
 * the plans and events for a date range, and the list of meetup types. Each result is published
 * through its own LiveData field. RxHelper runs every request off the main thread and calls back
 * on it, which is why the fields are set with setValue. Click commands either navigate by route or
 * fire the Void LiveData fields as one-shot signals for the view to observe. The three loads do
 * not depend on each other, so they can be called in any order.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.meetup.MeetupAndPlanResultVo;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypesRes;
import com.evrelin.lib_common.network.entity.meetup.QueryDateListRes;
import com.evrelin.lib_common.network.entity.meetup.QueryDateRes;
import com.evrelin.lib_common.network.entity.meetup.QueryPlanByDateRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyScheduleViewModel extends BaseViewModel {
    public static final String TAG = "MyScheduleViewModel";

    private Context mContext;

    /**
     * The outer list holds groups of dates. queryDateList only sets this field when at least four
     * groups come back.
     */
    public MutableLiveData<List<List<QueryDateRes>>> dateList; //日期列表
    /**
     * Starts as true, so the empty state shows until queryPlanByDate returns a non-empty list.
     */
    public MutableLiveData<Boolean> showEmpty; //是否显示空数据
    public MutableLiveData<List<MeetupAndPlanResultVo>> myPlanList; //我的日程表列表
    /**
     * Carries no data. Observers treat each setValue(null) as a scroll-to-top event.
     */
    public MutableLiveData<Void> backToTopListener;
    public MutableLiveData<List<MeetupType>> mTypeList;
    /**
     * Void signal fired by onMeetupClicked. The view decides what to open in response.
     */
    public MutableLiveData<Void> issueMeetupListener;

    public MyScheduleViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        dateList = new MutableLiveData<>();
        showEmpty = new MutableLiveData<>(true);
        myPlanList = new MutableLiveData<>();
        backToTopListener = new MutableLiveData<>();
        mTypeList = new MutableLiveData<>();
        issueMeetupListener = new MutableLiveData<>();
    }

    public BindingCommand onMeetupClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            issueMeetupListener.setValue(null);
        }
    });

    public BindingCommand onScheduleClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the route "/meetup/schedule" directly through ARouter instead of signalling
            // the view through LiveData.
            ARouter.getInstance().build("/meetup/schedule").navigation();
        }
    });

    public BindingCommand onBackToTopClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            backToTopListener.setValue(null);
        }
    });

    /**
     * 根据日期获取活动和待办事项
     *
     * @param beginTime
     * @param endTime
     */
    public void queryPlanByDate(String beginTime, String endTime) {

        // On success with a non-empty list, showEmpty becomes false and myPlanList is set. A null
        // body, null list, empty list or failure only sets showEmpty to true, and the previous
        // myPlanList stays in place.
        ApiUtils.getInstance().getMeetupService().queryPlanByDate(beginTime, endTime).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<QueryPlanByDateRes>() {
            @Override
            public void onSuccess(QueryPlanByDateRes data) {
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    showEmpty.setValue(true);
                } else {
                    showEmpty.setValue(false);
                    myPlanList.setValue(data.getList());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showEmpty.setValue(true);
            }
        });
    }

    public void queryDateList() {
        ApiUtils.getInstance().getMeetupService().queryDateList().compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<QueryDateListRes>() {
            @Override
            public void onSuccess(QueryDateListRes data) {
                dismissDialog();
                // Fewer than four groups counts as incomplete: a toast is shown and dateList keeps
                // its old value. For example, a response with three groups is dropped, while one
                // with four is published.
                if (data == null || data.getList() == null || data.getList().size() < 4) {
                    ToastUtils.showShortSafe("获取到的日历数据不完整");
                    return;
                }
                dateList.setValue(data.getList());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // No error is shown here. The dialog closes and dateList is left unchanged.
                dismissDialog();

            }
        });

    }

    /**
     * Missing or empty data and a failed request each show a toast and leave mTypeList unchanged.
     */
    public void getMeetupTypeList() {
        ApiUtils.getInstance().getMeetupService().getMeetUpType().compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<MeetupTypesRes>() {
            @Override
            public void onSuccess(MeetupTypesRes data) {
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    ToastUtils.showShortSafe("meetup类型获取失败");
                } else {
                    mTypeList.setValue(data.getList());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShortSafe("筛选类型获取失败");
            }
        });
    }

}
