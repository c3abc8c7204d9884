/*
 * A type plus an optional Object payload, which is null with the one-argument constructor;
 * receivers choose the cast from the type.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event of the message module; type: 1 add a custom tag (data is the LabelBean), 2 put the default greeting in the text field.
 */
public class AddFriendVerifyEvent {
    private int type;
    private Object data;

    public AddFriendVerifyEvent(int type) {
        this.type = type;
    }

    public AddFriendVerifyEvent(int type, Object data) {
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
