/*
 * Drives the resident-city step of profile filling. queryOrderByCityInfo sends a search key to the
 * server and publishes the matching cities through cityList. The view stores the chosen entry with
 * setCurrentCity, and onClickFinished saves that city's name and code. After a successful save,
 * the returned login info gets the current global token, is persisted, and the next-page marker is
 * set to the home route. goNext then refreshes the cached avatar, opens the home page and closes
 * this screen.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.login.CityInfoRes;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 常住地
 */
public class EnhanceInfoThirdViewModel extends BaseViewModel {

    public MutableLiveData<String> city = new MutableLiveData<>();

    /**
     * Holds the result of the latest city search; observers must handle a null value as well as an
     * empty list, because a failed query publishes null.
     */
    public MutableLiveData<List<CityInfoRes>> cityList = new MutableLiveData<>();

    public ObservableBoolean isNext = new ObservableBoolean(false);

    /**
     * Application context, passed to RxHelper when building the IO-to-main transformer for each
     * request.
     */
    private Context mContext;

    /**
     * Stays null until a city is stored through setCurrentCity; onClickFinished refuses to save
     * while it is null.
     */
    private CityInfoRes currentCity;


    public EnhanceInfoThirdViewModel(Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Each call starts its own request and nothing cancels earlier ones, so whichever response
     * arrives last sets cityList.
     */
    public void queryOrderByCityInfo(String key) {
        KLog.e(key);
        ApiUtils.getInstance().getUserService().queryOrderByCityInfo(key)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<CityInfoRes>>() {
                    @Override
                    public void onSuccess(List<CityInfoRes> result) {
                        cityList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(errorMsg);
                        // On failure the error text is shown and the list is cleared with null, so
                        // a stale result from an earlier search does not stay visible.
                        cityList.setValue(null);
                    }
                });
    }


    /**
     * Stores the selection that onClickFinished saves; passing null clears it, and finishing is
     * blocked again until a new city is set.
     */
    public void setCurrentCity(CityInfoRes currentSchool) {
        this.currentCity = currentSchool;
    }

    public CityInfoRes getCurrentCity() {
        return currentCity;
    }


    public void onClickFinished(View view) {
        // Without a chosen city, only a prompt is shown and no request or dialog is started.
        if (currentCity == null) {
            ToastUtils.showShort("请选择常驻城市");
            return;
        }
        showDialog("正在保存资料...");
        // The code is sent as text by appending an empty string, e.g. a code of 110000 goes out as
        // "110000".
        ApiUtils.getInstance().getUserService().saveThirdPage(currentCity.getName(), currentCity.getCode() + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        dismissDialog();
                        ToastUtils.showShortSafe("保存成功");
                        // The saved info takes the token already held in AppGlobals before it is
                        // persisted, so the stored login keeps the session token in use.
                        result.setToken(AppGlobals.getToken());
                        UserSpHelper.saveLoginInfo(result);
                        // Writes the home route under login_next_page, the same key the
                        // invite-code step sets to the first profile step.
                        SPUtils.getInstance().put("login_next_page", "/login/homepage");
                        goNext();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe("保存失败" + errorMsg);
                    }
                });

    }

    /**
     * 刷新缓存信息
     */
    private void restoreInfo() {
        String avatar = UserSpHelper.getPicture();
        AppGlobals.setAvatar(avatar);
    }

    public void goNext() {
        // The global avatar is reloaded from stored user data before the home page is opened.
        restoreInfo();
        // The flags tell the home page it was reached from registration and that it does not need
        // to ask for an invite code or show the real-name prompt.
        ARouter.getInstance()
                .build("/login/homepage")
                .withBoolean("isFormRegister", true)
                .withBoolean("isNeedInviteCode", false)
                .withBoolean("isNeedShowRealName", false)
                .navigation();
        // Closes this step once navigation has been requested, so back does not return to it.
        finish();
    }

}
