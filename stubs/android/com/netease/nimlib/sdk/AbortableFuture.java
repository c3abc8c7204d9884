/*
 * Stand-in for the NetEase IM SDK's AbortableFuture: an InvocationFuture that could be aborted. The
 * in-process stand-in completes every call immediately, so abort() finds nothing to stop.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Returns false: the call has already completed. */
    boolean abort();
}
