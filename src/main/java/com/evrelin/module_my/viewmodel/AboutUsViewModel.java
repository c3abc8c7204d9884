/*
 * Backs an about screen with data-bound commands for rating, sharing, checking for a new version,
 * and opening the protocol or privacy pages. Rating only fires commentListener, so the observer
 * does the work. Sharing navigates by ARouter path, and the two document links post SettingEvent
 * codes 13 and 14 on RxBus. The version check shows a loading dialog and calls the user service
 * through an IO-to-main transformer. On success it posts a VersionUpgradeEvent carrying the server
 * reply, and on failure it closes the dialog and shows the error text.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.event.VersionUpgradeEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUsViewModel extends BaseViewModel {
    public MutableLiveData<String> version;
    public MutableLiveData<Void> commentListener;
    private Context mContext;

    public BindingCommand goGrade = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Setting null on a Void LiveData still counts as a new value, so observers are
            // notified on every click.
            commentListener.setValue(null);
        }
    });

    public BindingCommand goShare = new BindingCommand(() -> {
        ARouter.getInstance().build("/mine/share_app").navigation();
    }
    );

    public BindingCommand update = new BindingCommand(() -> {
        showDialog();
        ApiUtils.getInstance().getUserService().checkVersionUpgrade()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<CheckVersionUpgradeBean>() {
                    @Override
                    public void onSuccess(CheckVersionUpgradeBean versionUpgradeBean) {
                        dismissDialog();
                        RxBus.getDefault().post(new VersionUpgradeEvent(versionUpgradeBean));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLongSafe(errorMsg);
                    }
                });
    });

    public BindingCommand onProtocalClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new SettingEvent(13));
        }
    });

    public BindingCommand onPrivacyClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new SettingEvent(14));
        }
    });

    public AboutUsViewModel(Application application) {
        super(application);
        initData();
        // mContext is assigned after initData, which only builds the LiveData holders. It is first
        // read when update runs, and by then it holds the application.
        this.mContext = application;
    }

    private void initData() {
        version = new MutableLiveData<>();
        commentListener = new MutableLiveData<>();
    }



}
