/*
 * Logs the user out of NetEase IM and the app. It sends the IM logout when the SDK status calls
 * for it, opens the phone-number login route, then wipes local preferences and global credentials.
 * Only the last used phone number is kept, and the app manager's exit is called last.
 */
package com.evrelin.lib_common.utils;

import android.text.TextUtils;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.DemoCache;
import com.evrelin.lib_router.core.Router;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class IMlogoutHelper {
    private static final String TAG = "IMlogoutHelper";

    // 注销
    public static void logout(boolean quit) {
        StatusCode code = NIMClient.getStatus();
        KLog.i(TAG,"status code="+ code.toString());
        // When the status says the SDK won't log back in by itself, only the UI kit and cache are
        // cleared. Otherwise the AuthService logout and clearing happen only when quit is true,
        // and with quit false the IM session is left as is.
        if (code.wontAutoLogin()) {
            NimUIKit.logout();
            DemoCache.clear();
        } else {
            if (quit) {
                NIMClient.getService(AuthService.class).logout();
                NimUIKit.logout();
                DemoCache.clear();
            }
        }

        new Router("/login/phone_number").build().navigation();
        // 保留上次登录的手机号，清空其余本地数据
        String lastPhoneNum = UserSpHelper.getMobile();
        if (TextUtils.isEmpty(lastPhoneNum)){
            lastPhoneNum = SPUtils.getInstance().getString("lastPhoneNum");
        }
        SPUtils.getInstance().clear();
        AppGlobals.setToken("");
        AppGlobals.setImToken("");
        AppGlobals.setAvatar("");
        AppGlobals.setAccount("");
        // Written after clear() so that it survives the wipe.
        SPUtils.getInstance().put("lastPhoneNum",lastPhoneNum);
        AppManager.getAppManager().AppExit();
    }
}
