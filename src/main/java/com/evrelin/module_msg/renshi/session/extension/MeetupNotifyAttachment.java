/*
 * Wraps a MeetupNotifyBean under whatever meetup notice type the caller passes in, so one class
 * stands in for several notice types that share that bean.
 */
package com.evrelin.module_msg.renshi.session.extension;

/**
 * A meetup notice of the backend; its type (107-116, 118, 129, or 100) picks the rows the holder shows.
 */
public class MeetupNotifyAttachment extends BeanAttachment<MeetupNotifyBean> {

    public MeetupNotifyAttachment(int type) {
        super(type, MeetupNotifyBean.class);
    }

    public MeetupNotifyBean getNotify() {
        return bean;
    }

    public void setNotify(MeetupNotifyBean notify) {
        this.bean = notify;
    }
}
