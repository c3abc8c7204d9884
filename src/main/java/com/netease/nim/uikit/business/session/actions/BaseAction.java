/*
 * Base of the input panel's action entries. It stores the entry's fixed icon and title and
 * receives its chat context and position from the panel. It encodes that position into request
 * codes so activity results find their way back.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * An entry of the chat input panel's "more" area: an icon and a title, and what a tap does. The
 * panel attaches it to the chat (setContainer) and gives it its place (setIndex); the action then
 * reaches the chat's activity, session and message sending.
 *
 * Activity results: an action starts activities with makeRequestCode(code) (code 0-255), which puts
 * its place in the bits above the low 8. The panel routes a result with request code r to the
 * action at place (r >> 8) - 1, passing r & 0xff as the request code.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;

    /**
     * Transient because the container holds the activity and proxy, and the index is assigned by
     * the panel; after deserialization they are 0 and null until the panel sets them again.
     */
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    /** The title's string resource; 0 for none. */
    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Requires setContainer to have run first; these getters and sendMessage read the container
     * directly.
     */
    public Activity getActivity() {
        return container.activity;
    }

    /** The session id: the other account of a P2P chat, or the team id. */
    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    /** A tap on the entry. */
    public abstract void onClick();

    /** The result of an activity this action started, with its own 0-255 request code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Sends the message in the chat. */
    public void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    /** The request code to start an activity with, so its result comes back to this action. */
    protected int makeRequestCode(int requestCode) {
        // Rejects any code outside 0-255, negatives included, since a higher bit would collide
        // with the place stored above.
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        // Example: the action at index 2 with code 4 gives (3 << 8) + 4 = 772, and the panel
        // routes 772 to (772 >> 8) - 1 = 2 with 772 & 0xff = 4. The +1 keeps every result at 256
        // or more, even for index 0.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
