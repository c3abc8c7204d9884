/*
 * Drives a phone-number and SMS-code login screen whose LiveData fields and BindingCommands are
 * bound to the view. A tap first validates the number and requests a code, then validates the code
 * and verifies it with the server. On success the server's login info is stored, the IM SDK is
 * logged in, notification settings are applied, the device location is uploaded and the user
 * settings are fetched, each step starting the next from its callback. The chain ends in next(),
 * which opens the page stored under "login_next_page" and finishes. The send-code response sets
 * isCancellation, which changes how the later verify step behaves, and setActivity must be called
 * before that step can show its dialog.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.AppUtils;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.bean.user.UserSettingsVO;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.DemoCache;
import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.im.config.preference.UserPreferences;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.MobileSmsCode;
import com.evrelin.lib_common.network.entity.login.PhoneRequest;
import com.evrelin.lib_common.network.entity.login.PhoneResult;
import com.evrelin.lib_common.network.entity.login.SmsCodeReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.AESUtil;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_login.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view model keeps its state in bindable LiveData fields; both network steps unbox the Boolean
 * values of isAgreed and isCancellation, which start as false.
 */
public class LoginViewModel extends BaseViewModel {
    private static final String TAG = "LoginViewModel";

    //是否同意《用户协议及隐私政策》
    public MutableLiveData<Boolean> unreadAgreement = new MutableLiveData<>(false);
    //输入手机号码
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    //验证码
    public MutableLiveData<String> codeNumber = new MutableLiveData<>("");
    //清空手机号码控件
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    //清空验证码控件
    public MutableLiveData<Boolean> showClearCode  = new MutableLiveData<>(false);
    //是否同意《用户协议及隐私政策》
    public MutableLiveData<Boolean> isAgreed  = new MutableLiveData<>(false);
    //倒计时
    public MutableLiveData<Boolean> sendMsgAble  = new MutableLiveData<>(false);
    //确定
    public MutableLiveData<Boolean> submitAble  = new MutableLiveData<>(false);
    //账号注销申请
    public MutableLiveData<Boolean> isCancellation  = new MutableLiveData<>(false);

    /**
     * Starts as the "get code" label and is set to "60" once a code has been sent successfully.
     */
    public MutableLiveData<String> sendMsgText = new MutableLiveData<>("获取验证码");

    /**
     * Holds the Application context, so it outlives any Activity; it is used for network checks,
     * Rx scheduling and device-info lookups.
     */
    private Context mContext;

