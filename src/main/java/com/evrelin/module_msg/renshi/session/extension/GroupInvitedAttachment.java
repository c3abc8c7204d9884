/*
 * Wraps a MsgGroupInvited as the bean of a GroupInvited chat attachment; getBean and setBean read
 * and write that bean reference directly, with null meaning no invitation data is attached.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.lib_common.bean.im.MsgGroupInvited;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * An invitation into a team (106): who invites (from), the title, the text, the team id and its
 * picture.
 */
public class GroupInvitedAttachment extends BeanAttachment<MsgGroupInvited> {

    public GroupInvitedAttachment() {
        super(CustomAttachmentType.GroupInvited, MsgGroupInvited.class);
    }

    public MsgGroupInvited getBean() {
        return bean;
    }

    public void setBean(MsgGroupInvited bean) {
        this.bean = bean;
    }
}
