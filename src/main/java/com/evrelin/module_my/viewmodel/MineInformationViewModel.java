/*
 * Holds the link to the create-activity permission page and a flag that controls whether its entry
 * is shown. Clicking the entry opens that link in the in-app web container.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_router.core.Router;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineInformationViewModel extends BaseViewModel  {
    Context mContext;

    public MineInformationViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }
    // 创建活动权限
    public MutableLiveData<String> urlCreateActivitiesAuth = new MutableLiveData<>();

    /**
     * Starts hidden, and this class never changes it.
     */
    public MutableLiveData<Boolean> showCreateActivitiesAuth = new MutableLiveData<>(false);

    /**
     * Passes whatever URL is current, which is null if none has been set yet.
     */
    public BindingCommand onCreateActivitiesAuthClicked = new BindingCommand<>(() -> {
        new Router("/mine/web_container")
                .build()
                .withString("url", urlCreateActivitiesAuth.getValue())
                .navigation();

    });
}
