/*
 * Stand-in for the NetEase IM SDK's CustomMessageConfig: per-message switches. The in-process IM stand-in
 * honours enablePersist (kept in the store), enableHistory (returned by pullMessageHistory) and
 * enableUnreadCount (counted as unread); push switches are kept only, there is no push.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enablePersist = true;
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    public boolean enableUnreadCount = true;
}
