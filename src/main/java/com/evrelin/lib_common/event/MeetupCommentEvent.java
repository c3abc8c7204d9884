/*
 * Mutable holder of a moment id, a comment id and comment text, with the same fields and accessors
 * as CommentEvent but as a separate type.
 */
package com.evrelin.lib_common.event;

public class MeetupCommentEvent {

    private long momentId;
    private long commentId;
    private String content;

    /**
     * Assigns the three values in field order without checks, so content may be null.
     */
    public MeetupCommentEvent(long momentId, long commentId, String content) {
        this.momentId = momentId;
        this.commentId = commentId;
        this.content = content;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getMomentId() {
        return momentId;
    }
}
