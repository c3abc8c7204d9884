/*
 * Holds the data for a personal card screen and turns its action buttons into events. getMyCard
 * fetches the card for a page argument but fills only qrUrl from the response. The five commands
 * each post a ShareEvent whose type code, 2 to 6, is the only thing that tells them apart; the
 * actual work is left to whoever subscribes to ShareEvent on RxBus.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.user.MyCardRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_my.event.ShareEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class QRViewModel extends BaseViewModel {

    private Context mContext;

    /**
     * Of these LiveData only qrUrl is assigned in this class; the others are created empty for
     * binding.
     */
    public MutableLiveData<String> imageUrl;

    public MutableLiveData<String> nickname;

    public MutableLiveData<String> age;

    public MutableLiveData<Integer> sex;

    public MutableLiveData<String> qrUrl;

    public MutableLiveData<String> knowCode;

    public MutableLiveData<String> signature;

    public QRViewModel(Application application) {
        super(application);
        mContext = application;

        imageUrl = new MutableLiveData<>();
        nickname = new MutableLiveData<>();
        age = new MutableLiveData<>();
        sex = new MutableLiveData<>();
        qrUrl = new MutableLiveData<>();
        knowCode = new MutableLiveData<>();
        signature = new MutableLiveData<>();
    }

    /**
     * A null response leaves qrUrl unchanged. Failures are ignored, so qrUrl keeps any previous
     * value and no error is shown.
     */
    public void getMyCard(String page){
        ApiUtils.getInstance().getUserService()
                .getMyCard(page)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MyCardRes>() {
                    @Override
                    public void onSuccess(MyCardRes myCardRes) {
                        if (myCardRes!=null){
                            qrUrl.setValue(myCardRes.getQrcodeUrl());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {

                    }
                });
    }

    /**
     * Posts ShareEvent type 2. A subscriber receiving the event maps each code to its action.
     */
    public BindingCommand onDownload = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(2);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * Posts ShareEvent type 3.
     */
    public BindingCommand onShareWechat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(3);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * Posts ShareEvent type 4.
     */
    public BindingCommand onShareFriendCircle = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(4);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * Posts ShareEvent type 5.
     */
    public BindingCommand onShareQQ = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(5);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * Posts ShareEvent type 6, the highest code sent by this class.
     */
    public BindingCommand onShareSina = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(6);
            RxBus.getDefault().post(shareEvent);
        }
    });
}
