/*
 * Loads pages of blocked users into pageInfo for the list screen and sends removal requests. A
 * failed load or a null page sets showEmpty to true. Removal never touches pageInfo, so the screen
 * must drop the entry itself.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.BlackUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class BlackListManViewModel extends BaseViewModel {
    private Context mContext;

    public MutableLiveData<PageInfo<BlackUserInfo>> pageInfo;
    /**
     * Starts true and is only ever set to true in this class, so loading a page does not turn it
     * off by itself.
     */
    public MutableLiveData<Boolean> showEmpty;

    public BlackListManViewModel(Application application) {
        super(application);
        mContext = application;
        pageInfo = new MutableLiveData<>();
        showEmpty = new MutableLiveData<>(true);
    }

    //获取黑名单列表的数据
    public void getBlackList(int pageSize, int pageNum) {
        // The service takes pageSize before pageNum, the same order as this method's parameters.
        ApiUtils.getInstance().getUserService().getBlackList(pageSize, pageNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<BlackUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<BlackUserInfo> data) {
                        if (data != null) {
                            // Each non-null page replaces the whole value, so joining pages
                            // together is left to the observer.
                            pageInfo.setValue(data);
                        } else {
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showEmpty.setValue(true);
                    }
                });
    }

    //移除黑名单列表
    public void removeBlackList(int id) {
        // Removal is sent as the friend service's addToWhiteList with the user id. Both callbacks
        // are empty, so neither success nor failure reaches the view.
        ApiUtils.getInstance().getFriendService().addToWhiteList(id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        //移除成功不修改界面数据
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
