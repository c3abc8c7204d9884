/*
 * Backs a team-sharing screen. It loads the team's share data and its QR code photo into LiveData
 * through the group service. It can also send the team card to a chat target. A failure to load
 * the share data shows the error and finishes the page, while a QR photo failure only shows a
 * toast.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.msg.QRCodePhotoBean;
import com.evrelin.lib_common.network.entity.msg.ShareTeamBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TeamShareViewModel extends BaseViewModel {
    public MutableLiveData<ShareTeamBean> shareTeamBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNormalLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowTime;
    public MutableLiveData<Boolean> isShowAddress;
    public MutableLiveData<Bitmap> qrCodePhoto;
    public MutableLiveData<QRCodePhotoBean> qrCodePhotoUrl;
    private Context context;

    public TeamShareViewModel(Application application) {
        super(application);
        isShowTime = new MutableLiveData<>(true);
        isShowAddress = new MutableLiveData<>(true);
        qrCodePhoto = new MutableLiveData<>();
        qrCodePhotoUrl = new MutableLiveData<>();
        context = application;
    }

    /**
     * 获取群聊分享数据
     */
    public void requestShareTeamQrCodeData(String tid) {
        showDialog();
        // The dialog opened above is dismissed on both outcomes; a failure also toasts the server
        // message and finishes the page.
        ApiUtils.getInstance().getGroupService().getUserGroupChatQRCode(tid).compose(RxHelper.observableIO2Main(context)).subscribe(new BaseObserver<ShareTeamBean>() {
            @Override
            public void onSuccess(ShareTeamBean data) {
                dismissDialog();
                shareTeamBeanLiveData.setValue(data);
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
     * 群聊二维码获取
     */
    public void requestQrCodeTeamPhotoData(String tid) {
        ApiUtils.getInstance().getGroupService().getUserGroupChatQRCodePhoto(tid).compose(RxHelper.observableIO2Main(context)).subscribe(new BaseObserver<QRCodePhotoBean>() {
            @Override
            public void onSuccess(QRCodePhotoBean data) {
                // A null body leaves qrCodePhotoUrl unchanged, so observers are never handed null
                // from here.
                if (data != null) {
                    qrCodePhotoUrl.setValue(data);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 发送群名片到会话
     */
    public void requestSendCardToIm(String businessId, String targetId, int targetType) {
        // Always sends the fixed tag "sendTeam". This method opens no dialog itself; it only
        // dismisses one in both callbacks.
        ApiUtils.getInstance().getGroupService().sendCardToIm(businessId, targetId, targetType, "sendTeam").compose(RxHelper.observableIO2Main(context)).subscribe(new BaseObserver<Void>() {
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
