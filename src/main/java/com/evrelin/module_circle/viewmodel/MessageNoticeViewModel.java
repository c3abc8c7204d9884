/*
 * Loads pages of circle message notifications and exposes them through LiveData, raising showEmpty
 * for a null page, a null list or a failed request. Every successful response also posts a
 * CircleNoticeEvent on RxBus; failures post nothing.
 */
package com.evrelin.module_circle.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.CircleNoticeEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.MessageNoticeBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class MessageNoticeViewModel extends BaseViewModel {
    private Context context;
    public MutableLiveData<PageInfo<MessageNoticeBean>> pageInfoMutableLiveData;
    public MutableLiveData<Boolean> showEmpty;
    public MessageNoticeViewModel(@NonNull Application application) {
        super(application);
        context = application;
        pageInfoMutableLiveData = new MutableLiveData<>();
        // showEmpty starts true and is never set to false here, so the view must hide the empty
        // state itself when a page arrives.
        showEmpty = new MutableLiveData<>(true);
    }

    /**
     * 消息通知界面请求
     */
    public void requestMessageNoticeListData(int currentPage) {
        ApiUtils.getInstance()
                .getMomentService()
                .getMessageNoticeListData(currentPage)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<PageInfo<MessageNoticeBean>>() {
                    @Override
                    public void onSuccess(PageInfo<MessageNoticeBean> data) {
                        // Both the page and its list must be non-null; an empty but non-null list
                        // is still published.
                        if(data!=null && data.getList()!=null) {
                            pageInfoMutableLiveData.setValue(data);
                        }else {
                            showEmpty.setValue(true);
                        }
                        // The event is posted outside the if/else, so subscribers hear of every
                        // successful load, including one that showed the empty state.
                        CircleNoticeEvent event = new CircleNoticeEvent();
                        event.setType(888);
                        RxBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showEmpty.setValue(true);
                    }
                });
    }

}
