/*
 * Backs the "my team" screen. It fetches one MineTeamManagerBean and publishes it in
 * mineTeamManagerData, and it keeps the selected tab in showJoined, which two click commands
 * switch. The request shows a dialog first and dismisses it on both success and failure; on
 * failure it also shows a short toast with the error message.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的团队页面VM
 */
public class MineTeamManagerViewModel extends BaseViewModel {
    public MutableLiveData<MineTeamManagerBean> mineTeamManagerData;
    public MutableLiveData<Boolean> adminTeamShowEmpty;
    public MutableLiveData<Boolean> memberTeamShowEmpty;
    /**
     * True selects the joined tab and false the admin tab; it starts on the joined tab.
     */
    public MutableLiveData<Boolean> showJoined;
    public BindingCommand onJoinedClicked;
    public BindingCommand onAdminClicked;
    Context mContext;

    public MineTeamManagerViewModel(Application application) {
        super(application);
        mineTeamManagerData = new MutableLiveData<>();
        adminTeamShowEmpty = new MutableLiveData<>(false);
        memberTeamShowEmpty = new MutableLiveData<>(false);
        showJoined = new MutableLiveData<>(true);
        onJoinedClicked = new BindingCommand<>(() -> showJoined.setValue(true));
        onAdminClicked = new BindingCommand<>(() -> showJoined.setValue(false));
        this.mContext = application;
    }

    public void requestMineTeamData() {
        showDialog();
        ApiUtils.getInstance()
                .getGroupService()
                .getMineTeamManager()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MineTeamManagerBean>() {
                    @Override
                    public void onSuccess(MineTeamManagerBean result) {
                        dismissDialog();
                        // Replaces the whole bean; on failure, the previously published data
                        // stays.
                        mineTeamManagerData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
