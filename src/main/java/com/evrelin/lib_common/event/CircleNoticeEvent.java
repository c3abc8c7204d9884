/*
 * Event object with a single int type, which stays 0 until setType is called.
 */
package com.evrelin.lib_common.event;

/**
 * Tells the circle pages about new notices; the type says which.
 */
public class CircleNoticeEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
