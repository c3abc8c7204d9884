/*
 * Lets the user search for cities and save one as their resident city. queryOrderByCityInfo fills
 * cityList with the matches for a key, the screen records the chosen entry through setCurrentCity,
 * and onClickFinished sends that city's name and code in a user-info save request. On success the
 * returned login info replaces the stored copy, keeping the existing token. Update and refresh
 * events are then posted on the RxBus before the screen closes.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.UserSecondPageVO;
import com.evrelin.lib_common.event.RefreshIndexEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.login.CityInfoRes;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateResidentCityViewModel extends BaseViewModel {
    public MutableLiveData<String> city = new MutableLiveData<>();
    /**
     * Read once from storage at construction, so it shows the resident city saved before this
     * screen opened.
     */
    public MutableLiveData<String> cityHint = new MutableLiveData<>(UserSpHelper.getResidentCity());
    public MutableLiveData<List<CityInfoRes>> cityList = new MutableLiveData<>();
    Context mContext;
    private CityInfoRes currentCity;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableBoolean isNext = new ObservableBoolean(false);

    public UpdateResidentCityViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * 查询城市list
     */
    public void queryOrderByCityInfo(String key) {
        KLog.e(key);
        ApiUtils.getInstance().getUserService()
                .queryOrderByCityInfo(key)
                .compose(RxHelper.<List<CityInfoRes>>observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<CityInfoRes>>() {
                    @Override
                    public void onSuccess(List<CityInfoRes> result) {
                        // The raw result is posted, including null or an empty list, and observers
                        // must handle both.
                        cityList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(errorMsg);
                        // Setting null on failure lets observers clear earlier matches instead of
                        // showing results for an older key.
                        cityList.setValue(null);
                    }
                });
    }

    /**
     * Stores the selected city whatever the parameter is called. onClickFinished reads it, so a
     * city must be set before submitting.
     */
    public void setCurrentCity(CityInfoRes currentSchool) {
        this.currentCity = currentSchool;
    }

    public CityInfoRes getCurrentCity() {
        return currentCity;
    }

    /***
     * 提交常住城市
     */
    public void onClickFinished() {
        // Resident city is a second-page field of the user info.
        showDialog("正在保存资料...");


        UserSecondPageVO userSecondPageVO = new UserSecondPageVO();
        userSecondPageVO.setResidentCity(currentCity.getName());
        // Concatenating with an empty string turns the code into text whatever its numeric type;
        // for example, code 42 is sent as "42".
        userSecondPageVO.setResidentCityCode("" + currentCity.getCode());

        // Only the second-page part of the request is filled; all other parts keep their defaults.
        SaveUserInfoReq req = new SaveUserInfoReq();
        req.setUserSecondPageVO(userSecondPageVO);

        ApiUtils.getInstance().getUserService()
                .saveUserInfoWithResult(req)
                .compose(RxHelper.<LoginInfo>observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        dismissDialog();
                        KLog.e("result=" + FastJsonUtils.objectToJson(result));
                        // The response is saved whole, so the current token is copied into it
                        // first to keep the stored token unchanged.
                        result.setToken(UserSpHelper.getToken());
                        UserSpHelper.saveLoginInfo(result);
                        ToastUtils.showShortSafe("保存成功");
                        // Both events are posted before finish(), so listeners start their refresh
                        // while this screen closes.
                        RxBus.getDefault().post(new UpdateUserInfoEvent(9));
                        RxBus.getDefault().post(new RefreshIndexEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // The error text is appended directly after the fixed failure prefix, with
                        // no separator.
                        ToastUtils.showShortSafe("保存失败" + errorMsg);
                    }
                });
    }
}
