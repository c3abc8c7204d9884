/*
 * Drives a two-step phone change: first an SMS code is requested for the new number, then that
 * code is verified. The click commands only validate input and post SettingEvent codes on RxBus: 9
 * for a code request and 10 for the change. The network calls sit in postPhoneForVerifyCode and
 * postVerifyCode, which take the entered values as arguments. Numbers and codes are encrypted with
 * AESUtil before sending, and an empty encryption result stops a request with a toast. A verified
 * change updates the stored mobile and closes the screen.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.login.MobileSmsCode;
import com.evrelin.lib_common.network.entity.login.PhoneRequest;
import com.evrelin.lib_common.network.entity.login.PhoneResult;
import com.evrelin.lib_common.network.entity.login.SmsCodeReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.AESUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.event.SettingEvent;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePhoneViewModel extends BaseViewModel {

    private Context mContext;

    //监听用户输入的手机号码
    public MutableLiveData<String> phoneNumber;

    //是否要显示删除手机按钮
    public MutableLiveData<Boolean> showClear;

    public MutableLiveData<String> verifyCode;

    //开关是否可以点击发送验证码
    public MutableLiveData<Boolean> sendClickable;

    //更新获取验证码的text
    public MutableLiveData<String> countDown;

    //控制“更改”是否可点击
    public MutableLiveData<Boolean> changeAble;

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        phoneNumber = new MutableLiveData<>();
        // showClear, sendClickable and changeAble start false, and countDown starts with no value.
        // Nothing in this class changes these four, so any later value comes from outside it.
        showClear = new MutableLiveData<>(false);
        verifyCode = new MutableLiveData<>();
        sendClickable = new MutableLiveData<>(false);
        countDown = new MutableLiveData<>();
        changeAble = new MutableLiveData<>(false);
    }

    public BindingCommand onClearClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears to "" rather than null, and the pattern check in onGetVerifyCodeClicked then
            // rejects it.
            phoneNumber.setValue("");
        }
    });

    public BindingCommand onGetVerifyCodeClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Accepts 11 digits that start with 1, with a second digit from 3 to 9. "13812345678"
            // passes, "12812345678" fails on the 2, and the 10-digit "1381234567" fails on length.
            Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
            // A field never typed in (phoneNumber starts with no value) reads as "" and is refused below.
            Matcher matcher = pattern.matcher(Objects.toString(phoneNumber.getValue(), ""));
            boolean result = matcher.matches();
            if (!result) {
                ToastUtils.showShortSafe("请检查您的手机号码是否正确");
                return;
            }

            //加密手机号
            String encryptMobile = AESUtil.Encrypt(Objects.requireNonNull(phoneNumber.getValue()).trim());

            if (TextUtils.isEmpty(encryptMobile)) {
                ToastUtils.showShortSafe("手机号加密失败,请重新输入");
                return;
            }

            RxBus.getDefault().post(new SettingEvent(9));
        }
    });

    public BindingCommand onChangedClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new SettingEvent(10));
        }
    });

    //发送获取验证码请求
    public void postPhoneForVerifyCode(String phone) {

        // Encrypts the number exactly as passed, without the trim that the click handler applies.
        String encryptMobile = AESUtil.Encrypt(phone);

        if (TextUtils.isEmpty(encryptMobile)) {
            ToastUtils.showShortSafe("该手机号加密失败,请重新输入");
            return;
        }

        showDialog("正在获取验证码...");

        PhoneRequest phoneRequest = new PhoneRequest();
        phoneRequest.setEncryptMobile(encryptMobile);

        ApiUtils.getInstance().getUserService()
                .updatePhoneSendVerify(RequestBody.create(FastJsonUtils.objectToJson(phoneRequest), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PhoneResult>() {
                    @Override
                    public void onSuccess(PhoneResult data) {
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();

                        // Only failure posts an event (code 11); success just closes the dialog.
                        RxBus.getDefault().post(new SettingEvent(11));
                    }
                });
    }

    //判断手机号码是否符合规范
    public boolean checkPhoneNumber(String phone) {
        Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
        // Unlike the click handler, this throws NullPointerException on a null phone instead of
        // failing the match.
        Matcher matcher = pattern.matcher(Objects.requireNonNull(phone));
        return matcher.matches();
    }

    //发送验证码信息
    public void postVerifyCode(String numbers, String code) {
        MobileSmsCode mobileSmsCode = new MobileSmsCode();
        mobileSmsCode.setMobile(numbers);
        mobileSmsCode.setSmsCode(code);
        //加密手机号和验证码
        String encryptText = AESUtil.Encrypt(FastJsonUtils.objectToJson(mobileSmsCode));

        if (TextUtils.isEmpty(encryptText)) {
            ToastUtils.showShortSafe("验证码加密失败");
            return;
        }

        SmsCodeReq smsCodeReq = new SmsCodeReq();
        smsCodeReq.setEncryptMobileSmsCode(encryptText);

        //校验
        showDialog("正在验证...");

        ApiUtils.getInstance().getUserService().updatePhoneVerifySmsVerificationCode(RequestBody.create(FastJsonUtils.objectToJson(smsCodeReq), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        dismissDialog();
                        // The new number travels in the event's message, and the event is posted
                        // before the local copy of the mobile is updated.
                        SettingEvent setting = new SettingEvent(12);
                        setting.setMessage(numbers);
                        RxBus.getDefault().post(setting);
                        //更改手机号本地缓存
                        UserSpHelper.updateMobile(numbers);
                        // The screen closes only on success; a failure just dismisses the dialog
                        // and leaves it open.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
