/*
 * Plain data object for one applicant: ids, nickname, picture, address, relation flags and a list
 * of strings. Every getter returns the stored field as is, so unset ints read 0 and unset strings
 * and the list read null.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.util.List;

public class ApplyInfoRes {
    private String addressInfo;
    private int blackStatus;
    private int isMyFriend;
    private String nickname;
    private String picture;
    private int userId;

    /**
     * Set independently of nickname; neither value is derived from the other.
     */
    private String nicknameMobile;
    public String getNicknameMobile() {
        return nicknameMobile;
    }

    public void setNicknameMobile(String nicknameMobile) {
        this.nicknameMobile = nicknameMobile;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    public int getIsMyFriend() {
        return isMyFriend;
    }

    public void setIsMyFriend(int isMyFriend) {
        this.isMyFriend = isMyFriend;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * The list reference is stored and returned directly, so a caller that changes the returned
     * list changes this object's list too.
     */
    private List<String> saySomethings;

    public List<String> getSaySomethings() {
        return saySomethings;
    }

    public void setSaySomethings(List<String> saySomethings) {
        this.saySomethings = saySomethings;

    }
}
