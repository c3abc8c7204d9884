/*
 * Carries one int type code; no constants for it are defined here.
 */
package com.evrelin.lib_common.event;

public class MeetupEmptyDataEvent {

    public int type;

    public MeetupEmptyDataEvent(int type) {
        this.type = type;
    }
}
