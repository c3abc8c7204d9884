/*
 * Carries a team id and a from id, plus an optional Activity reference.
 */
package com.evrelin.lib_common.event;

import android.app.Activity;

public class JoinTeamFromWebEvent {
    public String tid;
    public String fromId;
    public Activity activity;

    /**
     * Leaves activity null, so receivers that need an Activity must handle that case.
     */
    public JoinTeamFromWebEvent(String tid, String fromId) {
        this.tid = tid;
        this.fromId = fromId;
    }

    public JoinTeamFromWebEvent(String tid, String fromId, Activity activity) {
        this.tid = tid;
        this.fromId = fromId;
        this.activity = activity;
    }
}
