/*
 * Holds a single mutable int type code, which the receiver checks to choose the action to run.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 search started, 2 search cleared, 3 search result shown, 4 scan, 5 invite contacts, 6 invite WeChat friends.
 */
public class FindFriendEvent {
    private int type;

    public FindFriendEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
