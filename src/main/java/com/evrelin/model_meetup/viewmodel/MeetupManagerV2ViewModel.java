/*
 * Drives a schedule screen with three mutually exclusive tabs. Each selection command sets its own
 * flag true and the other two false, so exactly one of selectedWillSign, selectedSigned and
 * selectedDeploy is true after any click, starting with the will-attend tab. Two more commands
 * route to the older schedule page and to the board-style manager. The pending-review count fields
 * keep their initial "0" and false in this class.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 新版日程
 */

public class MeetupManagerV2ViewModel extends BaseViewModel {
    Context mContext;

    public MutableLiveData<Boolean> selectedWillSign = new MutableLiveData<>(true);//将要参加
    public MutableLiveData<Boolean> selectedSigned = new MutableLiveData<>(false);//已经报名
    public MutableLiveData<Boolean> selectedDeploy = new MutableLiveData<>(false);//我发布的

    public MutableLiveData<String> examineSignupCount = new MutableLiveData<>("0");//待审核报名人数
    public MutableLiveData<Boolean> showExamineSignupCount = new MutableLiveData<>(false);//显示待审核个数

    //点击事件
    public BindingCommand onSelectedWillSignClicked;
    public BindingCommand onSelectedSignedClicked;
    public BindingCommand onSelectedDeployClicked;
    public BindingCommand onGoV1Clicked;
    public BindingCommand onGoV3Clicked;

    public MeetupManagerV2ViewModel(@NonNull Application application) {
        super(application);
        onSelectedWillSignClicked = new BindingCommand<>(() -> {
            selectedWillSign.setValue(true);
            selectedSigned.setValue(false);
            selectedDeploy.setValue(false);
        });
        onSelectedSignedClicked = new BindingCommand<>(() -> {
            selectedWillSign.setValue(false);
            selectedSigned.setValue(true);
            selectedDeploy.setValue(false);
        });
        onSelectedDeployClicked = new BindingCommand<>(() -> {
            selectedWillSign.setValue(false);
            selectedSigned.setValue(false);
            selectedDeploy.setValue(true);
        });
        // Navigates by ARouter path, so these strings must match the routes registered on the
        // target pages.
        onGoV1Clicked = new BindingCommand<>(() -> {
            ARouter.getInstance().build("/meetup/my_schedule").navigation();
        });
        onGoV3Clicked = new BindingCommand<>(() -> {
            ARouter.getInstance().build("/meetup/meetup_manager_v3").navigation();
        });

        // Assigned after the commands are built; none of the command lambdas read it.
        mContext = application;
    }
}
