/*
 * Loads the data for sharing a user's activities code through three requests: one fetches the code
 * data, one fetches the user's meetups, and one sends a card into instant messaging. Results reach
 * the screen through LiveData fields. A loading dialog is shown while the first two requests run
 * and is closed in each of their callbacks. A failed code request closes the screen, while a
 * failed meetup request only hides the meetup section.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesCodeBean;
import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ActivitiesCodeShareViewModel extends BaseViewModel {

    /**
     * Holds the application context rather than an activity, and is passed to
     * RxHelper.observableIO2Main for each request.
     */
    Context mContext;

    public ActivitiesCodeShareViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public MutableLiveData<ShareActivitiesCodeBean> shareActivitiesCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<ShareActivitiesIndexMeetBean> meetBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Starts false; within this class only the failure path of requestMeetupsByUser writes to it,
     * and it sets it back to false.
     */
    public MutableLiveData<Boolean> showMeet = new MutableLiveData<>(false);

    public void requestMeetupsByUser(String userId){
        showDialog();
        ApiUtils.getInstance().getMeetupService().queryMeetupsByUser(userId,1)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ShareActivitiesIndexMeetBean>() {
                    @Override
                    public void onSuccess(ShareActivitiesIndexMeetBean data) {
                        dismissDialog();
                        meetBeanMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                        showMeet.setValue(false);
                    }
                });
    }

    public void requestShareCityTeamQrCodeData(String userId) {
        showDialog();
        ApiUtils.getInstance().getUserService().queryActivitiesUser(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ShareActivitiesCodeBean>() {
                    @Override
                    public void onSuccess(ShareActivitiesCodeBean data) {
                        dismissDialog();
                        shareActivitiesCodeLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                        finish();
                    }
                });
    }

    /**
     * No dialog is shown before this request, but both callbacks dismiss one, so any dialog still
     * open from another request is closed as well.
     */
    public void requestSendCardToIm(String userId,String cardId,int isGroup) {
        ApiUtils.getInstance().getGroupService().sendCardToIm(userId,cardId,isGroup,"sendActivitiesUser")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // A fixed confirmation toast is shown on success, since the response
                        // carries no body.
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
