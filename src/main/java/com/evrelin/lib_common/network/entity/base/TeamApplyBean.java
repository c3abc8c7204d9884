/*
 * Serializable holder of one join request: who asked, with a name and picture, the reason given
 * and a numeric status. All strings are null until set.
 */
package com.evrelin.lib_common.network.entity.base;

import java.io.Serializable;

/**
 * A request to join a group, as its manager sees it. userId comes as a string.
 */
public class TeamApplyBean implements Serializable {
    private String userId;
    private String nickname;
    private String picture;
    private String reason;
    /**
     * A plain int with no range check; it reads 0 until set.
     */
    private int status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
