/*
 * Carries a team record together with a list of meetup entries and one activities-user entry, as
 * plain data with no logic of its own. The outer class is used through its public fields, while
 * both nested classes also wrap their public fields in getter and setter pairs, so either route
 * reads and writes the same storage. All three classes implement Serializable, so the whole object
 * graph can go through ObjectOutputStream or into a Bundle as a Serializable value. Nothing here
 * validates, copies or derives a value: whatever the deserializer or a caller stores is exactly
 * what every reader sees.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization requires the runtime value of each non-transient field to be serializable,
 * which is why both nested types implement the interface too. With no declared serialVersionUID
 * the JVM computes one from the class shape, so adding, removing or retyping a field makes bytes
 * written under the earlier shape fail to read with InvalidClassException.
 */
public class TeamMeetInfoBean implements Serializable {
    public String tid;
    public String icon;
    public String tname;
    /**
     * Numeric fields here and in the nested record use Integer rather than int, so a value the
     * source omits stays null; unboxing it, as in int n = number, throws NullPointerException, so
     * check for null first.
     */
    public Integer number;
    public Integer type;
    public String owner;
    public Integer status;
    /**
     * Serializing the outer object also writes this list, which succeeds only if the list instance
     * is serializable (ArrayList is) and every element is; a null list comes back as null and an
     * empty list as empty.
     */
    public List<MeetupDetailVoListBean> meetupDetailVoList;
    /**
     * Left null when the source carries no such object; nothing in this class creates a default
     * instance.
     */
    public ActivitiesUserDTO activitiesUser;

    /**
     * Flat record with no nested objects: the group userId through cityCode and the group from
     * meetupId onward sit side by side on the same instance.
     */
    public static class MeetupDetailVoListBean implements Serializable {
        public Integer userId;
        public Integer userCode;
        public String nickname;
        public String picture;
        public Integer sex;
        public Integer age;
        public Integer realNameStatus;
        public String mobile;
        public String inviteCode;
        public String schoolCode;
        public Integer cityCode;
        public Integer meetupId;
        public Integer meetupTypeId;
        public String meetupType;
        public Integer meetupTypeOnline;
        public String bgColor;
        public String poster;
        public String posterBig;
        public Integer meetupStatus;
        /**
         * Text forms such as meetupStatusStr are separate fields, not computed from their numeric
         * partners; setting meetupStatus to a new value leaves meetupStatusStr unchanged, so both
         * must be set together to stay consistent.
         */
        public String meetupStatusStr;
        public String meetupTitle;
        /**
         * Typed Object, so this and beginTime hold whatever type the deserializer builds for the
         * incoming value; check the runtime type before casting, and under Java serialization the
         * held value must be Serializable or writeObject throws NotSerializableException.
         */
        public Object signupDeadline;
        public Object beginTime;
        /**
         * Stored independently of beginTime; changing one does not update the other.
         */
        public String beginTimeFormat;
        public Integer aboutMeetupTime;
        /**
         * Stored independently of aboutMeetupTime, like the other text-and-number pairs.
         */
        public String aboutMeetupTimeStr;
        public String province;
        public Integer provinceCode;
        public String city;
        public String county;
        public Integer countyCode;
        public String street;
        public String addressDetails;
        public String addressSpecific;
        public String addressPoiName;
        /**
         * Both coordinates are Strings, so numeric use needs parsing: Double.parseDouble("116.40")
         * gives 116.4, while a non-numeric string throws NumberFormatException and null throws
         * NullPointerException.
         */
        public String gpsLongitude;
        public String gpsLatitude;
        /**
         * Three independent counts; this class keeps no relation between them, so passNum is not
         * held below signupNum or meetupNum.
         */
        public Integer meetupNum;
        public Integer signupNum;
        public Integer passNum;
        /**
         * costBegin and costEnd are stored separately and no order is imposed between them, so
         * code that reads them as a range should not assume costBegin is at most costEnd.
         */
        public Integer costType;
        public Integer costBegin;
        public Integer costEnd;
        public String detailedContent;
        public Integer collectionStatus;
        public Integer signupStatus;
        public Integer invitationStatus;
        public Integer countDown;
        public String meetupDetailUrl;
        public String recommendReason;
        public String timeConflict;
        /**
         * Not derived from meetupNum; both are set separately.
         */
        public String meetupNumStr;
        public Integer ableEdit;

        /**
         * Every accessor in this record returns or stores the field as is, with no copying,
         * defaulting or conversion, so a null field comes back as null.
         */
        public String getAboutMeetupTimeStr() {
            return aboutMeetupTimeStr;
        }

