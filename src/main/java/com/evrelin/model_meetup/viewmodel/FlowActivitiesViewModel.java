/*
 * Backs a screen that lists meetups and a set of users. A paged meetup query is posted as a JSON
 * body and the returned page goes to pageInfo. The user list is fetched separately into
 * flowUserLiveData, with showFlowUserEmpty tracking whether anything came back. Both requests run
 * the network call on an IO thread and deliver callbacks on the main thread through RxHelper, so
 * setValue is used throughout. Every meetup response, whether success or failure, also posts a
 * HomeEvent on RxBus, so RxBus subscribers learn that the load finished and whether more pages
 * exist.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.network.entity.meetup.QueryAllMeetupV2Bean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FlowActivitiesViewModel extends BaseViewModel {
    /**
     * Set from the Application in the constructor and handed to every RxHelper.observableIO2Main
     * call.
     */
    Context mContext;

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);
    /**
     * Starts true, so the empty state shows until getFlowUserList finds at least one user.
     */
    public MutableLiveData<Boolean> showFlowUserEmpty = new MutableLiveData<>(true);
    public MutableLiveData<List<FlowUserListBean.FlowUserBean>> flowUserLiveData = new MutableLiveData<>();
    /**
     * Holds the latest page of meetups; it is set to null when the request fails, so observers
     * must handle null.
     */
    public MutableLiveData<PageInfo<MeetupVo>> pageInfo = new MutableLiveData<PageInfo<MeetupVo>>();
    /**
     * Opens the /meetup/flow_user route through ARouter with no extras.
     */
    public BindingCommand onGo2FlowUserClick = new BindingCommand<>(() -> {
        ARouter
                .getInstance()
                .build("/meetup/flow_user")
                .navigation();
    });

    public FlowActivitiesViewModel(Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Builds a QueryAllMeetupV2Bean from the filter and paging arguments. The city code is turned
     * into text by concatenation with an empty string, so a code of 123 is sent as "123". cityBean
     * must be non-null because getCode is called on it.
     */
    public void queryFlowMeetup(CityBean cityBean, int orderBy, String gpsLongitude,
                                String gpsLatitude, int pageSize, int pageNum,
                                int tab, int meetType) {
        QueryAllMeetupV2Bean requestBean =
                new QueryAllMeetupV2Bean(cityBean.getCode() + "", orderBy, gpsLongitude, gpsLatitude, pageSize, pageNum, tab, meetType);
        // Serializes the request with FastJson, wraps it as an application/json UTF-8 body, and
        // switches to IO for the call and back to main for the callbacks.
        ApiUtils.getInstance().getMeetupService()
                .queryMeetListByTab(RequestBody.create(FastJsonUtils.objectToJson(requestBean), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> result) {
                        // The event is posted before pageInfo is set, so RxBus listeners hear that
                        // loading finished before LiveData observers receive the page.
                        HomeEvent homeEvent = new HomeEvent();
                        homeEvent.setType(HomeEvent.TYPE_LOADED_MORE);
                        // hasMore is set only when a page came back; for a null result the event
                        // keeps HomeEvent's default.
                        if (result != null)
                            homeEvent.setHasMore(result.isHasNextPage());
                        RxBus.getDefault().post(homeEvent);
                        pageInfo.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure posts the same event type without touching hasMore, then sets
                        // pageInfo to null.
                        HomeEvent homeEvent = new HomeEvent();
                        homeEvent.setType(HomeEvent.TYPE_LOADED_MORE);
                        RxBus.getDefault().post(homeEvent);
                        pageInfo.setValue(null);
                    }
                });
    }

    public void getFlowUserList() {
        ApiUtils.getInstance().getUserService()
                .queryFlowUserList()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<FlowUserListBean>() {
                    @Override
                    public void onSuccess(FlowUserListBean result) {
                        dismissDialog();
                        // A non-empty list hides the empty state and then publishes the list. A
                        // null result or an empty list publishes null and shows the empty state,
                        // so flowUserLiveData never holds an empty list.
                        if (result != null && !result.getList().isEmpty()) {
                            showFlowUserEmpty.setValue(false);
                            flowUserLiveData.setValue(result.getList());
                        } else {
                            flowUserLiveData.setValue(null);
                            showFlowUserEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure leaves flowUserLiveData at its previous value and only shows the
                        // empty state plus a long toast with the error message.
                        showFlowUserEmpty.setValue(true);
                        ToastUtils.showLong(errorMsg);
                    }
                });

    }


}
