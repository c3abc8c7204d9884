/*
 * Event object with one int type; a new instance reads 0 until setType runs.
 */
package com.evrelin.lib_common.event;

/**
 * Signals to the "me" tab; the type says which.
 */
public class MineFragmentEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
