/*
 * Manages the user's cover images. Saving profile data or deleting a cover sends one request, then
 * on success reloads the profile through queryMineInfo and posts UpdateUserInfoEvent 666 on RxBus.
 * queryMineInfo publishes the fetched UserInfo to userInfoMutableLiveData and posts a CoverEvent
 * with the background image list. Both LiveData observers and bus subscribers therefore see the
 * refreshed covers.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.event.CoverEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoverManagerViewModel extends BaseViewModel {
    public MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    Context mContext;

    /**
     * Closes the screen through BaseViewModel's finish.
     */
    public BindingCommand onBackClicked = new BindingCommand(() -> {
        finish();
    });

    public CoverManagerViewModel(@NonNull @NotNull Application application) {
        super(application);
        mContext = application;
    }

    public void saveUserInfo(SaveUserInfoReq saveUserInfoReq){
        showDialog();
        ApiUtils.getInstance().getUserService().saveUserInfo(saveUserInfoReq)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        dismissDialog();
                        // The reload is asynchronous, so the 666 event posted next goes out before
                        // the refreshed UserInfo arrives.
                        queryMineInfo();
                        RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * The path goes to the service as given, and the dialog, reload and event steps of
     * saveUserInfo follow.
     */
    public void deleteCover(String path) {
        showDialog();
        ApiUtils.getInstance().getUserService().deleteCover(path)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        dismissDialog();
                        queryMineInfo();
                        RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    public void queryMineInfo() {
        // No dialog is shown here, so the reload can still be running after the save or delete
        // dialog has been dismissed.
        ApiUtils.getInstance().getUserService().getMimeInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        userInfoMutableLiveData.setValue(data);
                        // A new list is built so that a null getBackgroundImages still gives
                        // subscribers an empty list rather than null.
                        ArrayList<String> images = new ArrayList<>();
                        if (data.getBackgroundImages() != null) {
                            images.addAll(data.getBackgroundImages());
                        }
                        RxBus.getDefault().post(new CoverEvent(images));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure only shows a long toast; userInfoMutableLiveData keeps its
                        // previous value and no CoverEvent is posted.
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }
}
