/*
 * Stand-in for the NetEase IM SDK's SessionTypeEnum: the kind of chat session a message or recent
 * contact of the in-process IM stand-in belongs to.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P(0), Team(1), SUPER_TEAM(5), ChatRoom(10001);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value; P2P when no type has it. */
    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return P2P;
    }
}
