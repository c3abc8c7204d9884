/*
 * Carries only an int type code, read through getType and changed through setType.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 a friend request was passed (the contact lists reload).
 */
public class FriendManageEvent {
    private int type;

    public FriendManageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
