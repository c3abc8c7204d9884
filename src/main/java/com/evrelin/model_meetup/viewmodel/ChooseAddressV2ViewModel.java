/*
 * Backs an address picker with two layout-bound commands: back finishes the screen, and
 * change-address hides the detail layout so another address can be picked.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChooseAddressV2ViewModel extends BaseViewModel {
    //选择了地址之后展示的详细地址的布局状态
    public MutableLiveData<Boolean> isShowDetailSpecificStatus = new MutableLiveData<>(false);

    //返回键点击事件
    public BindingCommand onBackClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 重新选择地址的点击事件
    public BindingCommand onChangeAddressClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isShowDetailSpecificStatus.setValue(false);
        }
    });

    public ChooseAddressV2ViewModel(@NonNull Application application) {
        super(application);
    }


}
