/*
 * Fetches the list of industry realms from the meetup service and publishes it through resultData
 * for the view to observe. The request is composed with RxHelper.observableIO2Main, which runs it
 * off the main thread and delivers results on the main thread. A back command closes the page.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.mine.RealmsBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChooseIndustryViewModel extends BaseViewModel {

    private Context mContext;

    /**
     * Holds no value until a getRealmsData call succeeds. A failure posts nothing, so observers
     * see no change.
     */
    public MutableLiveData<List<RealmsBean>> resultData = new MutableLiveData<>();

    // 点击返回按钮
    public BindingCommand onBackClicked = new BindingCommand(() -> {
        finish();
    });



    public ChooseIndustryViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Every call sends a new request, and each success replaces the previous list.
     */
    public void getRealmsData() {
        ApiUtils.getInstance().getMeetupService().queryRealms()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<RealmsBean>>() {
                    @Override
                    public void onSuccess(List<RealmsBean> result) {
                        resultData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }




}
