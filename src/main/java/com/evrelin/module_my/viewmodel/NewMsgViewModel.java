/*
 * Applies message-notification settings in two layers: the NIM SDK's push and status-bar
 * configuration, and the user's settings on the app server plus local preferences.
 * setMessageNotify toggles mix push through MixPushService, then either aligns UserPreferences and
 * NIMClient notification state with the request or rolls them back, depending on the SDK callback.
 * updateNotification, updateVoice and updateShock each send one 0/1 flag to the server and apply
 * it locally only after success. The three LiveData booleans mirror switch states, and the methods
 * that set them reset them to the opposite value when a change fails, so the switch reverts.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.im.config.preference.UserPreferences;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.module_my.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NewMsgViewModel extends BaseViewModel {
    private Context mContext;
    public MutableLiveData<Boolean> newMsgChecked;
    public MutableLiveData<Boolean> newMsgShockChecked;
    public MutableLiveData<Boolean> newMsgVoiceChecked;

    public NewMsgViewModel(Application app) {
        super(app);
        mContext = app;
        newMsgChecked = new MutableLiveData<>(false);
        newMsgShockChecked = new MutableLiveData<>(false);
        newMsgVoiceChecked = new MutableLiveData<>(false);
    }

    /**
     * Only the SDK callback decides the outcome; switchOpen is read just to be logged alongside
     * checkState.
     */
    public void setMessageNotify(boolean checkState) {
        boolean switchOpen = NIMClient.getService(MixPushService.class).isEnable();
        KLog.e("http checkState=" + checkState);
        KLog.e("http enable=" + switchOpen);
        NIMClient.getService(MixPushService.class).enable(checkState).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                dismissDialog();
                // Success applies checkState to UserPreferences and NIMClient; a toast appears
                // only when enabling.
                if (checkState) {
                    ToastUtils.showShort("开启成功");
                }
                UserPreferences.setNotificationToggle(checkState);
                NIMClient.toggleNotification(checkState);
            }

            @Override
            public void onFailed(int code) {
                dismissDialog();
                // On failure the local toggle and NIM notification state are set to the opposite
                // of the request, and newMsgChecked is flipped back so the bound switch reverts.
                UserPreferences.setNotificationToggle(!checkState);
                NIMClient.toggleNotification(!checkState);
                newMsgChecked.setValue(!checkState);
                // Code 2 shows a toast and also sends newMessageNotice 0 to the server via
                // updateNotification(false). Code 416 shows the operation_too_frequent string, and
                // any other code shows user_info_update_failed.
                if (code == 2) {
                    ToastUtils.showShortSafe("该客户端暂不支持推送");
                    updateNotification(false);
                } else if (code == 416) {
                    ToastUtils.showShortSafe(R.string.operation_too_frequent);
                } else {
                    ToastUtils.showShortSafe(R.string.user_info_update_failed);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception only reverts the switch; unlike onFailed, it leaves UserPreferences
                // and NIM notification state untouched.
                KLog.e("http exception" + exception);
                dismissDialog();
                newMsgChecked.setValue(!checkState);
            }
        });
    }

    public void updateNotification(boolean checkState) {
        Map<String, Object> req = new HashMap<>();
        // checkState is sent as 1 or 0, so false sends newMessageNotice 0.
        req.put("newMessageNotice", checkState ? 1 : 0);
        ApiUtils.getInstance().getUserService().setUserSettings(req).compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void res) {
                        // Unlike updateVoice and updateShock, success here does not set
                        // newMsgChecked, and failure does nothing.
                        UserPreferences.setNotificationToggle(checkState);
                        NIMClient.toggleNotification(checkState);
                        UserSettingsSpHelper.setNewMessageNotice(checkState);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                    }
                });
    }

    public void updateVoice(boolean checkState) {
        Map<String, Object> req = new HashMap<>();
        req.put("newMessageVoice", checkState ? 1 : 0);
        ApiUtils.getInstance().getUserService().setUserSettings(req).compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void res) {
                        UserSettingsSpHelper.setNewMessageVoice(checkState);
                        UserPreferences.setRingToggle(checkState);
                        // The status-bar config is read, changed and written back to
                        // UserPreferences before being pushed to NIMClient, so the stored and
                        // active configs match.
                        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
                        config.ring = checkState;
                        UserPreferences.setStatusConfig(config);
                        NIMClient.updateStatusBarNotificationConfig(config);
                        newMsgVoiceChecked.setValue(checkState);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        newMsgVoiceChecked.setValue(!checkState);
                    }
                });
    }

    public void updateShock(boolean checkState) {
        Map<String, Object> req = new HashMap<>();
        req.put("newMessageShock", checkState ? 1 : 0);
        ApiUtils.getInstance().getUserService().setUserSettings(req).compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void res) {
                        UserSettingsSpHelper.setNewMessageShock(checkState);
                        UserPreferences.setVibrateToggle(checkState);
                        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
                        // Same flow as updateVoice, but for the vibrate flag and the shock
                        // setting.
                        config.vibrate = checkState;
                        UserPreferences.setStatusConfig(config);
                        NIMClient.updateStatusBarNotificationConfig(config);
                        newMsgShockChecked.setValue(checkState);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        newMsgShockChecked.setValue(!checkState);
                    }
                });
    }
}
