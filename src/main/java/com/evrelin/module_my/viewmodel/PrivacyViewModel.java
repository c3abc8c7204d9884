/*
 * Backs a privacy settings screen. Its toggles start from the locally cached settings in
 * UserSettingsSpHelper, and getSettings refreshes the full settings object from the server and
 * rewrites that cache. Each update method sends a single key/value map to setUserSettings, where 1
 * means on. On success the cache and the matching LiveData are set to the new value; on failure
 * the LiveData is set to the opposite value, so a switch the user already flipped falls back.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.UserSettingsVO;
import com.evrelin.lib_common.event.RefreshIndexEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class PrivacyViewModel extends BaseViewModel {

    private Context mContext;

    public MutableLiveData<Boolean> indexGroupChat;
    public MutableLiveData<Boolean> recStrMsg;
    public MutableLiveData<Boolean> allowShowAddress;
    public MutableLiveData<Boolean> allowFriSee;
    public MutableLiveData<Boolean> allowStrSee;
    public MutableLiveData<Boolean> requestSet;
    public MutableLiveData<UserSettingsVO> userSettingsVO;

    public PrivacyViewModel(Application application) {
        super(application);
        mContext = application;
        initData();
    }

    /**
     * Reads cached values so the switches show the last known state before any network call.
     */
    private void initData() {
        userSettingsVO = new MutableLiveData<>();
        indexGroupChat = new MutableLiveData<>(UserSettingsSpHelper.isShowIndexGroupChat());
        recStrMsg = new MutableLiveData<>(UserSettingsSpHelper.isAllowStrangerSendMessage());
        allowShowAddress = new MutableLiveData<>(UserSettingsSpHelper.getShowAddress());
        allowFriSee = new MutableLiveData<>(false);
        allowStrSee = new MutableLiveData<>(false);
        requestSet = new MutableLiveData<>(false);
    }

    /**
     * The progress dialog is dismissed first in both callbacks. A null response or a failure
     * closes the screen. Only userSettingsVO and the cache are refreshed here; the individual
     * switch LiveData keep their initial values.
     */
    public void getSettings() {
        showDialog("获取最新配置...");
        ApiUtils.getInstance().getUserService().getUserSettings()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserSettingsVO>() {
                    @Override
                    public void onSuccess(UserSettingsVO userSettingsVO) {
                        dismissDialog();
                        if (userSettingsVO != null) {
                            PrivacyViewModel.this.userSettingsVO.setValue(userSettingsVO);
                            UserSettingsSpHelper.saveUS(userSettingsVO);
                        } else {
                            PrivacyViewModel.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        dismissDialog();
                        PrivacyViewModel.this.finish();
                    }
                });
    }

    /**
     * Whatever key is sent, the success path updates only the stranger-message cache entry and
     * recStrMsg. For example, sending 1 and failing leaves recStrMsg false.
     */
    public void updateSetting(String key,int value) {
        Map<String, Object> req = new HashMap<>();
        req.put(key, value);
        ApiUtils.getInstance().getUserService().setUserSettings(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        UserSettingsSpHelper.setAllowStrangerSendMessage(value == 1);
                        recStrMsg.setValue(value == 1);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        recStrMsg.setValue(value != 1);
                    }
                });
    }

    /**
     * Same pattern as updateSetting, but the result is recorded in the show-address cache entry
     * and allowShowAddress.
     */
    public void updateShowAddressSetting(String key,int value) {
        Map<String, Object> req = new HashMap<>();
        req.put(key, value);
        ApiUtils.getInstance().getUserService().setUserSettings(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        UserSettingsSpHelper.setAllowShowAddress(value == 1);
                        allowShowAddress.setValue(value == 1);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        allowShowAddress.setValue(value != 1);
                    }
                });
    }

    /**
     * Same pattern for the index group-chat switch; on success it also posts a RefreshIndexEvent
     * on RxBus so subscribers can reload.
     */
    public void updateRecommendTeam(String key,int value) {
        Map<String, Object> req = new HashMap<>();
        req.put(key, value);
        ApiUtils.getInstance().getUserService().setUserSettings(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        UserSettingsSpHelper.setIndexGroupChat(value == 1);
                        indexGroupChat.setValue(value == 1);
                        RxBus.getDefault().post(new RefreshIndexEvent());
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        indexGroupChat.setValue(value != 1);
                    }
                });
    }
}
