/*
 * Wraps a single extBack string, exposed as a public field and a getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserExtBackEvent {
    public String extBack;

    public String getExtBack() {
        return extBack;
    }

    public CommitUserExtBackEvent(String extBack) {
        this.extBack = extBack;
    }
}
