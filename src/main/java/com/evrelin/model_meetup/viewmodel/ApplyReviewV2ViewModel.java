/*
 * Handles review of meetup sign-up applications. It loads the applicants into listMutableLiveData,
 * accepts or rejects one user, and can close sign-up for a meetup. Both actions reload the list
 * through queryReviewData after they succeed, so the list matches the server. Each request shows a
 * loading dialog, and each callback dismisses it before doing anything else.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.ReviewUserRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.model_meetup.event.ReviewUserEvent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyReviewV2ViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    public MutableLiveData<List<ReviewUserRes>> listMutableLiveData;
    private Context mContext;

    public MutableLiveData<Boolean> isShowCancelSignDialog = new MutableLiveData<>(false);
    /**
     * Set to true only when a review fails with the message that the number of approved users has
     * reached the expected number.
     */
    public MutableLiveData<Boolean> isShowCloseSignDialog = new MutableLiveData<>(false);

    public ApplyReviewV2ViewModel(@NonNull Application application) {
        super(application);
        listMutableLiveData = new MutableLiveData<>();
        mContext = application;
    }

    public void queryReviewData(int meetID) {
        showDialog();
        ApiUtils.getInstance().getMeetupService().queryMeetupReviewData(meetID)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<ReviewUserRes>>() {
                    @Override
                    public void onSuccess(List<ReviewUserRes> data) {
                        dismissDialog();
                        listMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // On failure the list is set to null instead of being left as is, so
                        // observers receive null rather than keeping the old list.
                        listMutableLiveData.setValue(null);
                        ToastUtils.showLong(errorMsg);
                    }
                });

    }

    public void closeMeetupSignup(int meetId) {
        showDialog();
        ApiUtils.getInstance().getMeetupService().closeMeetupSignup(meetId, 1)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissDialog();
                        ToastUtils.showLong("成功关闭报名");
                        // Reloading after closing refreshes the list; the reload shows its own
                        // dialog and, if it fails, a second toast.
                        queryReviewData(meetId);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    public void reviewUserApply(int meetUpId, int userId, boolean isAccept) {
        showDialog();
        ApiUtils.getInstance().getMeetupService().examineUser(meetUpId, isAccept ? "30" : "40", userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        // The list is reloaded, and a ReviewUserEvent is posted on RxBus so
                        // subscribers elsewhere learn of the change.
                        queryReviewData(meetUpId);
                        //通知订阅了ReviewUserEvent的界面
                        RxBus.getDefault().post(new ReviewUserEvent());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // Failures are sorted by the text of the server message. The message about
                        // approved users reaching the expected number raises the close-sign-up
                        // dialog flag. A message about cancelled sign-up reloads the list and
                        // shows a fixed toast. Any other message is shown as is. The matching
                        // depends on these exact substrings.
                        if (errorMsg.contains("通过人数已达期望人数")) {
                            isShowCloseSignDialog.setValue(true);
                        } else if (errorMsg.contains("取消报名")) {
                            queryReviewData(meetUpId);
                            ToastUtils.showLong("该用户已经取消报名啦");
                        } else {
                            ToastUtils.showLong(errorMsg);
                        }
                    }
                });
    }
}
