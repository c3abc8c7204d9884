/*
 * Mutable holder of a moment id, a comment id and the comment text, each set by the constructor
 * and changeable afterwards through its setter.
 */
package com.evrelin.lib_common.event;

public class CommentEvent {
    private long momentId;
    private long commentId;
    private String content;

    /**
     * Takes the three values in field order and checks none of them, so a null content or a zero
     * id is stored as given.
     */
    public CommentEvent(long momentId, long commentId, String content) {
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
