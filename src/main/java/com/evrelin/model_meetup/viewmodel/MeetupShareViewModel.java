/*
 * Sends a share card to an instant-messaging target through the group service and reports the
 * result with a toast. RxHelper runs the request off the main thread and delivers the callbacks on
 * it, so the toast and dialog calls run on the main thread. Both outcomes call dismissDialog.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetupShareViewModel extends BaseViewModel {

    Context mContext;

    public MeetupShareViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void init(Intent intent) {

    }

    /**
     * Passes businessId, targetId and targetType along with the fixed tag "sendMeetup". On
     * failure, the errorMsg supplied by the observer is shown exactly as received.
     */
    public void requestSendCardToIm(String businessId, String targetId, int targetType) {
        ApiUtils.getInstance().getGroupService().sendCardToIm(businessId, targetId, targetType, "sendMeetup").compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {
                ToastUtils.showLong("已发送");
                dismissDialog();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                ToastUtils.showLong(errorMsg);

            }
        });
    }

}
