/*
 * Fixes the type to Notify_AutoPassed and keeps a MeetupNotifyBean as its bean, the same shape
 * that MeetupNotifyAttachment holds for any type passed in.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * Older form of the "matched and passed automatically" notice (112).
 */
public class NotifyAutoPassedAttachment extends BeanAttachment<MeetupNotifyBean> {

    public NotifyAutoPassedAttachment() {
        super(CustomAttachmentType.Notify_AutoPassed, MeetupNotifyBean.class);
    }

    public MeetupNotifyBean getNotify() {
        return bean;
    }

    public void setNotify(MeetupNotifyBean notify) {
        this.bean = notify;
    }
}
