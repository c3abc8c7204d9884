/*
 * Loads two city lists for a picker, each through its own request. One is every city, grouped in a
 * map keyed by string; the other is the hot cities. The two calls are independent, can run in any
 * order, and each posts only non-empty results to its own LiveData. Empty data gives a toast and
 * leaves the LiveData unchanged. A failure gives no toast and no value, so an observer may never
 * receive one.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CitySelectViewModel extends BaseViewModel {

    /**
     * Application context handed to RxHelper on each request.
     */
    private Context mContext;

    /*城市列表*/
    public MutableLiveData<Map<String, List<CityBean>>> cityMap;
    /*推荐城市列表*/
    public MutableLiveData<List<CityBean>> hotCityList;

    public CitySelectViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        cityMap = new MutableLiveData<>();
        hotCityList = new MutableLiveData<>();
    }

    public void getCityList() {
        ApiUtils.getInstance().getMeetupService()
                .queryOrderByCityInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, List<CityBean>>>() {
                    @Override
                    public void onSuccess(Map<String, List<CityBean>> result) {
                        // A null or empty map only triggers the toast; cityMap keeps whatever
                        // value it had, possibly none.
                        if (result == null || result.isEmpty()) {
                            ToastUtils.showShortSafe("城市列表为空");
                        } else
                            cityMap.setValue(result);
                    }

                    // errorMsg is not shown and cityMap is not updated.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * 查询热门城市
     */
    public void getHotCityList() {
        ApiUtils.getInstance().getMeetupService()
                .queryHotCity()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<CityBean>>() {
                    @Override
                    public void onSuccess(List<CityBean> result) {
                        // Same rule as the city map: null or empty only shows a toast and
                        // hotCityList keeps its previous value.
                        if (result == null || result.isEmpty()) {
                            ToastUtils.showShortSafe("热门城市为空");
                        } else
                            hotCityList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
