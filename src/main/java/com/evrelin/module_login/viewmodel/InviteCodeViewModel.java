/*
 * Backs the invite-code entry screen. A property callback keeps enableConfirm in step with whether
 * the typed code is empty. onConfirm trims and submits the code, and on success next() records the
 * first profile step as the next login page, navigates there and finishes.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 邀请码
 */
public class InviteCodeViewModel extends BaseViewModel {

    public ObservableField<String> inviteCode = new ObservableField<>("");
    /**
     * Starts false to match the empty initial code; after that, only the callback registered in
     * the constructor changes it.
     */
    public ObservableField<Boolean> enableConfirm = new ObservableField<>(false);
    private Context mContext;

    public InviteCodeViewModel(Application application) {
        super(application);
        this.mContext = application;
        // The callback runs on every change to inviteCode and checks the untrimmed text. So "  "
        // enables the button, while onConfirm still rejects it after trimming.
        inviteCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (TextUtils.isEmpty(inviteCode.get())) {
                    enableConfirm.set(false);
                } else {
                    enableConfirm.set(true);
                }
                KLog.i(inviteCode.get());
            }
        });
    }

    public void onConfirm(View view) {
        // Trimming makes whitespace-only input count as empty, so it gets the prompt and no
        // request is sent.
        String code = inviteCode.get().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortSafe("请输入邀请码");
            return;
        }
        showDialog("正在提交验证...");
        ApiUtils.getInstance().getUserService().saveInviteCode(code)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The dialog is dismissed before next() so it does not outlive this screen
                        // after finish.
                        dismissDialog();
                        next();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, only the dialog is closed; the user stays here with the
                        // typed code intact and can retry.
                        dismissDialog();
                    }
                });
    }

    public void next() {
        // The route is stored under login_next_page before navigating; the resident-city step
        // later overwrites this key with the home route.
        SPUtils.getInstance().put("login_next_page", "/login/enhance_info_first");
        ARouter.getInstance().build("/login/enhance_info_first").navigation();
        finish();
    }
}
