/*
 * Keeps a MeetupNotifyBean under the fixed type Notify_ReviewedList; getNotify and setNotify pass
 * that bean reference through with no checks.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * Older form of the "review result" notice (107).
 */
public class NotifyReviewListAttachment extends BeanAttachment<MeetupNotifyBean> {

    public NotifyReviewListAttachment() {
        super(CustomAttachmentType.Notify_ReviewedList, MeetupNotifyBean.class);
    }

    public MeetupNotifyBean getNotify() {
        return bean;
    }

    public void setNotify(MeetupNotifyBean notify) {
        this.bean = notify;
    }
}
