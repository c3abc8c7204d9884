/*
 * Pairs a contact id with an Activity reference, both public fields filled by its single
 * constructor.
 */
package com.evrelin.lib_common.event;

import android.app.Activity;

public class OpenP2pChatFromWebEvent {
    public String contactId;
    public Activity activity;

    public OpenP2pChatFromWebEvent(String contactId, Activity activity) {
        this.contactId = contactId;
        this.activity = activity;
    }
}
