/*
 * Holds a single int type code with a getter and a setter.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 search started, 2 scan.
 */
public class SearchFriendEvent {
    private int type;

    public SearchFriendEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
