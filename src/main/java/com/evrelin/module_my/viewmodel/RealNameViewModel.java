/*
 * Collects a name and an 18-digit ID card number for real-name verification, checks them when the
 * commit command fires, and submits them through the user service. The outcome reaches the screen
 * through the status LiveData. certificateStatus writes the server's current value into the same
 * field, so whichever call returns last decides what status shows. A verified result also marks
 * the user as authenticated in local storage and posts an UpdateUserInfoEvent on the RxBus. Each
 * request shows the loading dialog and dismisses it in both callbacks.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.evrelin.lib_common.bean.user.CertificateStatusBean;
import com.evrelin.lib_common.bean.user.RealnameRes;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RealNameViewModel extends BaseViewModel {
    /**
     * Seeded once from the stored mobile number when the view model is created; later changes to
     * storage do not reach this field.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>(UserSpHelper.getMobile());
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> idCardCode = new MutableLiveData<>();
    /***
     * 认证状态，1已认证
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>(0);
    public BindingCommand onCommitClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The ID card is checked before the name, so when both are wrong the user sees only
            // the ID card message.
            if (!RegexUtils.isIDCard18Exact(idCardCode.getValue())) {
                ToastUtils.showLong("请检查身份证号码是否正确");
                return;
            }
            if (TextUtils.isEmpty(name.getValue())) {
                ToastUtils.showLong("请输入姓名");
                return;
            }
            // Reached only after both checks pass.
            certificate();
        }
    });
    Context mContext;

    public RealNameViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Reads name and idCardCode at call time, so the values sent are the current bound values
     * rather than those at construction.
     */
    private void certificate() {
        showDialog();
        ApiUtils.getInstance().getUserService()
                .getCertificate(name.getValue(), idCardCode.getValue())
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<RealnameRes>() {
                    @Override
                    public void onSuccess(RealnameRes result) {
                        dismissDialog();
                        // A success value of 0 means the attempt was rejected: the server message
                        // is toasted and status changes, to 2, only when times is exactly 3. Any
                        // other success value counts as verified. Example: success 0 with times 2
                        // leaves status as it was, while success 0 with times 3 sets status 2.
                        if (result.getSuccess() == 0) {
                            if (result.getTimes() == 3) {
                                status.setValue(2);
                            }
                            ToastUtils.showShortSafe(result.getMessage());
                        } else {
                            // The local auth flag is written before the event is posted, so a
                            // listener that reads the stored flag on this event already finds it
                            // set.
                            UserSpHelper.updateAuth(true);
                            RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                            status.setValue(1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe(errorMsg);
                    }
                });

    }

    /***
     * 查询认证状态
     */
    public void certificateStatus() {
        showDialog();
        ApiUtils.getInstance().getUserService()
                .certificateStatus()
                .compose(RxHelper.<CertificateStatusBean>observableIO2Main(mContext))
                .subscribe(new BaseObserver<CertificateStatusBean>() {
                    @Override
                    public void onSuccess(CertificateStatusBean result) {
                        dismissDialog();
                        // A null result leaves status unchanged, for example at its initial 0.
                        if (result != null) {
                                status.setValue(result.getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures are silent here: the dialog closes and status keeps its
                        // previous value.
                        dismissDialog();
                    }
                });
    }
}
