/*
 * Loads one moment's detail and sends changes to it (visibility status, delete, like, comment)
 * through the moment service, each request composed with RxHelper.observableIO2Main and answered
 * in a BaseObserver. The loaded bean is published in momentDetailMutableLiveData and the last
 * confirmed status in momentStatusMutableLiveData. Every successful change posts a
 * MomentDetailEvent on RxBus. After a status change the detail is reloaded with the id held in
 * momentIDMutableLiveData, so the screen must set that id first. Failures of the change calls do
 * nothing, while a failed load shows the error and calls finish().
 */
package com.evrelin.module_circle.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.MomentDetailEvent;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 动态圈详情：
 * 1、获取动态圈详情数据
 * 2、更改动态圈状态
 * 3、进行评论/点赞
 * 4、删除动态圈
 */
public class MomentDetailViewModel extends BaseViewModel {

    /**
     * Holds the Application passed to the constructor, not an Activity, and is handed to
     * observableIO2Main on every request.
     */
    private Context context;
    /**
     * Stays null until the first successful detail load.
     */
    public MutableLiveData<MomentDetailBean> momentDetailMutableLiveData;
    /**
     * Starts at 0 and is changed only after the server accepts a status update, so it never shows
     * a status that is still pending.
     */
    public MutableLiveData<Integer> momentStatusMutableLiveData;
    /**
     * Never written in this class; requestPermissionUpdate reads it to reload the detail, so the
     * screen must set it beforehand.
     */
    public MutableLiveData<Long> momentIDMutableLiveData;

    public MomentDetailViewModel(Application application) {
        super(application);
        context = application;

        momentDetailMutableLiveData = new MutableLiveData<>();
        momentStatusMutableLiveData = new MutableLiveData<>(0);
        momentIDMutableLiveData = new MutableLiveData<>();
    }

    //请求动态圈详情数据
    public void requestMomentDetailData(Long momentId) {
        ApiUtils.getInstance().getMomentService().getMomentDetail(momentId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<MomentDetailBean>() {

                    @Override
                    public void onSuccess(MomentDetailBean data) {
                        //发射livedata
                        momentDetailMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showLong(errorMsg);
                        // A failed load closes the screen instead of leaving it without data.
                        finish();
                    }
                });
    }

    //请求动态圈权限
    public void requestPermissionUpdate(int status, Long momentId) {
        ApiUtils.getInstance().getMomentService().getPermissionUpdate(status, momentId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<Void>() {

                    @Override
                    public void onSuccess(Void data) {
                        ToastUtils.showShort("设置成功");
                        // Records the status that was sent, and only once the server has accepted
                        // it.
                        momentStatusMutableLiveData.setValue(status);
                        RxBus.getDefault().post(new MomentDetailEvent());
                        // Reloads by the id in momentIDMutableLiveData rather than the momentId
                        // argument, so both must refer to the same moment.
                        requestMomentDetailData(momentIDMutableLiveData.getValue());
                    }

                    // On failure there is no toast and the status LiveData keeps its old value.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    //删除动态圈
    public void requestDeleteMoment(Long momentId) {
        ApiUtils.getInstance().getMomentService().getDeleteMoment(momentId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<Void>() {

                    @Override
                    public void onSuccess(Void data) {
                        ToastUtils.showShort("删除成功");
                        // The event is posted before finish() so subscribers learn of the deletion
                        // even though this screen is closing.
                        RxBus.getDefault().post(new MomentDetailEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    //进行点赞
    public void requestCircleLiked(int type, Long momentId) {
        ApiUtils.getInstance().getMomentService().getMomentLiked(type, momentId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<Void>() {

                    @Override
                    public void onSuccess(Void data) {
                        // Success changes no local state; the event is its only effect.
                        RxBus.getDefault().post(new MomentDetailEvent());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    //进行评论
    public void requestAddComment(long commentId, long momentId, String content) {
        // The content string is sent exactly as given, including when it is empty.
        ApiUtils.getInstance().getMomentService().getMomentAdd(commentId, momentId, content)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<Void>() {

                    @Override
                    public void onSuccess(Void data) {
                        RxBus.getDefault().post(new MomentDetailEvent());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
