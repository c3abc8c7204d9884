/*
 * Stand-in for the NetEase IM SDK's MixPushService (vendor push channels through NetEase's cloud).
 * In-process: only the on/off switch is kept (MixPushServiceImpl); nothing is pushed.
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
