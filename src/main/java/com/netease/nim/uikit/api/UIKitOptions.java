package com.netease.nim.uikit.api;

/**
 * Settings the app hands to NimUIKit.init.
 */
public class UIKitOptions {

    /**
     * Drawable resource of the bubble behind received messages that draw their own card; 0 (the
     * default) means no background.
     */
    public int messageLeftBackground;
}
