/*
 * Keeps the birthday settings screen in step with the server. The birthday and the birthday-secret
 * flag are each sent as a SaveUserInfoReq whose UserFirstPageVO carries only that one field, and
 * both go through saveUserInfo. On success the values in the server's response, not the ones sent,
 * are written to local storage through UserSpHelper, and an UpdateUserInfoEvent with code 666 is
 * posted on RxBus. birthdayStatus is true exactly when the secret value is 0.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.UserFirstPageVO;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class BirthdaySettingViewModel extends BaseViewModel {

    private Context mContext;

    //监听用户更新的生日
    public MutableLiveData<String> birthday = new MutableLiveData<>();

    //监听当前的生日状态
    public MutableLiveData<Boolean> birthdayStatus = new MutableLiveData<>(UserSpHelper.getBirthdaySecret() == 0);

    public BindingCommand onBirthdayClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts code 4 instead of acting here; whatever subscribes to UpdateUserInfoEvent
            // decides what the click does.
            RxBus.getDefault().post(new UpdateUserInfoEvent(4));
        }
    });

    public BirthdaySettingViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Unlike updateBirthday, this shows no loading dialog before the request.
     */
    public void updateBirthdayStatus(int status){
        UserFirstPageVO userFirstPageVO = new UserFirstPageVO();
        userFirstPageVO.setBirthSecret(status);

        SaveUserInfoReq saveUserInfoReq = new SaveUserInfoReq();
        saveUserInfoReq.setUserFirstPageVO(userFirstPageVO);

        saveUserInfo("birthdaySecret", saveUserInfoReq);
    }

    public void updateBirthday(String date){
        showDialog("更新生日...");
        UserFirstPageVO userFirstPageVO = new UserFirstPageVO();
        userFirstPageVO.setBirthday(date);

        SaveUserInfoReq saveUserInfoReq = new SaveUserInfoReq();
        saveUserInfoReq.setUserFirstPageVO(userFirstPageVO);

        saveUserInfo("birthday", saveUserInfoReq);
    }

    /**
     * The type string picks which returned fields get stored: "birthday" stores age and birthday,
     * and "birthdaySecret" stores the secret flag and updates birthdayStatus. Any other value only
     * posts the 666 event. Age is read from the response, since the request carries only the date.
     */
    public void saveUserInfo(String type, SaveUserInfoReq req){
        ApiUtils.getInstance().getUserService().saveUserInfoWithResult(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo data) {
                        if (type.equals("birthday")){
                            UserSpHelper.updateAge(data.getUserBaseInfoDTO().getAge());
                            UserSpHelper.updateBirthday(data.getUserBaseInfoDTO().getBirthday());
                        }
                        if (type.equals("birthdaySecret")){
                            UserSpHelper.updateBirthdaySecret(data.getUserBaseInfoDTO().getBirthSecret());
                            birthdayStatus.setValue(data.getUserBaseInfoDTO().getBirthSecret() == 0);
                        }
                        RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        //清除加载状态
                        dismissDialog();
                        // On failure the switch is set to the opposite of the requested state. For
                        // example, a request for status 1 gives 1 != 0, which is true, the value
                        // that stands for a secret of 0.
                        if (type.equals("birthdaySecret"))
                        birthdayStatus.setValue(req.getUserFirstPageVO().getBirthSecret() != 0);
                    }
                });
    }
}
