/*
 * Fetches one page of a user's moment list and sends like requests for moments. The list request
 * publishes into momentListMutableLiveData, or sets showEmpty when the body is null. The like
 * request gives the caller no result.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MineMomentViewModel extends BaseViewModel {

    /**
     * Once set to true by a null page, nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<Boolean>(false);
    public MutableLiveData<PageInfo<MomentListBean>> momentListMutableLiveData = new MutableLiveData<>();
    Context mContext;

    public MineMomentViewModel(Application application) {
        super(application);
        this.mContext = application;
    }

    /**
     * A non-null page is published. A null body sets showEmpty and leaves the list untouched. A
     * failure publishes null. Observers must therefore tell "no data" (showEmpty true) apart from
     * "failed" (list value null).
     */
    public void requestMineIndexCircleListData(int currentPage, int userId) {
        ApiUtils.getInstance().getMomentService().getMineIndexMomentListData(currentPage,userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentListBean>>() {
                    @Override
                    public void onSuccess(PageInfo<MomentListBean> data) {
                        if (data != null) {
                            momentListMutableLiveData.setValue(data);
                        }else{
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Null is used as the failure signal, so observers of this LiveData must
                        // handle a null page.
                        momentListMutableLiveData.setValue(null);
                    }
                });

    }


    /**
     * type and id go to the service as given. Both callbacks are empty, so the caller is never
     * told whether the like took effect.
     */
    public void requestCircleLiked(int type,Long id) {
        ApiUtils.getInstance().getMomentService().getMomentLiked(type,id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }
}