    public LoginViewModel(Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Receives each non-null upgrade result from autoCheckVersion; a null response leaves the
     * previous value in place.
     */
    public MutableLiveData<CheckVersionUpgradeBean> checkVersionUpgradeBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<CheckVersionUpgradeBean> getCheckVersionUpgrade() {
        return checkVersionUpgradeBeanMutableLiveData;
    }

    /**
     * Fires one upgrade check on an IO thread with results delivered on the main thread; observers
     * of getCheckVersionUpgrade() get the result, and failures are only logged.
     */
    public void autoCheckVersion() {

        ApiUtils.getInstance().getUserService().checkVersionUpgrade()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<CheckVersionUpgradeBean>() {

                    @Override
                    public void onSuccess(CheckVersionUpgradeBean versionUpgradeBean) {
                        if (versionUpgradeBean != null) {
                            checkVersionUpgradeBeanMutableLiveData.setValue(versionUpgradeBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        KLog.e("Api checkVersionUpgrade error:" + errorMsg);
                    }
                });
    }

    //获取验证码
    public BindingCommand onSendMsgClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checking the network first gives an immediate toast instead of a failed request and
            // a loading dialog that opens and closes.
            if (!NetworkUtil.isNetAvailable(mContext)) {
                ToastUtils.showShort("请检查网络设置");
                return;
            }
            // Without agreement no request is sent; the else branch sets unreadAgreement to true
            // so the view can flag the unchecked box.
            if (isAgreed.getValue()){
                //Regular expression for phone numbers
                final String telRegex = "^1[3456789]\\d{9}$";
                //Check if the input number matches the regular expression
                final Pattern pattern = Pattern.compile(telRegex);
                // Spaces are stripped before matching, so input like "139 1234 5678" becomes
                // "13912345678": 11 digits, starting with 1, then a digit from 3 to 9, then nine
                // more digits, which matches.
                final Matcher matcher = pattern.matcher(Objects.requireNonNull(phoneNumber.getValue().replaceAll(" ", "")));
                boolean b = matcher.matches();
                //If the phone number is not correct, needs to be modified
                if (!b) {
                    ToastUtils.showShortSafe("请检查手机号码是否正确");
                    return;
                }
                // Only the AES-encrypted digits are sent; an empty result from the cipher is
                // treated as a failure and stops before the loading dialog is shown.
                String enc = AESUtil.Encrypt(Objects.requireNonNull(phoneNumber.getValue().replaceAll(" ", "")).trim());
                if (TextUtils.isEmpty(enc)) {
                    ToastUtils.showShortSafe("手机号加密失败,请重新输入");
                    return;
                }
                //发送验证码
                showDialog("正在获取验证码...");
                PhoneRequest request = new PhoneRequest();
                request.setEncryptMobile(enc);
                ApiUtils.getInstance().getUserService().sendVerificationCode(
                        RequestBody.create(FastJsonUtils.objectToJson(request),
                                MediaType.parse("application/json; charset=utf-8")))
                        .compose(RxHelper.observableIO2Main(mContext))
                        .subscribe(new BaseObserver<PhoneResult>() {
                            @Override
                            public void onSuccess(PhoneResult vCodeResult) {
                                // Stored for requestVerifyCode, which asks the user to confirm
                                // before logging in when this flag is true, that is, when the
                                // server returns 0.
                                isCancellation.setValue(vCodeResult.getIsCancellation() == 0);
                                ToastUtils.showShortSafe("验证码已发送");
                                dismissDialog();
                                // Only the label text changes here; the view reads it through
                                // sendMsgText.
                                sendMsgText.setValue("60");
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                dismissDialog();
                                ToastUtils.showLongSafe(errorMsg);
                            }
                        });

            }else{
                // Signals the view to highlight the agreement checkbox; the field is only ever set
                // to true here.
                unreadAgreement.setValue(true);
                ToastUtils.showShortSafe("请勾选用户协议及隐私政策");
            }
        }
    });

    //清空电话号码
    public BindingCommand onClearClicked = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Clearing the bound value also empties the input field through two-way
                    // binding.
                    phoneNumber.setValue("");
                }
            });

    //清空验证码
    public BindingCommand onClearCodeClicked = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    codeNumber.setValue("");
                }
            });

    /**
     * Bound to the submit button; the validation and request logic lives in requestVerifyCode so
     * it can also be called directly.
     */
    public BindingCommand onVerifyCodeClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestVerifyCode();
        }
    });


    /**
     * Runs checks in a fixed order and stops at the first failure: network, agreement, empty
     * number, number pattern, encryption, then a six-character code. Each failure shows a toast,
     * and only a full pass reaches goVerifyCode.
     */
    public void requestVerifyCode(){
        if (!NetworkUtil.isNetAvailable(mContext)) {
            ToastUtils.showShort("请检查网络设置");
            return;
        }
        if (isAgreed.getValue()){

            // An empty number gets its own message, before the pattern check, which would
            // otherwise reject it as malformed.
            if(TextUtils.isEmpty(phoneNumber.getValue().replaceAll(" ",""))){
                ToastUtils.showShortSafe("请输入手机号");
                return;
            }
            //Regular expression for phone numbers
            final String telRegex = "^1[3456789]\\d{9}$";
            //Check if the input number matches the regular expression
            final Pattern pattern = Pattern.compile(telRegex);
            final Matcher matcher = pattern.matcher(Objects.requireNonNull(phoneNumber.getValue().replaceAll(" ", "")));
            boolean b = matcher.matches();
            //If the phone number is not correct, needs to be modified
            if (!b) {
                ToastUtils.showShortSafe("请检查手机号码是否正确");
                return;
            }
            // This encryption only acts as a gate here; goVerifyCode builds and encrypts its own
            // payload from the plain number.
            String enc = AESUtil.Encrypt(Objects.requireNonNull(phoneNumber.getValue().replaceAll(" ", "")).trim());
            if (TextUtils.isEmpty(enc)) {
                ToastUtils.showShortSafe("手机号加密失败,请重新输入");
                return;
            }

            // Values are captured now, so a confirm tap in the dialog sends what was validated
            // even if the fields change while the dialog is open.
            String phoneNumberValue = phoneNumber.getValue().replaceAll(" ","");
            String codeNumberValue = codeNumber.getValue();

            // Only the length is checked, so a code such as "12ab56" passes this step and is left
            // to the server to reject.
            if (codeNumber.getValue().length() != 6){
                ToastUtils.showShortSafe("验证码错误");
                return;
            }

            // The dialog needs the Activity stored by setActivity, because mContext is an
            // Application context.
            if (isCancellation.getValue()) { //账号注销申请
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(
                        activity, "确定要撤回注销账号申请",
                        "该账号正在注销中，期间若继续登录则默认撤回注销申请",
                        "确定", "取消",
                        v -> {
                            // Verification starts before the dialog is dismissed; the cancel
                            // button only dismisses it, so no login happens.
                            goVerifyCode(phoneNumberValue, codeNumberValue);
                            CommonDialog.getInstance().dismissDialog();
                        },
                        v -> CommonDialog.getInstance().dismissDialog());

            } else {
                goVerifyCode(phoneNumberValue, codeNumberValue);
            }
        }else{
            ToastUtils.showShortSafe("请勾选用户协议及隐私政策");
        }

    }
    /**
     * Set from the view through setActivity and used only as the host for the cancellation confirm
     * dialog.
     */
    Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a comma-separated user-agent string and stores it globally: "renshiAPP
     * <versionName>,<UMENG_CHANNEL meta-data>,Android,Android<OS version>,<brand>,<model>".
     */
    public void loadUA() {
        StringBuilder builder = new StringBuilder();
        builder.append("renshiAPP " + AppUtils.getAppVersionName() + ",");
        builder.append(DeviceInfoUtil.getAppMetaData(mContext, "UMENG_CHANNEL") + ",");
        builder.append("Android" + ",");
        builder.append("Android");
        builder.append(DeviceInfoUtil.getDeviceAndroidVersion());
        builder.append(",");
        builder.append(DeviceInfoUtil.getDeviceBrand());
        builder.append(",");
        builder.append(DeviceInfoUtil.getDeviceModel());
        KLog.e("User-Agent=" + builder.toString());
        AppGlobals.setUA(builder.toString());
    }


    /**
     * Sends the plain number and code, wrapped in one JSON object that is AES-encrypted as a
     * whole, then stores the login result and starts the IM login.
     */
    public void goVerifyCode(String numbers, String code){

        MobileSmsCode mobileSmsCode = new MobileSmsCode();
        mobileSmsCode.setMobile(numbers);
        mobileSmsCode.setSmsCode(code);

        // The whole JSON object, holding both the number and the code, is encrypted into a single
        // field; an empty cipher result stops the request before any dialog is shown.
        String enc = AESUtil.Encrypt(FastJsonUtils.objectToJson(mobileSmsCode));
        if (TextUtils.isEmpty(enc)) {
            ToastUtils.showShortSafe("验证码加密失败");
            return;
        }
        SmsCodeReq smsCodeReq = new SmsCodeReq();
        smsCodeReq.setEncryptMobileSmsCode(enc);
        showDialog("正在验证...");
        ApiUtils.getInstance().getUserService().verifySmsVerificationCode(
                RequestBody.create(FastJsonUtils.objectToJson(smsCodeReq),
                        MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        //保存用户数据
                        UserSpHelper.saveLoginInfo(loginInfo);
                        // The app token, IM token and IM account are all needed; the nested checks
                        // below show a toast and close the screen on the first empty one.
                        String appToken = loginInfo.getToken();
                        loginInfo.getUserBaseDTO().getNickname();
                        String avatar = loginInfo.getUserBaseDTO().getPicture();
                        String imToken = loginInfo.getUserBaseDTO().getImToken();
                        // The IM account is the server user id turned into text.
                        String imAccount = String.valueOf(loginInfo.getUserBaseDTO().getUserId());
                        // The avatar is stored before any token check, so it is saved even when
                        // login goes no further.
                        AppGlobals.setAvatar(avatar);
                        if (!TextUtils.isEmpty(appToken)) {
                            AppGlobals.setToken(appToken);
                            if (!TextUtils.isEmpty(imToken)) {
                                AppGlobals.setImToken(imToken);
                                if (!TextUtils.isEmpty(imAccount)) {
                                    AppGlobals.setAccount(imAccount);

                                    //存储下一步跳转页面
                                    if (loginInfo.getIsNewUser() != 1){
                                        int page = loginInfo.getPageCompleteNum();
                                        if (page == 1){
                                            SPUtils.getInstance().put("login_next_page", "/login/enhance_info_first");
                                        } else if (page == 2){
                                            SPUtils.getInstance().put("login_next_page", "/login/enhance_info_second");
                                        } else {
                                            SPUtils.getInstance().put("login_next_page", "/login/homepage");
                                        }
                                    } else {
                                        SPUtils.getInstance().put("login_next_page", "/login/enhance_info_first");
                                    }
                                    // Only reached when all three values are present; from here,
                                    // navigation happens only after the IM, location and settings
                                    // steps finish.
                                    loginIm(imAccount, imToken);
                                }else {
                                    ToastUtils.showShortSafe("im_account is null");
                                    finish();
                                }
                            }else {
                                ToastUtils.showShortSafe("im_token is null");
                                finish();
                            }
                        }else {
                            ToastUtils.showShortSafe("app_token is null");
                            finish();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Hides the "verifying" dialog opened before the request and shows the
                        // server's error message.
                        dismissDialog();
                        ToastUtils.showLongSafe(errorMsg);
                    }
                });
    }


    /**
     * Logs in to the NetEase IM SDK with the account and token from the server. On success it
     * applies notification settings, stores the account and continues to sendLoc; on failure or
     * exception it dismisses the dialog, shows a message and stops the chain.
     */
    private void loginIm(String imAccount, String imToken){
        NimUIKit.login(new com.netease.nimlib.sdk.auth.LoginInfo(imAccount, imToken),
                new RequestCallback<com.netease.nimlib.sdk.auth.LoginInfo>() {
                    @Override
                    public void onSuccess(com.netease.nimlib.sdk.auth.LoginInfo param) {
                        // 初始化消息提醒配置
                        initNotificationConfig();
                        // 保存账号
                        DemoCache.setAccount(imAccount);
                        sendLoc();
                    }

                    @Override
                    public void onFailed(int code) {
                        dismissDialog();
                        // DescribeUtils turns the numeric IM error code into the message shown to
                        // the user.
                        ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissDialog();
                        ToastUtils.showLongSafe(R.string.login_exception);
                    }
                });
    }

    /**
     * Applies the saved notification toggle, then the status-bar config. When nothing is saved,
     * the DemoCache default is persisted first, so later logins find a saved config.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 状态栏提醒配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 上传设备地理位置接口
     * login	用户登录状态，此处固定为1：登陆
     */

    public void sendLoc() {
        //获取地理位置
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        // An empty area code becomes "0" so that sendLocation, which parses it with
        // Integer.valueOf, always gets a numeric string.
        String adCode = bdLocation.getAdCode();
        if (TextUtils.isEmpty(adCode)) {
            adCode = "0";
        }
        // Reads from the last location cached by RsLocationUtil; no new location request is made
        // here.
        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();
        String userAddress = bdLocation.getAddrStr();
        // A missing address is sent as an empty string.
        if (TextUtils.isEmpty(userAddress)) {
            userAddress = "";
        }
        sendLocation(adCode, latitude, longitude, userAddress);
    }

    /**
     * Ends the login chain: opens the route stored by goVerifyCode, or the first info page when
     * none is stored, with a slide transition, then finishes the screen.
     */
    public void next() {
        //如果没有找到数据保存在sp中，跳转到第一页信息完善
        String string = SPUtils.getInstance().getString("login_next_page");
        KLog.e(string);
        // An empty value, when no route was saved, falls back to the first info page, the same
        // page new users get.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("login_next_page"))){
            ARouter.getInstance().build("/login/enhance_info_first")
                    .withTransition(R.anim.activity_anim_in_to_right, R.anim.activity_anim_out_to_left)
                    .navigation();
        }else {
            // The stored value is used directly as the ARouter path.
            ARouter.getInstance().build(SPUtils.getInstance().getString("login_next_page"))
                    .withTransition(R.anim.activity_anim_in_to_right, R.anim.activity_anim_out_to_left)
                    .navigation();
        }
        // Finishing after navigation closes the login screen, so back navigation does not return
        // to it.
        finish();
    }

    /**
     * Builds the upload body: adcode as an Integer, latitude and longitude as strings, the device
     * IMEI from DeviceInfoUtil, and login fixed at 1.
     */
    private void sendLocation(String adCode, double latitude, double longitude, String userAddress) {
        Map<String, Object> req = new HashMap<>();
        req.put("adcode", Integer.valueOf(adCode));
        req.put("deviceId", DeviceInfoUtil.getIMEI(mContext));
        req.put("latitude", String.valueOf(latitude));
        req.put("longitude", String.valueOf(longitude));
        req.put("login", 1);
        req.put("userAddress", userAddress);
        ApiUtils.getInstance().getUserService().postDeviceInfo(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        KLog.i("上传位置成功");
                        // Success and failure both go on to getUserSettings, so a failed location
                        // upload never blocks the login.
                        getUserSettings();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        KLog.e("上传位置失败:" + errorMsg);
                        // The failure is only logged; the login continues as on success.
                        getUserSettings();
                    }
                });
    }

    /**
     * Fetches the user settings and stores them when present. Success and failure both call
     * next(), so navigation happens either way.
     */
    private void getUserSettings() {
        ApiUtils.getInstance().getUserService().getUserSettings()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserSettingsVO>() {
                    @Override
                    public void onSuccess(UserSettingsVO result) {
                        // A null body skips saving but still navigates.
                        if (result != null) {
                            UserSettingsSpHelper.saveUS(result);
                        }
                        next();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        next();
                    }
                });
    }

}
