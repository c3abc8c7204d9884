/*
 * Event object holding one int type, passed in through the constructor or setType; new
 * MeetupFragmentEvent() carries 0.
 */
package com.evrelin.lib_common.event;

/**
 * Meetup pages' refresh and close signals (2 reload, 3 close the detail, 4 reload the team).
 */
public class MeetupFragmentEvent {
    private int type;

    public MeetupFragmentEvent() {
    }

    public MeetupFragmentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
