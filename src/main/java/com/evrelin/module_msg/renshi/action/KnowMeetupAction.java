/*
 * Input-panel action that opens the "/meetup/create" screen, passing the session id given at
 * construction as the "tid" string extra. It sends no message itself and ignores activity results.
 */
package com.evrelin.module_msg.renshi.action;

import android.content.Intent;

import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class KnowMeetupAction extends BaseAction {
    private static final String TAG = "LocationAction";
    private static final int CODE_REQUEST_ADDR = 1000;
    private String sessionId;

    public KnowMeetupAction(String sessionId) {
        super(R.mipmap.im_panal_icon_meet, 0);
        this.sessionId = sessionId;
    }

    @Override
    public void onClick() {
        new Router("/meetup/create").build()
                .withString("tid", sessionId)
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
