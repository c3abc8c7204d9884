/*
 * Input-panel action with the look icon and the last-view title; its click handler is empty, so
 * tapping it does nothing.
 */
package com.evrelin.module_msg.renshi.action;

import com.evrelin.module_msg.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class LastViewAction extends BaseAction {

    public LastViewAction() {
        super(R.mipmap.icon_look, R.string.input_panel_last);
    }

    protected LastViewAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {

    }

}
