/*
 * Event object pairing a type code with an account id; both come through setters, so a new
 * instance reads 0 and null.
 */
package com.evrelin.lib_common.event;

/**
 * A contact changed (type 1 blocked, 2 deleted); userId is the IM account.
 */
public class KnowContactEvent {
    private int type;
    private String userId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
