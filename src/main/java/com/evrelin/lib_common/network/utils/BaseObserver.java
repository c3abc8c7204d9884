/*
 * Consumes RxJava streams of BaseResponse wrappers and turns each event into one onSuccess or
 * onFailure call for the subclass. onNext passes the data through when the code equals SUCCESSFUL;
 * any other code is logged and matched against the known error codes, which may show a toast,
 * navigate or log out before calling onFailure with a null throwable and a message string.
 * Transport and conversion errors arrive at onError instead, which translates the throwable
 * through RxExceptionUtil. Bodies reach here after FormatResponseInterceptor, so an unparseable
 * body shows up as code CUSTOM_NUM with its data removed.
 */
package com.evrelin.lib_common.network.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.constant.NetCodeCon;
import com.evrelin.lib_common.network.entity.base.UsedErrorRes;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.IMlogoutHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> response) {
        int code = response.getCode();

        if (code == NetCodeCon.SUCCESSFUL){
            onSuccess(response.getData());
        }else {

            KLog.e(TAG, "api body code=" + code);
            KLog.e(TAG, "api body message=" + response.getMessage());
            switch (code) {
                case NetCodeCon.SERVICE_EXCEPTION_CODE:
                    // Concatenating with "" turns a null message into the text "null", so both
                    // onFailure and the toast get a non-null string.
                    onFailure(null, "" + response.getMessage());
                    ToastUtils.showLong(""+response.getMessage());
                    break;
                case NetCodeCon.SERVICE_DECRYPT_EXCEPTION:
                    ToastUtils.showShortSafe("解密失败");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.LOGIN_MOBILE_FORMAT_EXCEPTION:
                    ToastUtils.showShortSafe("发送失败，手机号码格式不正确");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.LOGIN_SEND_SMS_CODE_OVER_TIMES_EXCEPTION:
                    ToastUtils.showShortSafe("请求过于频繁,接收不到短信,请联系客服");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.LOGIN_VERIFY_SMS_CODE_EXCEPTION:
                    ToastUtils.showShortSafe("验证码错误,请重试");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.LOGIN_VERIFY_SMS_CODE_OVER_TIMES_EXCEPTION:
                    ToastUtils.showShortSafe("验证超过次数限制");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.REGISTER_USER_INFO_FORMAT_EXCEPTION:
                    ToastUtils.showLong(response.getMessage());
                    onFailure(null, response.getMessage());
                    break;
                // Saves the target route under "login_next_page" and then opens that route through
                // ARouter; onFailure still runs afterwards.
                case NetCodeCon.REGISTER_USER_INFO_COMPLETE_EXCEPTION:
                    //跳转到完善信息页面
                    SPUtils.getInstance().put("login_next_page", "/login/enhance_info_first");
                    ARouter.getInstance().build("/login/enhance_info_first").navigation();
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.TOKEN_EXPIRE_EXCEPTION:
                    IMlogoutHelper.logout(false);
                    ToastUtils.showShortSafe("登录超时");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.USER_FRIENDSHIP_BLACK_LIST_EXCEPTION:
                    ToastUtils.showShortSafe("您已将对方拉黑");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.USER_FRIENDSHIP_BE_ADD_TO_BLACK_LIST_EXCEPTION:
                    ToastUtils.showShortSafe("您已被拉黑");
                    onFailure(null, response.getMessage());
                    break;
                case NetCodeCon.LOG_OFF_USER_FAILED:
                    // The message is prefixed with the literal "60003", e.g. a message "busy"
                    // arrives as "60003busy", so this case can be told apart by its prefix.
                    onFailure(null, "60003" + response.getMessage());
                    break;
                case NetCodeCon.CUSTOM_NUM:
                    onFailure(null, "接口返回非规范数据");
                    break;
                // Both sign-up codes serialize a UsedErrorRes holding the numeric code and the
                // server message into JSON, so onFailure receives both in one string instead of a
                // plain message.
                case NetCodeCon.MEETUP_SIGN_SYSTEM_PASS:
                case NetCodeCon.MEETUP_SIGN_MAX_PASS_NUM:
                    UsedErrorRes usedErrorRes = new UsedErrorRes();
                    usedErrorRes.setCode(code);
                    usedErrorRes.setMessage(response.getMessage());
                    onFailure(null, FastJsonUtils.objectToJson(usedErrorRes));
                    break;
                // From here on, the cases pass a fixed numeric string instead of the server
                // message and show no toast; MEETUP_INVALID alone also toasts the server message.
                case NetCodeCon.UN_AUTH:
                    onFailure(null, "80003");
                    break;
                case NetCodeCon.MEETUP_INVALID:
                    ToastUtils.showShortSafe(response.getMessage());
                    onFailure(null, "80012");
                    break;
                case 80018:
                    onFailure(null, "80018");
                    break;
                case 80019:
                    onFailure(null, "80019");
                    break;
                case NetCodeCon.TEAM_COUNT_EXCEED:
                    onFailure(null, "80022");
                    break;
                case 90001:
                    onFailure(null, "90001");
                    break;
                case 90002:
                    onFailure(null, "90002");
                    break;
                // Unlisted codes toast the message and pass it prefixed with a space, so a null
                // message arrives as " null".
                default:
                    ToastUtils.showLong(response.getMessage());
                    onFailure(null, " " + response.getMessage());
                    break;
            }
        }
    }

    /**
     * Runs for network failures, non-2xx statuses and conversion errors; logging is skipped for a
     * null throwable, but onFailure is called in every case with the throwable and the message
     * from RxExceptionUtil.
     */
    @Override
    public void onError(Throwable e) {
        if (e != null && !TextUtils.isEmpty(e.toString())) {
            KLog.e(TAG, "Not 200 or Data Type Error:" + e.toString());
        }
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }


    @Override
    public void onComplete() {
    }
    /**
     * Receives response.getData() unchanged, which may be null when the body had no data field.
     */
    public abstract void onSuccess(T data);

    /**
     * e is non-null only when called from onError; from onNext it is null and msg carries the
     * server message, a code string or a JSON string, depending on the case matched above.
     */
    public abstract void onFailure(Throwable e, String msg);

}
