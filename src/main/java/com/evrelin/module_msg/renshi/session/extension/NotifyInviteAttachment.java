/*
 * Keeps a MeetupNotifyBean under the fixed type Notify_Invite; the getter and setter pass that
 * bean reference through unchanged.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * Older form of the "invited to a meetup" notice (110).
 */
public class NotifyInviteAttachment extends BeanAttachment<MeetupNotifyBean> {

    public NotifyInviteAttachment() {
        super(CustomAttachmentType.Notify_Invite, MeetupNotifyBean.class);
    }

    public MeetupNotifyBean getNotify() {
        return bean;
    }

    public void setNotify(MeetupNotifyBean notify) {
        this.bean = notify;
    }
}
