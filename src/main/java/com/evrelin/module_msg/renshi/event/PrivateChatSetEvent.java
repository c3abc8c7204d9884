/*
 * Carries one int type code with a getter and a setter, and nothing else.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: posted by the P2P chat settings screen: 1, 2 and 3 are its switches and actions.
 */
public class PrivateChatSetEvent {
    private int type;

    public PrivateChatSetEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
