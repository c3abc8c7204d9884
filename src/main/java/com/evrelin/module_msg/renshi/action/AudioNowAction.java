/*
 * Input-panel action with the phone icon and the audio title; its click handler is empty, so
 * tapping it does nothing.
 */
package com.evrelin.module_msg.renshi.action;

import com.evrelin.module_msg.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class AudioNowAction extends BaseAction {

    public AudioNowAction() {
        super(R.mipmap.im_panal_icon_phone, R.string.input_panel_audio);
    }

    protected AudioNowAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
    }
}
