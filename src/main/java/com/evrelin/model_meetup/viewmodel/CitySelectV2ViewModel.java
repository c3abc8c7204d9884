/*
 * Fetches the open-city list from the group service and publishes it through cityDataAll. An empty
 * result closes the screen after a toast. A failure closes it only when there is a message to
 * show.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.OpenCityBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CitySelectV2ViewModel extends BaseViewModel {
    public MutableLiveData<List<OpenCityBean>> cityDataAll = new MutableLiveData<>();
    private Context mContext;

    public CitySelectV2ViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void getCityList() {
        ApiUtils.getInstance().getGroupService()
                .queryCityInfoList()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<OpenCityBean>>() {
            @Override
            public void onSuccess(List<OpenCityBean> result) {
                // Null and empty are treated alike: toast, then finish, and cityDataAll stays
                // unset.
                if (result == null || result.isEmpty()) {
                    ToastUtils.showShortSafe("城市列表为空");
                    finish();
                } else
                    cityDataAll.setValue(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // With a null or empty message nothing is shown, the screen stays open and
                // cityDataAll is left unset.
                if (TextUtils.isEmpty(errorMsg)) return;
                ToastUtils.showShortSafe(errorMsg);
                finish();
            }
        });
    }
}
