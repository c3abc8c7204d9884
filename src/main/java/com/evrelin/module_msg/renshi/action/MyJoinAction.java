/*
 * Defines an input-panel action with a fixed icon and join title; the protected constructor lets
 * subclasses supply other icon and title resources.
 */
package com.evrelin.module_msg.renshi.action;

import com.evrelin.module_msg.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class MyJoinAction extends BaseAction {
    public MyJoinAction() {
        super(R.mipmap.im_panal_icon_wobaomingde, R.string.input_panel_join);
    }

    protected MyJoinAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {

    }
}
