/*
 * Stand-in for the NetEase IM SDK's IMMessageFilter: asked about each team notification message before
 * the in-process IM stand-in keeps it; true drops it (not stored, no recent contact, no observer told).
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
