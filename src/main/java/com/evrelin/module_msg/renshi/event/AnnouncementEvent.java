/*
 * Holds only a type code, and setType lets one instance carry another code.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 saves the announcement, 2 enters edit mode.
 */
public class AnnouncementEvent {
    private int type;

    public AnnouncementEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
