/*
 * A plain serializable holder for one comment, filled through setters and read by
 * CommentTextView.setReply. setReply draws the reply part only when replyUid is non-zero and
 * replyUName is non-empty. toString prints every field.
 */
package com.evrelin.module_circle.view;

import java.io.Serializable;

/**
 * A comment line under a moment: who wrote it (review) and whom it answers (reply; uid 0 for a
 * top-level comment). Ids are longs, as the moment ids of this module are.
 */
public class CommentModel implements Serializable {
    private long commentId;
    private long momentId;
    /**
     * Id of the comment's writer. CommentTextView opens the current user's home page for 0.
     */
    private long reviewUid;
    private String reviewUName;
    /**
     * 0 means the comment answers no one; the same 0 opens the current user's page if the name is
     * tapped.
     */
    private long replyUid;
    private String replyUName;
    /**
     * Text shown after the colon; CommentTextView shows null as an empty text.
     */
    private String reviewContent;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public long getReviewUid() {
        return reviewUid;
    }

    public void setReviewUid(long reviewUid) {
        this.reviewUid = reviewUid;
    }

    public String getReviewUName() {
        return reviewUName;
    }

    public void setReviewUName(String reviewUName) {
        this.reviewUName = reviewUName;
    }

    public long getReplyUid() {
        return replyUid;
    }

    public void setReplyUid(long replyUid) {
        this.replyUid = replyUid;
    }

    public String getReplyUName() {
        return replyUName;
    }

    public void setReplyUName(String replyUName) {
        this.replyUName = replyUName;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    @Override
    public String toString() {
        return "CommentModel{commentId=" + commentId + ", momentId=" + momentId + ", reviewUid=" + reviewUid
                + ", reviewUName='" + reviewUName + "', replyUid=" + replyUid + ", replyUName='" + replyUName
                + "', reviewContent='" + reviewContent + "'}";
    }
}
