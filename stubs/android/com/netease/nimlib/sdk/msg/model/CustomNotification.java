/*
 * Stand-in for the NetEase IM SDK's CustomNotification: a notice that an app's server sends to an account
 * through NetEase's server API (not a message: not kept in a chat); its content is the server's text. The
 * in-process IM stand-in reads them from the backend stand-in (NimCloud) and tells observeCustomNotification.
 */
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private final String content;

    public CustomNotification(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
