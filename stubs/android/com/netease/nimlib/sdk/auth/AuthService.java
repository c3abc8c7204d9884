/*
 * Stand-in for the NetEase IM SDK's AuthService (IM login against NetEase's cloud). In-process: login
 * succeeds for any non-empty account and token, i.e. any IM account the app's backend stand-in handed
 * out; otherwise it fails with 302. Implemented by AuthServiceImpl, reached through NIMClient.getService.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