        public void setAboutMeetupTimeStr(String aboutMeetupTimeStr) {
            this.aboutMeetupTimeStr = aboutMeetupTimeStr;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getUserCode() {
            return userCode;
        }

        public void setUserCode(Integer userCode) {
            this.userCode = userCode;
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

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Integer getRealNameStatus() {
            return realNameStatus;
        }

        public void setRealNameStatus(Integer realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public Integer getCityCode() {
            return cityCode;
        }

        public void setCityCode(Integer cityCode) {
            this.cityCode = cityCode;
        }

        public Integer getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(Integer meetupId) {
            this.meetupId = meetupId;
        }

        public Integer getMeetupTypeId() {
            return meetupTypeId;
        }

        public void setMeetupTypeId(Integer meetupTypeId) {
            this.meetupTypeId = meetupTypeId;
        }

        public String getMeetupType() {
            return meetupType;
        }

        public void setMeetupType(String meetupType) {
            this.meetupType = meetupType;
        }

        public Integer getMeetupTypeOnline() {
            return meetupTypeOnline;
        }

        public void setMeetupTypeOnline(Integer meetupTypeOnline) {
            this.meetupTypeOnline = meetupTypeOnline;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getPosterBig() {
            return posterBig;
        }

        public void setPosterBig(String posterBig) {
            this.posterBig = posterBig;
        }

        public Integer getMeetupStatus() {
            return meetupStatus;
        }

        public void setMeetupStatus(Integer meetupStatus) {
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

        public Object getSignupDeadline() {
            return signupDeadline;
        }

        public void setSignupDeadline(Object signupDeadline) {
            this.signupDeadline = signupDeadline;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public String getBeginTimeFormat() {
            return beginTimeFormat;
        }

        public void setBeginTimeFormat(String beginTimeFormat) {
            this.beginTimeFormat = beginTimeFormat;
        }

        public Integer getAboutMeetupTime() {
            return aboutMeetupTime;
        }

        public void setAboutMeetupTime(Integer aboutMeetupTime) {
            this.aboutMeetupTime = aboutMeetupTime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Integer getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(Integer provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public Integer getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(Integer countyCode) {
            this.countyCode = countyCode;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public String getAddressSpecific() {
            return addressSpecific;
        }

        public void setAddressSpecific(String addressSpecific) {
            this.addressSpecific = addressSpecific;
        }

        public String getAddressPoiName() {
            return addressPoiName;
        }

        public void setAddressPoiName(String addressPoiName) {
            this.addressPoiName = addressPoiName;
        }

        public String getGpsLongitude() {
            return gpsLongitude;
        }

        public void setGpsLongitude(String gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public String getGpsLatitude() {
            return gpsLatitude;
        }

        public void setGpsLatitude(String gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public Integer getMeetupNum() {
            return meetupNum;
        }

        public void setMeetupNum(Integer meetupNum) {
            this.meetupNum = meetupNum;
        }

        public Integer getSignupNum() {
            return signupNum;
        }

        public void setSignupNum(Integer signupNum) {
            this.signupNum = signupNum;
        }

        public Integer getPassNum() {
            return passNum;
        }

        public void setPassNum(Integer passNum) {
            this.passNum = passNum;
        }

        public Integer getCostType() {
            return costType;
        }

        public void setCostType(Integer costType) {
            this.costType = costType;
        }

        public Integer getCostBegin() {
            return costBegin;
        }

        public void setCostBegin(Integer costBegin) {
            this.costBegin = costBegin;
        }

        public Integer getCostEnd() {
            return costEnd;
        }

        public void setCostEnd(Integer costEnd) {
            this.costEnd = costEnd;
        }

        public String getDetailedContent() {
            return detailedContent;
        }

        public void setDetailedContent(String detailedContent) {
            this.detailedContent = detailedContent;
        }

        public Integer getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(Integer collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public Integer getSignupStatus() {
            return signupStatus;
        }

        public void setSignupStatus(Integer signupStatus) {
            this.signupStatus = signupStatus;
        }

        public Integer getInvitationStatus() {
            return invitationStatus;
        }

        public void setInvitationStatus(Integer invitationStatus) {
            this.invitationStatus = invitationStatus;
        }

        public Integer getCountDown() {
            return countDown;
        }

        public void setCountDown(Integer countDown) {
            this.countDown = countDown;
        }

        public String getMeetupDetailUrl() {
            return meetupDetailUrl;
        }

        public void setMeetupDetailUrl(String meetupDetailUrl) {
            this.meetupDetailUrl = meetupDetailUrl;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public String getTimeConflict() {
            return timeConflict;
        }

        public void setTimeConflict(String timeConflict) {
            this.timeConflict = timeConflict;
        }

        public String getMeetupNumStr() {
            return meetupNumStr;
        }

        public void setMeetupNumStr(String meetupNumStr) {
            this.meetupNumStr = meetupNumStr;
        }

        /**
         * Compare these Integer values with equals or after unboxing; == between two Integer
         * objects compares references, which happens to match only for cached values from -128 to
         * 127, so 200 == 200 as boxed objects can be false.
         */
        public Integer getAbleEdit() {
            return ableEdit;
        }

        public void setAbleEdit(Integer ableEdit) {
            this.ableEdit = ableEdit;
        }
    }

    /**
     * Second nested record, Serializable so it can be written as part of the outer activitiesUser
     * field; its two public fields are the same storage the accessors below use.
     */
    public static class ActivitiesUserDTO implements Serializable{
        public String nickname;
        public String activityUserUrl;
        public String getNickname() {
            return nickname;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        public String getActivityUserUrl() {
            return activityUserUrl;
        }
        public void setActivityUserUrl(String activityUserUrl) {
            this.activityUserUrl = activityUserUrl;
        }
    }
}
