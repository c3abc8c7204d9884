/*
 * Carries one notice row: who acted, the text and time, whom it addressed, and a nested summary of
 * the moment it concerns. All fields are plain values with getters and setters and no logic. The
 * nested MomentNoticeInfoVo is also Serializable, so the whole notice can be serialized together.
 * Nothing here checks type against whether content is set.
 */
package com.evrelin.lib_common.network.entity.moment;

import java.io.Serializable;

/**
 * A like or comment on one of the user's moments (type 1 like, 2 comment).
 */
public class MessageNoticeBean implements Serializable {
    private int type;
    /**
     * A long here while toUserId is an int, so the two kinds of id are not interchangeable without
     * a cast.
     */
    private long momentId;
    private String nickname;
    private String nicknameMarks;
    private String picture;
    private String content;
    private String publishTime;
    /**
     * A plain int, so an absent value reads as 0 rather than null.
     */
    private int toUserId;
    private String toNickname;
    private String toNicknameMarks;
    /**
     * Null until set. It has its own nickname and content, separate from those on the outer
     * notice, so reading the wrong pair shows the actor's text where the moment's was meant.
     */
    private MomentNoticeInfoVo momentNoticeInfoVo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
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

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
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

    public MomentNoticeInfoVo getMomentNoticeInfoVo() {
        return momentNoticeInfoVo;
    }

    public void setMomentNoticeInfoVo(MomentNoticeInfoVo momentNoticeInfoVo) {
        this.momentNoticeInfoVo = momentNoticeInfoVo;
    }


    /**
     * Summary of the target moment as a name, a text and a url string, all null until set.
     */
    public static class MomentNoticeInfoVo implements Serializable {
        private String nickname;
        private String content;
        private String url;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
