/*
 * Loads pages of meetups for a list screen and reports each finished load in two ways: a HomeEvent
 * of type TYPE_LOADED_MORE on RxBus, and the page itself in the pageInfo LiveData, which is set to
 * null on failure. The first queryAllMeetup overload always queries by tab. The second does the
 * same when no filter result is given; otherwise it turns a FiltrateResult into type ids, a cost
 * code, a time option and a begin date and sends them to a separate filter endpoint. Request
 * bodies are JSON built from QueryAllMeetupV2Bean.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.FiltrateResult;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypeChoose;
import com.evrelin.lib_common.network.entity.meetup.QueryAllMeetupV2Bean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllMeetupViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> showDescription = new MutableLiveData<>(false);
    public MutableLiveData<String> description = new MutableLiveData<>("");
    public MutableLiveData<Boolean> showEmpty;
    private Context mContext;

    public AllMeetupViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        showEmpty = new MutableLiveData<>(true);
        // pageInfo is declared below the constructor but assigned here, before any query can post
        // to it.
        pageInfo = new MutableLiveData<>();
    }

    public MutableLiveData<PageInfo<MeetupVo>> pageInfo;

    /**
     * Only this overload sets hasMore on the event, taken from isHasNextPage and only when the
     * page is non-null; after a failure or a null page, hasMore keeps the HomeEvent default.
     */
    public void queryAllMeetup(String city, int orderBy, String longitude, String latitude
            , int pageSize, int pageNum,int tabId,int fromType) {

            ApiUtils.getInstance().getMeetupService()
                    .queryMeetListByTab(RequestBody.create(FastJsonUtils.objectToJson(new QueryAllMeetupV2Bean(city, orderBy,
                            longitude, latitude, pageSize, pageNum,tabId,fromType)),
                            MediaType.parse("application/json; charset=utf-8")))
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                        @Override
                        public void onSuccess(PageInfo<MeetupVo> meetupBeanPageInfo) {
                            // The event is posted before pageInfo is set, so bus subscribers learn
                            // that the load ended before LiveData observers receive the page.
                            HomeEvent event = new HomeEvent();
                            event.setType(HomeEvent.TYPE_LOADED_MORE);
                            if (meetupBeanPageInfo != null) {
                                event.setHasMore(meetupBeanPageInfo.isHasNextPage());
                            }
                            //通知订阅了HomeEvent的界面
                            RxBus.getDefault().post(event);
                            //使用LiveData通知界面
                            pageInfo.setValue(meetupBeanPageInfo);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            HomeEvent event = new HomeEvent();
                            event.setType(HomeEvent.TYPE_LOADED_MORE);
                            //通知订阅了HomeEvent的界面
                            RxBus.getDefault().post(event);
                            // A null value marks a failed load, as distinct from a page with no
                            // items.
                            pageInfo.setValue(null);
                        }
                    });

    }

    public void queryAllMeetup(FiltrateResult result, String city, int orderBy,
                               String longitude, String latitude, int pageSize, int pageNum,int tabId,int fromType) {
        // With no filter, this branch sends the same tab query as the first overload, except that
        // hasMore is never set on the event.
        if (result == null) {
            ApiUtils.getInstance().getMeetupService()
                    .queryMeetListByTab(RequestBody.create(FastJsonUtils.objectToJson(new QueryAllMeetupV2Bean(city, orderBy,
                            longitude, latitude, pageSize, pageNum,tabId,fromType)),
                            MediaType.parse("application/json; charset=utf-8")))
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                        @Override
                        public void onSuccess(PageInfo<MeetupVo> meetupBeanPageInfo) {
                            HomeEvent event = new HomeEvent();
                            event.setType(HomeEvent.TYPE_LOADED_MORE);
                            //通知订阅了HomeEvent的界面
                            RxBus.getDefault().post(event);
                            //使用LiveData通知界面
                            pageInfo.setValue(meetupBeanPageInfo);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            HomeEvent event = new HomeEvent();
                            event.setType(HomeEvent.TYPE_LOADED_MORE);
                            //通知订阅了HomeEvent的界面
                            RxBus.getDefault().post(event);
                            pageInfo.setValue(null);
                        }
                    });
        } else {
            //筛选
            List<Integer> typeIds = new ArrayList<>();
            // costId defaults to 2 when the cost filter is off. When it is on, cost type 0 maps to
            // 1 and type 1 maps to 0, so cost type 1 is sent as 0. Any other checked cost type
            // leaves it at 2.
            int costId = 2;
            // options stays 0 when the time filter is off; otherwise it is the time type plus one,
            // so time type 0 is sent as 1 and type 2 as 3.
            int options = 0;
            // A null or empty type list leaves typeIds empty, and the empty list is still sent.
            if (result.getTypeList() != null && !result.getTypeList().isEmpty()) {
                for (MeetupTypeChoose choose : result.getTypeList()
                ) {
                    typeIds.add(choose.getMeetupTypeId());
                }
            }

            if (result.isCostChecked()) {
                if (result.getCostType() == 0) {
                    costId = 1;
                }
                if (result.getCostType() == 1) {
                    costId = 0;
                }
            }

            if (result.isTimeChecked()) {
                options = result.getTimeType() + 1;
            }

            // beginTime stays an empty string unless the date filter is on; a checked filter with
            // a null date sends null.
            String beginTime = "";
            if (result.isDateChecked()) {
                beginTime = result.getDate();
                if (beginTime != null) {
                    // Dots become dashes, so a value written as y.m.d is sent as y-m-d.
                    beginTime = beginTime.replace(".", "-");
                }
            }
            // The filtered request goes to queryAllMeetupV2, and its bean carries no tabId or
            // fromType, so the tab arguments are ignored in this branch.
            ApiUtils.getInstance().getMeetupService()
                    .queryAllMeetupV2(RequestBody.create(FastJsonUtils.objectToJson(new QueryAllMeetupV2Bean(typeIds,
                            costId, options, beginTime, city, orderBy, longitude, latitude, pageSize, pageNum)),
                                    MediaType.parse("application/json; charset=utf-8")))
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                        @Override
                        public void onSuccess(PageInfo<MeetupVo> meetupBeanPageInfo) {
                            HomeEvent event = new HomeEvent();
                            event.setType(HomeEvent.TYPE_LOADED_MORE);
                            //通知订阅了HomeEvent的界面
                            RxBus.getDefault().post(event);
                            //使用LiveData通知界面
                            pageInfo.setValue(meetupBeanPageInfo);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            HomeEvent event = new HomeEvent();
                            event.setType(HomeEvent.TYPE_LOADED_MORE);
                            //通知订阅了HomeEvent的界面
                            RxBus.getDefault().post(event);

                            pageInfo.setValue(null);
                        }
                    });

        }
    }
}
