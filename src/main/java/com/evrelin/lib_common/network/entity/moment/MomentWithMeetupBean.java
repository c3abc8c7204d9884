/*
 * Carries one meetup record as a flat serializable data object: locations in names and numeric
 * codes, times as strings, cost, sign-up and status counters, and text fields. Each field is
 * public and most also have a getter and setter, so both routes reach the same storage with no
 * checks. One extra boolean, read through isChecked and written through setChecked, sits beside
 * the record fields and is serialized with them. The detailedContent field is reached through
 * accessors named getDetailContent and setDetailContent.
 */
package com.evrelin.lib_common.network.entity.moment;

import java.io.Serializable;

public class MomentWithMeetupBean implements Serializable{

    /**
     * Fixing the id keeps streams written before a field change readable; changing it makes
     * earlier serialized instances fail with InvalidClassException.
     */
    public static final long serialVersionUID = 3358102111598159538L;

    public int aboutMeetupTime;
    public String addressDetails;
    /**
     * All time values are kept as strings; this class does no parsing, so comparing or ordering
     * times needs conversion by the caller.
     */
    public String beginTime;
    public String beginTimeFormat;
    public String beginTimeHourMinute;
    public String beginTimeMonthDay;
    public String bgColor;
    public String city;
    /**
     * Numeric codes sit beside the matching names but are not kept in step with them; setting city
     * does not touch cityCode.
     */
    public int cityCode;
    /**
     * No ordering between costBegin and costEnd is enforced, and both read 0 when absent.
     */
    public int costBegin;
    public int costEnd;
    public int costType;
    public String county;
    public int countyCode;
    public String createTime;
    /**
     * A string, not a number, so any arithmetic or sorting on it needs parsing by the caller.
     */
    public String distince;
    public String endTime;
    public int examineType;
    public int hasInvite;
    public int hasSignupPush;
    public int meetupId;
    public int meetupNum;
    /**
     * The int status and the string in meetupStatusStr are set independently; updating one leaves
     * the other as it was.
     */
    public int meetupStatus;
    public String meetupStatusStr;
    public String meetupTitle;
    public String meetupType;
    public int meetupTypeId;
    public String meetupTypePicture;
    public String nickname;
    public int online;
    /**
     * No relation among passNum, signupNum and meetupNum is checked here; each holds whatever was
     * last assigned.
     */
    public int passNum;
    public String picture;
    public String poster;
    public String province;
    public int provinceCode;
    public String recommendReason;
    public int score;
    public String signupDeadline;
    public int signupNum;
    public int signupState;
    public int status;
    public String street;
    public int userCode;
    public int userId;
    /**
     * The accessors for this field use the name detailContent, so code matching on JavaBeans
     * property names sees detailContent while code matching on field names sees detailedContent.
     */
    public String detailedContent;

    public String getBeginTimeHourMinute() {
        return beginTimeHourMinute;
    }

    public void setBeginTimeHourMinute(String beginTimeHourMinute) {
        this.beginTimeHourMinute = beginTimeHourMinute;
    }

    public String getBeginTimeMonthDay() {
        return beginTimeMonthDay;
    }

    public void setBeginTimeMonthDay(String beginTimeMonthDay) {
        this.beginTimeMonthDay = beginTimeMonthDay;
    }

    /**
     * Reads detailedContent; there is no getter named after the field itself.
     */
    public String getDetailContent() {
        return detailedContent;
    }

    /**
     * Writes the detailedContent field, which is the only place the value is stored.
     */
    public void setDetailContent(String detailContent) {
        this.detailedContent = detailContent;
    }

    /**
     * Forms the JavaBeans boolean property checked together with isChecked(), both backed by the
     * isChecked field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {

        return isChecked;
    }

    /**
     * Declared after the methods but an ordinary instance field all the same; it is not transient,
     * so its value is written and restored by Java serialization and starts as false on a new
     * instance.
     */
    public boolean isChecked;

    public int getAboutMeetupTime() {
        return aboutMeetupTime;
    }

    /**
     * Plain assignment with no range check, like every setter in this class.
     */
    public void setAboutMeetupTime(int aboutMeetupTime) {
        this.aboutMeetupTime = aboutMeetupTime;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    public void setBeginTimeFormat(String beginTimeFormat) {
        this.beginTimeFormat = beginTimeFormat;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getCostBegin() {
        return costBegin;
    }

    public void setCostBegin(int costBegin) {
        this.costBegin = costBegin;
    }

    public int getCostEnd() {
        return costEnd;
    }

    public void setCostEnd(int costEnd) {
        this.costEnd = costEnd;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDistince() {
        return distince;
    }

    public void setDistince(String distince) {
        this.distince = distince;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExamineType() {
        return examineType;
    }

    public void setExamineType(int examineType) {
        this.examineType = examineType;
    }

    public int getHasInvite() {
        return hasInvite;
    }

    public void setHasInvite(int hasInvite) {
        this.hasInvite = hasInvite;
    }

    public int getHasSignupPush() {
        return hasSignupPush;
    }

    public void setHasSignupPush(int hasSignupPush) {
        this.hasSignupPush = hasSignupPush;
    }

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public int getMeetupNum() {
        return meetupNum;
    }

    public void setMeetupNum(int meetupNum) {
        this.meetupNum = meetupNum;
    }

    public int getMeetupStatus() {
        return meetupStatus;
    }

    public void setMeetupStatus(int meetupStatus) {
        this.meetupStatus = meetupStatus;
    }

    public String getMeetupStatusStr() {
        return meetupStatusStr;
    }

    public void setMeetupStatusStr(String meetupStatusStr) {
        this.meetupStatusStr = meetupStatusStr;
    }

    public String getMeetupTitle() {
        return meetupTitle;
    }

    public void setMeetupTitle(String meetupTitle) {
        this.meetupTitle = meetupTitle;
    }

    public String getMeetupType() {
        return meetupType;
    }

    public void setMeetupType(String meetupType) {
        this.meetupType = meetupType;
    }

    public int getMeetupTypeId() {
        return meetupTypeId;
    }

    public void setMeetupTypeId(int meetupTypeId) {
        this.meetupTypeId = meetupTypeId;
    }

    public String getMeetupTypePicture() {
        return meetupTypePicture;
    }

    public void setMeetupTypePicture(String meetupTypePicture) {
        this.meetupTypePicture = meetupTypePicture;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSignupDeadline() {
        return signupDeadline;
    }

    public void setSignupDeadline(String signupDeadline) {
        this.signupDeadline = signupDeadline;
    }

    public int getSignupNum() {
        return signupNum;
    }

    public void setSignupNum(int signupNum) {
        this.signupNum = signupNum;
    }

    public int getSignupState() {
        return signupState;
    }

    public void setSignupState(int signupState) {
        this.signupState = signupState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
