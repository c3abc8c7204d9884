/*
 * Carries one int type code, read with getType and replaced with setType.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1, 2 and 3 are the friend-management actions (3: the friend was deleted).
 */
public class UserManageEvent {
    private int type;

    public UserManageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
