/*
 * Plain holder of one comment's fields with getters and setters and no logic. It is Serializable,
 * so it can be put into an Intent or Bundle as it is.
 */
package com.evrelin.lib_common.view.commentView;

import java.io.Serializable;

/**
 * A comment line under a moment or meetup: who wrote it (review) and whom it answers (reply, 0 for none).
 */
public class CommentModel implements Serializable {
    /**
     * The comment's own id and the id of the moment it belongs to.
     */
    private int commentId;
    private int momentId;
    /**
     * The writer's user id, paired with reviewUName below.
     */
    private int reviewUid;
    private String reviewUName;
    /**
     * The id of the user being answered, paired with replyUName; 0 stands for none.
     */
    private int replyUid;
    private String replyUName;
    private String reviewContent;
    /**
     * Kept as a string, with no checking here.
     */
    private String picture;
    /**
     * Kept as a string; no time parsing happens in this class.
     */
    private String time;
    /**
     * An int flag held as given; this class never reads it.
     */
    private int serviceUserFlag;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getMomentId() {
        return momentId;
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }

    public int getReviewUid() {
        return reviewUid;
    }

    public void setReviewUid(int reviewUid) {
        this.reviewUid = reviewUid;
    }

    public String getReviewUName() {
        return reviewUName;
    }

    public void setReviewUName(String reviewUName) {
        this.reviewUName = reviewUName;
    }

    public int getReplyUid() {
        return replyUid;
    }

    public void setReplyUid(int replyUid) {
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getServiceUserFlag() {
        return serviceUserFlag;
    }

    public void setServiceUserFlag(int serviceUserFlag) {
        this.serviceUserFlag = serviceUserFlag;
    }

}
