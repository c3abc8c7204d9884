/*
 * Wraps a MeetupNotifyBean under the fixed type Notify_ApplyPassed; MeetupNotifyAttachment holds
 * the same bean but takes its type from the caller instead.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * Older form of the "sign-up passed" notice (108).
 */
public class NotifyApplyPassedAttachment extends BeanAttachment<MeetupNotifyBean> {

    public NotifyApplyPassedAttachment() {
        super(CustomAttachmentType.Notify_ApplyPassed, MeetupNotifyBean.class);
    }

    public MeetupNotifyBean getNotify() {
        return bean;
    }

    public void setNotify(MeetupNotifyBean notify) {
        this.bean = notify;
    }
}
