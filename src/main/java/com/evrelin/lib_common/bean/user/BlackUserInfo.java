/*
 * Holds the id, nickname and picture of one blocked user. All three are set through setters with
 * no checks and read 0 or null until then.
 */
package com.evrelin.lib_common.bean.user;

import java.io.Serializable;

/**
 * A blocked user.
 */
public class BlackUserInfo implements Serializable {
    private int userId;
    private String nickname;
    private String picture;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

}
