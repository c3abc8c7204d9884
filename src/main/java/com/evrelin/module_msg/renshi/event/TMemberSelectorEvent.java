/*
 * Carries one int type code, which the receiving screen reads with getType.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 confirm removing the selected members.
 */
public class TMemberSelectorEvent {
    private int type;

    public TMemberSelectorEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
