/*
 * Carries an optional session id; the no-argument constructor leaves it null.
 */
package com.evrelin.lib_common.event;

public class DeleteUserEvent {

    public String sessionId;

    public DeleteUserEvent() {
    }

    public DeleteUserEvent(String sessionId) {
        this.sessionId = sessionId;
    }

}
