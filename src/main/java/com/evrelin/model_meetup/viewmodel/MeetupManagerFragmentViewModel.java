/*
 * Backs a meetup list fragment in which three queries fill one shared meetupList LiveData with a
 * PageInfo page, and three cancel actions call the meetup service, show a toast and then re-run
 * one of those queries so the list refreshes. Every request is composed with
 * RxHelper.observableIO2Main using the application context and handled by a BaseObserver, whose
 * callbacks write LiveData or close the loading dialog. getMeetupInfoById instead loads one meetup
 * and opens the create screen with it. Because all list queries share meetupList, observers see
 * whichever response arrived last, and a failed request posts null.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 功能描述：    活动列表已经发布页
 */
public class MeetupManagerFragmentViewModel extends BaseViewModel {

    /**
     * Holds the Application given to the constructor, not an activity, and is passed to every
     * RxHelper transformer below.
     */
    Context mContext;
    //请求得到活动列表
    public MutableLiveData<PageInfo<MeetupVo>> meetupList = new MutableLiveData<>();
    /**
     * Initial values for the view's empty state; the methods in this class only write meetupList.
     */
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    public MutableLiveData<String> emptyStr = new MutableLiveData<>("暂无活动");


    public MeetupManagerFragmentViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    //查询用户最近的组局活动(最近安排)
    public void queryLatelyMeetupListByUser(){
        // Loads the recent arrangements with no paging arguments; success publishes the returned
        // page and failure publishes null, so observers must null-check.
        ApiUtils.getInstance().getMeetupService().queryLatelyMeetupListByUser()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> model) {
                        // LiveData.setValue must run on the main thread, so these callbacks rely
                        // on the composed transformer delivering results there.
                        meetupList.setValue(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        meetupList.setValue(null);
                    }
                });
    }

    //查询用户往期的组局活动（往期回顾）
    public void queryOnceMeetupListByUser(int pageNum){
        // Page size is fixed at 10 and sent as a string along with the page number, so pageNum 2
        // sends "10" and "2"; the result overwrites the same meetupList as the other queries.
        ApiUtils.getInstance().getMeetupService().queryOnceMeetupListByUser("10",String.valueOf(pageNum))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> model) {
                        meetupList.setValue(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        meetupList.setValue(null);
                    }
                });
    }
    //查询已经部署的活动
    public void queryDeployMeetup(int pageNum){
        // Same paging as the past-meetup query, but for meetups the user has published; a
        // successful cancel-deploy calls this with page 1.
        ApiUtils.getInstance().getMeetupService().queryDeployMeetupByUser("10",String.valueOf(pageNum))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> model) {
                        meetupList.setValue(model);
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
    public void requestCancelSignMeetup(int meetup_id){
        // Shows the loading dialog with an empty message; both callbacks dismiss it.
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelSignupMeetup(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("已取消报名");
                        dismissDialog();
                        // After the server accepts the cancellation, the recent list is reloaded
                        // so the view shows the server's updated state.
                        queryLatelyMeetupListByUser();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Shows the message supplied by BaseObserver rather than a fixed text.
                        ToastUtils.showShortSafe(errorMsg);
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取活动的详细信息
     */
    public void getMeetupInfoById(int meetup_id){
        showDialog();
        ApiUtils.getInstance().getMeetupService().getMeetupById(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupActiveBean>() {
                    @Override
                    public void onSuccess(MeetupActiveBean model) {
                        dismissDialog();
                        if(model != null){
                            Bundle bundle = new Bundle();
                            // Clearing the id and copying cityCode into adCode as a string
                            // (cityCode 310100 becomes "310100") prepares the bean for the create
                            // screen, which receives it under the key "entity".
                            model.setMeetupId(0);
                            model.setAdCode(model.getCityCode()+"");
                            bundle.putParcelable("entity",model);
                            ARouter.getInstance().build("/meetup/create").with(bundle).navigation();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    //取消发布
    public void requestCancelDeployMeetup(int meetup_id){
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelDeployMeetup(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("取消成功");
                        dismissDialog();
                        // Reloads only the first page of published meetups, so any later pages the
                        // view had loaded are replaced by page one.
                        queryDeployMeetup(1);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure this only closes the dialog; no toast is shown, unlike
                        // cancelling a sign-up.
                        dismissDialog();
                    }
                });
    }

    /**
     * 取消行程
     */
    public void requestCancelTrip(int meetup_id,String start_time){
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelTrip(meetup_id,start_time)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("已取消行程");
                        dismissDialog();
                        // A cancelled trip refreshes the same recent list as a cancelled sign-up.
                        queryLatelyMeetupListByUser();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
