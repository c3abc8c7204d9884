/*
 * Stand-in for the NetEase IM SDK's StatusBarNotificationConfig: the status-bar reminder settings that the
 * app hands to NIMClient. The in-process IM stand-in keeps them; no notification is posted.
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
}
