/*
 * Stand-in for the NetEase IM SDK's StatusCode: the online state of the in-process IM stand-in, set by
 * AuthService.login/logout and reported to AuthServiceObserver.observeOnlineStatus.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED,
    /** The last login was refused (empty account or token). */
    PWD_ERROR;

    /** True when the SDK would not log in again by itself: after a refused login. */
    public boolean wontAutoLogin() {
        // Only PWD_ERROR gives true here; the SDK also counts kick-out and forbidden states.
        return this == PWD_ERROR;
    }
}
