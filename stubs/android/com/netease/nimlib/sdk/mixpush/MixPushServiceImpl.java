/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for its push switch): keeps the
 * switch of MixPushService in NimStore.
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.NimStore;

public class MixPushServiceImpl implements MixPushService {
    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        NimStore.mixPushOn = enable;
        return NimFuture.success(null);
    }

    @Override
    public boolean isEnable() {
        return NimStore.mixPushOn;
    }
}
