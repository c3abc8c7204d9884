/*
 * Puts a MeetupDetails into a chat message as the bean of a Meetup-type attachment;
 * getMeetupDetails and setMeetupDetails read and write that single bean reference without checks.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.lib_common.network.entity.msg.MeetupDetails;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * A meetup card (102) sent from the chat's input panel: the meetup's details.
 */
public class MeetupAttachment extends BeanAttachment<MeetupDetails> {

    public MeetupAttachment() {
        super(CustomAttachmentType.Meetup, MeetupDetails.class);
    }

    public MeetupDetails getMeetupDetails() {
        return bean;
    }

    public void setMeetupDetails(MeetupDetails meetupDetails) {
        this.bean = meetupDetails;
    }
}
