package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * A new comment on a meetup; toUid is the user replied to (0 for none).
 */
public class AddCommentMeeupBean implements Serializable {
    private String content;
    private int meetupId;
    private int toUid;
    private int type;

    public AddCommentMeeupBean() {
    }

    public AddCommentMeeupBean(String content, int meetupId, int toUid, int type) {
        this.content = content;
        this.meetupId = meetupId;
        this.toUid = toUid;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
