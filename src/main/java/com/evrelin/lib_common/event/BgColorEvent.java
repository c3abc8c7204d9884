/*
 * Event object holding one int type, set after construction through setType; it starts at 0.
 */
package com.evrelin.lib_common.event;

/**
 * Tells the home page that the background colour changed (type 1).
 */
public class BgColorEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
