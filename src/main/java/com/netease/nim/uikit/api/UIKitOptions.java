package com.netease.nim.uikit.api;

/**
 * Settings the app hands to NimUIKit.init.
 */
public class UIKitOptions {

    /**
     * Drawable resource of the bubble behind received messages (under the content that MsgViewHolderBase holds); 0 (the
     * default) means no background.
     */
    public int messageLeftBackground;

    /** The same behind sent messages. */
    public int messageRightBackground;
}
