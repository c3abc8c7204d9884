/*
 * Keeps a MeetupNotifyBean under the fixed type Notify_NoPass, with the same bean and accessors as
 * the other single-type notice attachments.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * Older form of the "sign-up not passed" notice (109).
 */
public class NotifyNoPassAttachment extends BeanAttachment<MeetupNotifyBean> {

    public NotifyNoPassAttachment() {
        super(CustomAttachmentType.Notify_NoPass, MeetupNotifyBean.class);
    }

    public MeetupNotifyBean getNotify() {
        return bean;
    }

    public void setNotify(MeetupNotifyBean notify) {
        this.bean = notify;
    }
}
