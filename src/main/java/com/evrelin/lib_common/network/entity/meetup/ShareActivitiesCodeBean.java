/*
 * Holds one record of plain fields: user identity values, display strings, URLs, flags and a
 * nested UserShareConfig. Each is exposed unchanged through a getter and setter pair, with nothing
 * derived or checked. The class implements Serializable, so default Java serialization writes
 * every field. The nested UserShareConfig must itself be serializable for a non-null value to be
 * written.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

public class ShareActivitiesCodeBean implements Serializable {

    private int actUserId;

    /**
     * actUserCode and actUserCodeStr are separate fields with separate setters; setting one does
     * not update the other.
     */
    private int actUserCode;

    private String actUserCodeStr;

    private String qrCodeUrl;

    /**
     * userId and actUserId are distinct ints, each with its own accessor pair, and both default to
     * 0.
     */
    private int userId;

    private String nickname;

    private String picture;

    private String bgPicture;

    private String introduction;

    private int status;

    /**
     * currentUserCheck is an int passed through without any mapping of its values.
     */
    private int currentUserCheck;

    private String mainNickName;

    private String mainPicture;

    /**
     * attentionCount is held as a String, so any numeric use has to parse it and handle null or
     * non-numeric text.
     */
    private String attentionCount;

    /**
     * The two boolean fields default to false, and their getters follow the isX naming,
     * isCurrentUserHasAttention and isMySelf.
     */
    private boolean currentUserHasAttention;

    private boolean mySelf;

    private String assistCreateActivitisPageUrl;

    private String activitisUserPageUrl;


    /**
     * The setter stores the reference as given and the getter returns that same reference, so
     * changes made to the nested object are visible through this record.
     */
    private UserShareConfig userShareConfig;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public int getActUserId() {
        return actUserId;
    }

    public void setActUserId(int actUserId) {
        this.actUserId = actUserId;
    }

    public int getActUserCode() {
        return actUserCode;
    }

    public void setActUserCode(int actUserCode) {
        this.actUserCode = actUserCode;
    }

    public String getActUserCodeStr() {
        return actUserCodeStr;
    }

    public void setActUserCodeStr(String actUserCodeStr) {
        this.actUserCodeStr = actUserCodeStr;
    }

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

    public String getBgPicture() {
        return bgPicture;
    }

    public void setBgPicture(String bgPicture) {
        this.bgPicture = bgPicture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentUserCheck() {
        return currentUserCheck;
    }

    public void setCurrentUserCheck(int currentUserCheck) {
        this.currentUserCheck = currentUserCheck;
    }

    public String getMainNickName() {
        return mainNickName;
    }

    public void setMainNickName(String mainNickName) {
        this.mainNickName = mainNickName;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public boolean isCurrentUserHasAttention() {
        return currentUserHasAttention;
    }

    public void setCurrentUserHasAttention(boolean currentUserHasAttention) {
        this.currentUserHasAttention = currentUserHasAttention;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public String getAssistCreateActivitisPageUrl() {
        return assistCreateActivitisPageUrl;
    }

    public void setAssistCreateActivitisPageUrl(String assistCreateActivitisPageUrl) {
        this.assistCreateActivitisPageUrl = assistCreateActivitisPageUrl;
    }

    public String getActivitisUserPageUrl() {
        return activitisUserPageUrl;
    }

    public void setActivitisUserPageUrl(String activitisUserPageUrl) {
        this.activitisUserPageUrl = activitisUserPageUrl;
    }

    public UserShareConfig getUserShareConfig() {
        return userShareConfig;
    }

    public void setUserShareConfig(UserShareConfig userShareConfig) {
        this.userShareConfig = userShareConfig;
    }
}
