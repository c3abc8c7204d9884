/*
 * Carries one comment row as plain fields with getters and setters and no logic. The author and
 * the addressed user are each described by an id and two name strings. The ids are boxed Long
 * values, so any of them can be null when a response leaves it out.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * A comment on a meetup, with who wrote it and whom it answers.
 */
public class MeetupCommentBean implements Serializable {
    /**
     * Because this and the other ids are Long, unboxing a null one to long throws a
     * NullPointerException. Comparing two Long objects with == compares references, so compare
     * them with equals.
     */
    private Long commentId;
    private Long userId;
    private String nickname;
    private String nicknameMarks;
    private String picture;
    private String content;
    private String publishTime;
    /**
     * A plain int rather than a Long, so an absent value reads as 0 instead of null.
     */
    private int serviceUserFlag;
    /**
     * The to-fields describe whom the comment answers and are independent of userId; nothing here
     * requires them to be set.
     */
    private Long toUid;
    private String toNickname;
    private String toNicknameMarks;

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNicknameMarks() {
        return nicknameMarks;
    }

    public void setNicknameMarks(String nicknameMarks) {
        this.nicknameMarks = nicknameMarks;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getServiceUserFlag() {
        return serviceUserFlag;
    }

    public void setServiceUserFlag(int serviceUserFlag) {
        this.serviceUserFlag = serviceUserFlag;
    }

    public Long getToUid() {
        return toUid;
    }

    public void setToUid(Long toUid) {
        this.toUid = toUid;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getToNicknameMarks() {
        return toNicknameMarks;
    }

    public void setToNicknameMarks(String toNicknameMarks) {
        this.toNicknameMarks = toNicknameMarks;
    }

}
