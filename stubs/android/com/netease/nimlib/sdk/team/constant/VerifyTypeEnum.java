/*
 * Stand-in for the NetEase IM SDK's VerifyTypeEnum: how others may join a team of the in-process IM stand-
 * in (Free = 0).
 */
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free(0), Apply(1), Private(2);

    private final int value;

    VerifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
