/*
 * Carries an int type and an optional payload on the bus. data stays null when the one-argument
 * constructor is used, and receivers must cast it themselves.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 add a custom tag (data is the LabelBean), 2 other actions of the add-friend message screen.
 */
public class AddFriendMsgEvent {
    private int type;
    private Object data;

    public AddFriendMsgEvent(int type) {
        this.type = type;
    }

    public AddFriendMsgEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
