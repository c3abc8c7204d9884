/*
 * Stand-in for the NetEase IM SDK's AuthServiceObserver: online-status observers of the in-process IM
 * stand-in (told LOGINING/LOGINED/PWD_ERROR on login and UNLOGIN on logout, synchronously).
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
