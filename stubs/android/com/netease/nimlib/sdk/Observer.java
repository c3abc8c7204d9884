/*
 * Stand-in for the NetEase IM SDK's Observer: an event listener registered with the observe* methods of
 * the in-process IM stand-in's observer services; events are delivered synchronously.
 */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
