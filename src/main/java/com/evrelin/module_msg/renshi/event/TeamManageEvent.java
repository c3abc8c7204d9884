/*
 * Holds a type code and a message string, and both can be changed. The no-argument constructor
 * leaves type at 0 and message null until the setters fill them.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event about team management: 1 transfer owner, 2 turn into a friends team, 3 turned, 4/5
 * left or dismissed (chat screens close), 6 team info changed (message is the tid), 7 dismiss,
 * 8 owner transferred.
 */
public class TeamManageEvent {
    private int type;
    private String message;

    public TeamManageEvent() {
    }

    public TeamManageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
