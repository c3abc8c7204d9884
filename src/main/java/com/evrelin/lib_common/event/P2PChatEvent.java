/*
 * Event object with one int type, given by the constructor or setType; it is 0 when built with no
 * arguments.
 */
package com.evrelin.lib_common.event;

/**
 * Asks the home page to switch to a chat tab.
 */
public class P2PChatEvent {
    private int type;

    public P2PChatEvent() {
    }

    public P2PChatEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
