/*
 * Loads share data for one team id and sends that team as a card into a chat. The query shows a
 * loading dialog and publishes the bean through shareCityTeamLiveData. If the query fails, it
 * shows the error and closes the screen. The send call passes the fixed type tag "sendCityTeam"
 * and reports its result by toast, leaving the screen open.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.ShareCityTeamBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CityTeamShareViewModel extends BaseViewModel {
    public MutableLiveData<ShareCityTeamBean> shareCityTeamLiveData = new MutableLiveData<>();
    Context mContext;

    public CityTeamShareViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * 获取部落分享的二维码数据
     *
     * @param tid
     */
    public void requestShareCityTeamQrCodeData(String tid) {
        // Paired with dismissDialog in both callbacks below.
        showDialog();
        ApiUtils.getInstance().getGroupService()
                .queryCityTeamByTid(tid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ShareCityTeamBean>() {
            @Override
            public void onSuccess(ShareCityTeamBean data) {
                dismissDialog();
                shareCityTeamLiveData.setValue(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                ToastUtils.showLong(errorMsg);
                // On failure the error is toasted and the screen is finished, so it never stays
                // open without share data.
                finish();
            }
        });
    }

    /**
     * 发送部落卡片给指定聊天群
     *
     * @param businessId
     * @param targetId
     * @param targetType
     */
    public void requestSendCardToIm(String businessId, String targetId, int targetType) {
        // The fourth argument tags the card kind; CityTeamViewModel sends the same request with
        // "sendTeam".
        ApiUtils.getInstance().getGroupService()
                .sendCardToIm(businessId, targetId, targetType, "sendCityTeam")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Success leaves the screen open, unlike CityTeamViewModel's send, which
                        // finishes after the toast.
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
