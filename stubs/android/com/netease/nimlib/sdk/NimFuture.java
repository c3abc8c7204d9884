/*
 * Part of the in-process stand-in for the NetEase IM SDK (not an SDK class): the already-completed
 * future that every stand-in service returns. setCallback delivers the outcome at once.
 */
package com.netease.nimlib.sdk;

public final class NimFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T value;
    private final Throwable error;

    private NimFuture(int code, T value, Throwable error) {
        this.code = code;
        this.value = value;
        this.error = error;
    }

    public static <T> NimFuture<T> success(T value) {
        return new NimFuture<>(ResponseCode.RES_SUCCESS, value, null);
    }

    public static <T> NimFuture<T> failed(int code) {
        return new NimFuture<>(code, null, null);
    }

    public static <T> NimFuture<T> exception(Throwable error) {
        return new NimFuture<>(ResponseCode.RES_EXCEPTION, null, error);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        // The callback runs inside setCallback on the calling thread, before it returns, whereas
        // the SDK reports a result later on the main thread.
        if (error != null) {
            callback.onException(error);
        } else if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(value);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
