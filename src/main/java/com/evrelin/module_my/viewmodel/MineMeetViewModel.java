/*
 * Loads two paged meetup lists for the current user, the "after" list and the "before" (history)
 * list, and publishes each page into its own LiveData. Both methods take the same path: a
 * meetup-service query is composed with RxHelper.observableIO2Main and subscribed with a
 * BaseObserver, whose success callback replaces the matching LiveData value. Failures are ignored,
 * and showEmpty is never written here.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 参与过的活动 ViewModel
 */
public class MineMeetViewModel extends BaseViewModel {
    /**
     * Holds only the latest page received. Each successful call replaces the value rather than
     * appending, so any merging of pages happens in the observer.
     */
    public MutableLiveData<PageInfo<MeetupVo>> meetDataAfter = new MutableLiveData<>();
    public MutableLiveData<PageInfo<MeetupVo>> meetDataBefore = new MutableLiveData<>();//历史活动

    /**
     * Starts false, and no method in this class changes it.
     */
    public MutableLiveData<Boolean>     showEmpty = new MutableLiveData<Boolean>(false);

    /**
     * The Application given to the constructor, passed to RxHelper.observableIO2Main for every
     * request.
     */
    Context mContext;

    public MineMeetViewModel(Application application) {
        super(application);
        this.mContext = application;
    }


    /**
     * 获取 我的活动
     */
    public void getMineMeetListAfter(int pageNum,int pageSize) {

        // pageNum and pageSize are forwarded unchanged, with no range check.
        ApiUtils.getInstance().getMeetupService().queryMyMeetupListAfter(pageNum,pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> result) {

                        meetDataAfter.setValue(result);
                    }

                    // On failure the LiveData keeps its previous page, so observers get no
                    // callback at all.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }



    /**
     * 获取 我的历史活动
     */
    public void getMineMeetListBefore(int pageNum,int pageSize) {

        ApiUtils.getInstance().getMeetupService().queryMyMeetupListBefore(pageNum,pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> result) {
                        meetDataBefore.setValue(result);


                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }

}
