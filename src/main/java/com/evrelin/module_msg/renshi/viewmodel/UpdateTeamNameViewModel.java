/*
 * Backs a screen that renames a team. The bound teamName field holds the edited text, and
 * onClearClick empties it. updateTeamName sends the new name to the group service and shows a
 * progress dialog until the call ends. On success the screen is closed; on failure the dialog is
 * dismissed and the server's error message is toasted, leaving the screen open for another try.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateTeamNameViewModel extends BaseViewModel {

    private static final String TAG = "UpdateTeamNameViewModel";

    private Context mContext;
    public MutableLiveData<String> teamName;
    public MutableLiveData<Boolean> showClear;

    public UpdateTeamNameViewModel(Application application) {
        super(application);
        this.mContext = application;
        teamName = new MutableLiveData<>();
        // Starts true, so the clear control is shown from the start.
        showClear = new MutableLiveData<>(true);
    }

    public BindingCommand onClearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears by setting null rather than an empty string, so observers receive no value at
            // all.
            teamName.setValue(null);
        }
    });

    public void updateTeamName(String tid, String tName) {
        showDialog();
        ApiUtils.getInstance().getGroupService().modifyTeamName(tid, tName)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe(errorMsg);
                    }
                });
    }

}
