/*
 * Plain serializable holder with one field per value of a meetup notice. Every getter returns the
 * stored value and every setter overwrites it with no checks, so strings may be null and the
 * numbers stay 0 when never set.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

/**
 * The data of a meetup notice sent by the backend (sign-up, review, invitation, cancel, edit,
 * end...): which meetup, who, when (time in milliseconds) and where it links to.
 */
public class MeetupNotifyBean implements Serializable {
    private String notice;
    private String description;
    private String role;
    private String meetupTitle;
    private String ticketTitle;
    /**
     * status and role are free strings; nothing in this class limits their values.
     */
    private String status;
    /**
     * Stays 0 if never set, which formats as the start of the epoch rather than as "no time".
     */
    private long time;
    private String tid;
    /**
     * An int, so it stays 0 when never set, while tid beside it is kept as text.
     */
    private int meetupId;
    private String meetupDetailPageUrl;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMeetupTitle() {
        return meetupTitle;
    }

    public void setMeetupTitle(String meetupTitle) {
        this.meetupTitle = meetupTitle;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public String getMeetupDetailPageUrl() {
        return meetupDetailPageUrl;
    }

    public void setMeetupDetailPageUrl(String meetupDetailPageUrl) {
        this.meetupDetailPageUrl = meetupDetailPageUrl;
    }
}
