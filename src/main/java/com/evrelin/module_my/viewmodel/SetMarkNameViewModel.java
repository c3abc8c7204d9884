/*
 * Holds the edited remark name for a friend and sends it to the friend service. updateNameMark
 * posts a CommitUserMarksEvent with the submitted text and closes the screen only after the server
 * accepts it. On failure the screen stays open with the error toasted, so the user can retry.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.CommitUserMarksEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SetMarkNameViewModel extends BaseViewModel {
    public MutableLiveData<String> markName = new MutableLiveData<>("");
    /**
     * Starts false, and nothing in this class changes it.
     */
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    /**
     * Clearing only resets markName to an empty string; it sends nothing to the server.
     */
    public BindingCommand onClearClicked = new BindingCommand(() -> markName.setValue(""));
    Context mContext;

    public SetMarkNameViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }


    /***
     * 更新备注
     *
     * @param friendId ID
     * @param nameMark 备注名称
     */
    public void updateNameMark(String friendId, final String nameMark) {
        showDialog();
        // The body carries the friend ID under friendUserId and the remark under nicknameMarks; an
        // empty nameMark is sent as is.
        Map<String, String> req = new HashMap<>();
        req.put("friendUserId", friendId);
        req.put("nicknameMarks", nameMark);
        ApiUtils.getInstance().getFriendService().updateNameMark(req)
                .compose(RxHelper.<Void>observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        // The event carries the nameMark parameter, not the current markName
                        // value, so listeners receive exactly what was submitted.
                        RxBus.getDefault().post(new CommitUserMarksEvent(nameMark));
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
