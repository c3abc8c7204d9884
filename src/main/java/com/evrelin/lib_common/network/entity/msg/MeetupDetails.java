/*
 * Holds what is needed to draw a meetup card: ids and type, a title, two pairs of nickname and
 * picture, an address, two ready-made time strings, the cost, a detail page address, an account
 * string and a list of MeetupInfo text lines. Every value is held already as text, so no date or
 * money formatting happens here. MeetupInfo is Serializable, which the list needs for the whole
 * object to go through Java serialization.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * A meetup as an IM card shows it.
 */
public class MeetupDetails implements Serializable {
    /**
     * Both ids are plain ints, so an absent value reads 0 rather than null.
     */
    private int meetupId;
    private int meetupTypeId;
    private String meetupTitle;
    private String nickname;
    private String picture;
    /**
     * actNickName and actPicture are a second name and picture held beside nickname and picture;
     * this class keeps both pairs and does not choose between them.
     */
    private String actNickName;
    private String actPicture;
    private String addressDetails;
    private String aboutMeetupTimeStr;
    /**
     * Time and cost are kept as strings, so nothing is parsed here and any format passes through
     * unchanged.
     */
    private String beginTimeFormat;
    private String cost;
    private String meetupDetailPageUrl;
    private String account;
    /**
     * Null until set; the getter returns this same list, with no copy made.
     */
    private List<MeetupInfo> meetupInfoList;

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public int getMeetupTypeId() {
        return meetupTypeId;
    }

    public void setMeetupTypeId(int meetupTypeId) {
        this.meetupTypeId = meetupTypeId;
    }

    public String getMeetupTitle() {
        return meetupTitle;
    }

    public void setMeetupTitle(String meetupTitle) {
        this.meetupTitle = meetupTitle;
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

    public String getActNickName() {
        return actNickName;
    }

    public void setActNickName(String actNickName) {
        this.actNickName = actNickName;
    }

    public String getActPicture() {
        return actPicture;
    }

    public void setActPicture(String actPicture) {
        this.actPicture = actPicture;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAboutMeetupTimeStr() {
        return aboutMeetupTimeStr;
    }

    public void setAboutMeetupTimeStr(String aboutMeetupTimeStr) {
        this.aboutMeetupTimeStr = aboutMeetupTimeStr;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    public void setBeginTimeFormat(String beginTimeFormat) {
        this.beginTimeFormat = beginTimeFormat;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getMeetupDetailPageUrl() {
        return meetupDetailPageUrl;
    }

    public void setMeetupDetailPageUrl(String meetupDetailPageUrl) {
        this.meetupDetailPageUrl = meetupDetailPageUrl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public List<MeetupInfo> getMeetupInfoList() {
        return meetupInfoList;
    }

    public void setMeetupInfoList(List<MeetupInfo> meetupInfoList) {
        this.meetupInfoList = meetupInfoList;
    }


    public static class MeetupInfo implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
