/*
 * Pairs a meetup id with a message text; the id is a string here, unlike the int meetup ids in
 * PublishMomentVO and MeetupDetails.
 */
package com.evrelin.lib_common.network.entity.user;

import java.io.Serializable;

/**
 * A notice about one of the user's meetups.
 */
public class MeetupNotice implements Serializable {
    private String meetupId;
    private String msg;

    public String getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(String meetupId) {
        this.meetupId = meetupId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
