/*
 * Event object with one int type, 0 until set; there is no constructor that takes it.
 */
package com.evrelin.lib_common.event;

/**
 * A custom IM notification arrived; the type says which kind.
 */
public class CustomNotifyEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
