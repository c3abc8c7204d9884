package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What a chat screen does for its parts: sending a message.
 */
public interface ModuleProxy {
    /** Sends the message in the chat; false when it was not sent. */
    boolean sendMessage(IMMessage msg);
}
