/*
 * Loads the user list from the user service and exposes it as flowUserLiveData, with showEmpty
 * telling the view whether anything was found. The request runs on an IO thread and its callbacks
 * on the main thread through RxHelper.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FlowUserViewModel extends BaseViewModel {
    Context mContext;

    /**
     * Starts true, so the empty state is shown until a non-empty list arrives.
     */
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);
    public MutableLiveData<List<FlowUserListBean.FlowUserBean>> flowUserLiveData = new MutableLiveData<>();


    public FlowUserViewModel(Application application) {
        super(application);
        mContext = application;
    }

    public void getFlowUserList() {
        ApiUtils.getInstance().getUserService()
                .queryFlowUserList()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<FlowUserListBean>() {
                    @Override
                    public void onSuccess(FlowUserListBean result) {
                        dismissDialog();
                        // A non-empty list is published after the empty flag is cleared. A null
                        // result or an empty list publishes null instead, so observers never
                        // receive an empty list.
                        if (result != null && !result.getList().isEmpty()) {
                            showEmpty.setValue(false);
                            flowUserLiveData.setValue(result.getList());
                        } else {
                            flowUserLiveData.setValue(null);
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the last published list is kept; only the empty flag and a
                        // long toast with the error message change.
                        showEmpty.setValue(true);
                        ToastUtils.showLong(errorMsg);
                    }
                });

    }


}
