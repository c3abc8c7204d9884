/*
 * Loads a team's meetup history page by page for a given tid and removes one meetup from it.
 * Results go out through teamMeetData and deleteStatus. Both calls are wrapped by
 * RxHelper.observableIO2Main, so the callbacks set LiveData on the main thread. Only the delete
 * shows a loading dialog; the query runs without one and signals failure by posting null.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChatActivitiesMeetViewModel extends BaseViewModel {
    /**
     * Holds only the latest page, replaced by setValue on each query rather than appended; null
     * means the last query failed.
     */
    public MutableLiveData<PageInfo<MeetupVo>> teamMeetData = new MutableLiveData<>();
    /**
     * Starts false and is set true after each successful delete; nothing here resets it.
     */
    public MutableLiveData<Boolean> deleteStatus = new MutableLiveData<>(false);
    Context mContext;

    public ChatActivitiesMeetViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    //查询组活动
    public void queryTeamMeetHistoryList(String tid, int pageIndex, int pageSize) {
        // tid, pageIndex and pageSize are passed to the service unchanged.
        ApiUtils.getInstance().getMeetupService()
                .queryTeamMeetHistoryList(tid, pageIndex, pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> result) {
                        teamMeetData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        teamMeetData.setValue(null);
                    }
                });
    }

    //删除组活动
    public void deleteTeamMeetHistoryList(String tid, int meetupID) {
        showDialog();
        ApiUtils.getInstance().getMeetupService()
                .saveTeamMeetupHistory(tid, meetupID)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // The returned Integer is not read; any success sets the flag.
                        deleteStatus.setValue(true);
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // errorMsg is not shown; every failure gives the same fixed toast.
                        ToastUtils.showShort("删除失败");
                    }
                });
    }
}
