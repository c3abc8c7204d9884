/*
 * Input-panel action with the collect icon and the collect title; its click handler is empty, so
 * tapping it does nothing.
 */
package com.evrelin.module_msg.renshi.action;

import com.evrelin.module_msg.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class MyCollectedAction extends BaseAction {

    public MyCollectedAction() {
        super(R.mipmap.im_panal_icon_collect, R.string.input_panel_collect);
    }

    protected MyCollectedAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
    }

}
