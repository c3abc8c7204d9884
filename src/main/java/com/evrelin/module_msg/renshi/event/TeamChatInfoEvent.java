/*
 * Holds a type code and an optional text. The one-argument constructor leaves message null, and
 * neither field can change after construction.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the team info screen; the type says which action was picked, the message
 * describes it.
 */
public class TeamChatInfoEvent {
    private int type;
    private String message;

    public TeamChatInfoEvent(int type) {
        this.type = type;
    }

    public TeamChatInfoEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
