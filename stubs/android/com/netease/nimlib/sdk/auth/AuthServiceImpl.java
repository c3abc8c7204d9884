/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for the SDK's login to NetEase's IM
 * cloud): implements AuthService and AuthServiceObserver over NimStore. The logged-in account becomes the
 * current account of every other stand-in service.
 */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceImpl implements AuthService, AuthServiceObserver {
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            NimStore.setStatus(StatusCode.PWD_ERROR);
            return NimFuture.failed(ResponseCode.RES_EPASSWORD);
        }
        NimStore.setStatus(StatusCode.LOGINING);
        NimStore.login = info;
        NimStore.ensureUser(info.getAccount());
        NimStore.setStatus(StatusCode.LOGINED);
        return NimFuture.success(info);
    }

    @Override
    public void logout() {
        NimStore.login = null;
        NimStore.chattingAccount = null;
        NimStore.chattingType = null;
        NimStore.setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimStore.register(NimStore.onlineStatusObservers, observer, register);
    }
}
