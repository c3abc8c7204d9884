/*
 * Runs a real-name check on a form holding a name and an 18-digit ID number, and switches among
 * three panels through the showAuth, showSuccess and showOver flags. onCommitClicked checks the ID
 * with RegexUtils, then the name, and only then calls certificate, which sends both values to the
 * user service behind a loading dialog. A non-zero success marks the user as authenticated in
 * UserSpHelper, posts UpdateUserInfoEvent and shows the success panel. A zero reply shows the
 * server message as a toast. certificateStatus separately fetches the current status into status.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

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

@Deprecated
public class AuthenticationViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> showAuth;
    public MutableLiveData<Boolean> showSuccess;
    public MutableLiveData<Boolean> showOver;
    public MutableLiveData<Boolean> showGoOn;

    public MutableLiveData<String> phoneNumber;
    public MutableLiveData<String> idCardCode;
    public MutableLiveData<String> name;
    public MutableLiveData<CertificateStatusBean> status;
    private Context mContext;
    public BindingCommand onCommitClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The ID check runs first, so with both fields invalid only the ID message shows, and
            // each failed check returns without sending any request.
            if(!RegexUtils.isIDCard18Exact(idCardCode.getValue())){
                ToastUtils.showLong("请输入正确的身份证号码");
                return;
            }
            if(TextUtils.isEmpty(name.getValue())){
                ToastUtils.showLong("请输入姓名");
                return;
            }
            certificate();
        }
    });
    public BindingCommand onGoPublishClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public MutableLiveData<Boolean> commitAble;

    public AuthenticationViewModel(Application application) {
        super(application);
        mContext = application;
        showAuth = new MutableLiveData<>(true);
        showSuccess = new MutableLiveData<>(false);
        showOver = new MutableLiveData<>(false);
        // The phone number is read from UserSpHelper once, at construction, and later changes
        // there are not picked up.
        phoneNumber = new MutableLiveData<>(UserSpHelper.getMobile());
        idCardCode = new MutableLiveData<>("");
        name = new MutableLiveData<>("");
        commitAble = new MutableLiveData<>(false);
        status = new MutableLiveData<>();
        showGoOn = new MutableLiveData<>(false);
    }

    public void certificateStatus(){
        showDialog();
        ApiUtils.getInstance().getUserService().certificateStatus()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<CertificateStatusBean>() {
                    @Override
                    public void onSuccess(CertificateStatusBean certificateStatusBean) {
                        dismissDialog();
                        // A null status body leaves status unchanged, and the dialog is closed on
                        // both paths before anything else runs.
                        if(certificateStatusBean != null){
                            status.setValue(certificateStatusBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    private void certificate() {
        showDialog();
        ApiUtils.getInstance().getUserService().getCertificate(name.getValue(),idCardCode.getValue())
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<RealnameRes>() {
                    @Override
                    public void onSuccess(RealnameRes realnameRes) {
                        dismissDialog();
                        // success 0 is the only failure value, and any other number is treated as
                        // success.
                        if(realnameRes.getSuccess() == 0){
                          //失败
                            if(realnameRes.getTimes() == 3){
                                showSuccess.setValue(false);
                                showAuth.setValue(false);
                                showOver.setValue(true);
                            }
                            ToastUtils.showShortSafe(realnameRes.getMessage());
                        }else{
                            //成功
                            UserSpHelper.updateAuth(true);
                            // The local auth flag is updated before this event is posted, so a
                            // listener that reads UserSpHelper on receiving it already sees the
                            // flag set.
                            RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                            showSuccess.setValue(true);
                            showAuth.setValue(false);
                            showOver.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Transport failures only close the dialog: the panels stay as they were
                        // and no message is shown.
                        dismissDialog();
                    }
                });
    }


}
