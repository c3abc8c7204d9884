/*
 * Test helpers that drive the app's own network services against the server that HostServer.ensure
 * keeps for the run. smsCode reads the codes the server recorded. login uses it between the send
 * and verify calls, then stores the returned token in AppGlobals. keep also saves the login info
 * and logs in to the IM. publish logs in itself, edits the server's user store, and then creates a
 * meetup. await and answered let a test wait until background calls and main-looper work have
 * settled.
 */
package com.evrelin.renshi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.MobileSmsCode;
import com.evrelin.lib_common.network.entity.login.PhoneRequest;
import com.evrelin.lib_common.network.entity.login.SmsCodeReq;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.RetrofitManager;
import com.evrelin.lib_common.utils.AESUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.renshi.host.HostServer;
import com.evrelin.stub.server.RenshiServer;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/** Test support: the backend stand-in of this test run, and a user logged in to it through the app's services. */
public final class Backend {
    private Backend() {}

    public static RenshiServer server() {
        return HostServer.ensure();
    }

    /** The last SMS code the server sent to the phone. */
    public static String smsCode(String phone) {
        List<Map<String, Object>> sent = server().store().sentSms;
        // Scanning from the end returns the newest code. If 1111 and then 2222 were sent to the
        // same phone, 2222 is returned. The stored "mobile" must equal the phone as a String, or
        // it never matches.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (phone.equals(sent.get(i).get("mobile"))) return String.valueOf(sent.get(i).get("code"));
        }
        throw new AssertionError("no SMS to " + phone);
    }

    /** Logs the phone in as LoginViewModel does (AES bodies), and keeps its token for the app's later calls. */
    public static LoginInfo login(String phone) {
        PhoneRequest send = new PhoneRequest();
        send.setEncryptMobile(AESUtil.Encrypt(phone));
        // blockingFirst waits on this thread for the answer, so the server has recorded the SMS
        // before smsCode reads it.
        ApiUtils.getInstance().getUserService().sendVerificationCode(json(send)).blockingFirst();
        MobileSmsCode code = new MobileSmsCode();
        code.setMobile(phone);
        code.setSmsCode(smsCode(phone));
        SmsCodeReq verify = new SmsCodeReq();
        // The phone and code are written to JSON and the whole JSON string is AES-encrypted into a
        // single field.
        verify.setEncryptMobileSmsCode(AESUtil.Encrypt(FastJsonUtils.objectToJson(code)));
        LoginInfo info = ApiUtils.getInstance().getUserService().verifySmsVerificationCode(json(verify)).blockingFirst().getData();
        AppGlobals.setToken(info.getToken());
        return info;
    }

    /** Keeps the user logged in on the app and in its IM, as LoginViewModel does. */
    public static void keep(LoginInfo info) {
        UserSpHelper.saveLoginInfo(info);
        // The IM account is the user id as a string, with the IM token from the same login. A null
        // callback means the IM login's outcome is not observed.
        NimUIKit.login(new com.netease.nimlib.sdk.auth.LoginInfo(String.valueOf(info.getUserBaseDTO().getUserId()),
                info.getUserBaseDTO().getImToken()), null);
    }

    /** A meetup in 杭州 that the phone's user (real name done) publishes through the app's meetup service; its id. */
    public static int publish(String phone, String title, long beginMillis) {
        // Each publish runs a fresh SMS login, so it also replaces the token in AppGlobals with
        // this phone's token.
        int me = login(phone).getUserBaseDTO().getUserId();
        // This writes straight into the server's user store. get(me) must find the user that this
        // login produced, or it throws a NullPointerException.
        server().store().users.get(me).put("realNameStatus", 1);
        MeetupActiveBean bean = new MeetupActiveBean();
        bean.setMeetupTitle(title);
        bean.setMeetupTypeId(6);
        bean.setBeginTime(String.valueOf(beginMillis));
        bean.setAboutMeetupTime(2);
        bean.setAdCode("330106");
        bean.setCity("杭州市");
        // The answer's data is a map. A missing "meetupId" would fail when unboxed to int.
        return ApiUtils.getInstance().getMeetupService().postCreateMeetupActive(json(bean)).blockingFirst().getData().get("meetupId");
    }

    /** Runs the main looper while the app's background calls come back, until the condition holds (5 s at most). */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 250 passes of 20 ms make the 5 s. The condition is checked before each pause, so a
        // condition that already holds returns without idling.
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("timed out");
    }

    /** No call of the app's is out to the server: each has its answer back. */
    public static boolean answered() {
        // The cast holds only while Retrofit's call factory is an OkHttpClient. The method returns
        // true when its dispatcher has no call running.
        return ((OkHttpClient) RetrofitManager.getInstance().getRetrofit().callFactory()).dispatcher().runningCallsCount() == 0;
    }

    private static RequestBody json(Object body) {
        // This is OkHttp's (String, MediaType) overload, which encodes the JSON as UTF-8 from the
        // charset in the media type.
        return RequestBody.create(FastJsonUtils.objectToJson(body), MediaType.parse("application/json; charset=utf-8"));
    }
}
