/*
 * Immutable: the type is set once in the constructor and only read afterwards.
 */
package com.evrelin.module_my.event;

/**
 * A message on the RxBus whose type tells the subscribed screen what to do.
 */
public class MyContactFragmentEvent {
    private int type;

    public MyContactFragmentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
