/*
 * Stand-in for the NetEase IM SDK's RequestCallback: receives the outcome of a call to the in-process IM
 * stand-in (no NetEase cloud is reached). Callbacks are delivered synchronously from setCallback.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
