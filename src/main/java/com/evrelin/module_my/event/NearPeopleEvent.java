/*
 * An immutable holder of one int, set in the constructor; the codes themselves are read by the
 * subscriber.
 */
package com.evrelin.module_my.event;

/**
 * A message on the RxBus whose type tells the subscribed screen what to do.
 */
public class NearPeopleEvent {
    private int type;

    public NearPeopleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
