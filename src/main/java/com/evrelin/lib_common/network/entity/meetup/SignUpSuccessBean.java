/*
 * Holds a single int status that is 0 until set, which matches neither of the two values the class
 * comment names.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * State of a sign-up after it was sent (10 waits for review, 30 passed).
 */
public class SignUpSuccessBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
