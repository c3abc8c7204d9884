/*
 * Builds the body for posting a comment on a meetup, either through the four-argument constructor
 * or through the no-argument one plus setters.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * A new comment on a meetup; commentId is the comment replied to (0 for none), as its callers pass it.
 */
public class AddCommentMeeupBean implements Serializable {
    private String content;
    private int meetupId;
    private int commentId;
    private int type;

    /**
     * Leaves content null and the three ints at 0, so an unset commentId reads the same as no
     * reply target.
     */
    public AddCommentMeeupBean() {
    }

    /**
     * Arguments go in the order content, meetupId, commentId, type; the last three are all ints,
     * so swapping any of them still compiles and sends the wrong ids.
     */
    public AddCommentMeeupBean(String content, int meetupId, int commentId, int type) {
        this.content = content;
        this.meetupId = meetupId;
        this.commentId = commentId;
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

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
