/*
 * Carries just an int type code, which the receiver compares against the values listed for it.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 open the "more" menu, 2 unread new-friend notice changed, 4 friend requests were handled.
 */
public class MessageFragmentEvent {
    private int type;

    public MessageFragmentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
