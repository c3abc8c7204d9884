/*
 * Event object holding one int type, given to the constructor or setType; the no-arg form leaves
 * it 0.
 */
package com.evrelin.lib_common.event;

/**
 * Asks the login page to open an agreement (2 user agreement, 3 privacy policy).
 */
public class LoginEvent {
    private int type;

    public LoginEvent() {
    }

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
