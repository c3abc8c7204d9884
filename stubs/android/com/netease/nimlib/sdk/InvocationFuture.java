/*
 * Stand-in for the NetEase IM SDK's InvocationFuture: the pending result of an in-process IM call. The
 * operation has already run when the service method returns; setCallback hands its outcome over at once.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
