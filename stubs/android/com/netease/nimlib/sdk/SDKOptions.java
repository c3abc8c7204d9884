/*
 * Stand-in for the NetEase IM SDK's SDKOptions: the start-up options passed to NIMClient.init. The
 * in-process IM stand-in only keeps the status-bar reminder settings.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
