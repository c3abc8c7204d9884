/*
 * Backs the settings screen. Each go* method is a click handler that opens a fixed ARouter path,
 * and requestQuitAccount asks the user service to close the account, running the IM logout helper
 * once the server agrees. The version field is created empty here and is not filled in this class.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.IMlogoutHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Description       设置
 */

public class SettingViewModel extends BaseViewModel {
    Context mContext;
    public ObservableField<String> version;
    public SettingViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        version = new ObservableField<>();

    }

    /**
     * The View argument is never read; it gives these methods the shape of a click handler that a
     * layout can bind to.
     */
    public void goAccountSafe(View view){
        ARouter.getInstance().build("/mine/account").navigation();
    }

    public void goNewMsg(View view){
        ARouter.getInstance().build("/mine/new_message").navigation();
    }

    public void goPrivacy(View view){
        ARouter.getInstance().build("/mine/privacy").navigation();
    }

    public void goBlackListMan(View view){
        ARouter.getInstance().build("/mine/black_list").navigation();
    }

    public void goContact(View view){
        ARouter.getInstance().build("/mine/contact").navigation();
    }

    public void goAboutUs(View view){
        ARouter.getInstance().build("/mine/about_us").navigation();
    }

    public void goShare(View view){
        ARouter.getInstance().build("/mine/share_app").navigation();
    }

    /***
     * 请求注销账号
     */
    public void requestQuitAccount() {
        // No dialog is shown for this request, and the screen does not change until the server
        // answers.
        ApiUtils.getInstance().getUserService()
                .exitAccount()
                .compose(RxHelper.<Void>observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Logout runs only after the server confirms the account closure.
                        IMlogoutHelper.logout(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
