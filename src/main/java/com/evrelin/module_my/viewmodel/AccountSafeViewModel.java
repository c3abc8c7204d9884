/*
 * Drives an account-security screen: quitting, cancelling the account, withdrawing a pending
 * cancellation, and changing the phone number. The quit and cancel clicks only post SettingEvent
 * codes 1 and 2 and do not call the server; requestQuitAccount and onCancelAccount are public for
 * that step. Changing the phone number navigates by ARouter path. Each server call goes through
 * the user service with an IO-to-main transformer bound to the application context. Results come
 * back as further SettingEvents (3 after cancelling, 4 after withdrawing, 17 with a server
 * payload) or as toasts. renshiCode, phoneNumber and hasCanceled are holders that this class never
 * writes after construction.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.IMlogoutHelper;
import com.evrelin.module_my.event.SettingEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AccountSafeViewModel extends BaseViewModel {
    public BindingCommand onQuitClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new SettingEvent(1));
        }
    });
    public BindingCommand onCancelClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new SettingEvent(2));
        }
    });
    /**
     * Runs the withdraw request directly, unlike the quit and cancel buttons, which only post
     * events.
     */
    public BindingCommand onAbandonCancelClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            abandonCancel();
        }
    });
    public BindingCommand onChangePhoneClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/change_phone").navigation();
        }
    });
    public MutableLiveData<String> renshiCode;
    public MutableLiveData<String> phoneNumber;
    public MutableLiveData<Boolean> hasCanceled;
    private Context mContext;

    public AccountSafeViewModel(Application application) {
        super(application);
        mContext = application;
        renshiCode = new MutableLiveData<>();
        phoneNumber = new MutableLiveData<>();
        // hasCanceled starts at false rather than null, so readers get a defined Boolean before
        // any update.
        hasCanceled = new MutableLiveData<>(false);
    }

    /**
     * On success the IM session is logged out before the dialog closes; on failure the dialog
     * closes and the error message is shown.
     */
    public void requestQuitAccount() {
        showDialog();
        ApiUtils.getInstance().getUserService().exitAccount()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        IMlogoutHelper.logout(true);
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe(errorMsg);
                    }
                });
    }

    public void onCancelAccount() {
        // No loading dialog is shown for this call, and success is reported only through
        // SettingEvent code 3.
        ApiUtils.getInstance().getUserService().cancelAccount()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        RxBus.getDefault().post(new SettingEvent(3));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The server packs a code into the message text; everything after the
                        // first "60003" is forwarded with code 17. For "60003abc" the payload is
                        // "abc". A message ending in "60003" forwards an empty payload.
                        if (errorMsg.contains("60003")) {
                            // split with limit -1 keeps a trailing empty string, so index 1 exists
                            // whenever the text contains "60003". A later occurrence cuts the
                            // payload short: "60003a60003b" forwards only "a".
                            RxBus.getDefault().post(new SettingEvent(17, errorMsg.split("60003", -1)[1]));
                        }
                    }
                });
    }

    public void abandonCancel(){
        // Unlike the other calls this one shows a custom loading text, and both branches
        // close it.
        showDialog("正在取消注销...");
        ApiUtils.getInstance().getUserService().abandonCancel()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        dismissDialog();
                        ToastUtils.showShortSafe("取消成功");
                        // Code 4 is posted only after the dialog has closed and the toast has been
                        // shown.
                        RxBus.getDefault().post(new SettingEvent(4));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe(errorMsg);
                    }
                });
    }
}
