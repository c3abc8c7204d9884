/*
 * Serializable holder for a shared group chat and, through meetupDetailVo, the full record of a
 * linked meetup. Every field is public and also has a plain getter and setter, so code may read or
 * write either way with the same effect. No method checks, converts or copies anything. Numbers
 * and flags use boxed types, so any of them can be null when not supplied, and callers that unbox
 * them must test for null first.
 */
package com.evrelin.lib_common.network.entity.msg;

import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on MeetupDetailVoBean, so Java derives one from each
 * class's shape; adding, removing or retyping a field changes it, and bytes written before the
 * change then fail to read back with InvalidClassException.
 */
public class ShareTeamBean implements Serializable {

    /**
     * This meetupId and the one inside meetupDetailVo are separate fields; setting one leaves the
     * other unchanged, so code that needs them to agree must set both.
     */
    public Integer meetupId;
    /**
     * Null until set; a call such as getMeetupDetailVo().getMeetupTitle() must check for null
     * first or it throws NullPointerException.
     */
    public MeetupDetailVoBean meetupDetailVo;
    public Integer status;
    public String tid;
    public Integer type;
    public String tname;
    public String icon;
    /**
     * Boxed, so comparing two numbers with == compares object identity: by default two separately
     * boxed values of 200 are different objects and test false, while values from -128 to 127 come
     * from the Integer cache and test true; use equals or intValue instead.
     */
    public Integer number;
    /**
     * Boolean rather than boolean, so three states are possible: true, false and null; writing if
     * (getJoined()) throws NullPointerException when it is null, while
     * Boolean.TRUE.equals(getJoined()) treats null as false.
     */
    public Boolean joined;
    public String qrCode;
    /**
     * owner is held as a String, unlike the Integer user ids in meetupDetailVo; nothing here
     * relates the two.
     */
    public String owner;

    /**
     * Returns the boxed value itself, so it can be null; arithmetic such as getNumber() + 1
     * unboxes it and throws NullPointerException when nothing was set.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getJoined() {
        return joined;
    }

    public void setJoined(Boolean joined) {
        this.joined = joined;
    }

    public Integer getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(Integer meetupId) {
        this.meetupId = meetupId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this ShareTeamBean.
     */
    public MeetupDetailVoBean getMeetupDetailVo() {
        return meetupDetailVo;
    }

    public void setMeetupDetailVo(MeetupDetailVoBean meetupDetailVo) {
        this.meetupDetailVo = meetupDetailVo;
    }

    /**
     * Static nested, so it can be built without a ShareTeamBean instance; the outer class only
     * links to it through meetupDetailVo. Writing it with Java serialization also writes every
     * element of meetupInfoList, so those elements must be serializable or
     * NotSerializableException is thrown.
     */
    public static class MeetupDetailVoBean implements Serializable {

        /**
         * cost is a display string kept apart from costType, costBegin and costEnd; nothing here
         * derives one from the others, so updating the numbers does not update this text.
         */
        public String cost;
        /**
         * Likewise aboutMeetupTimeStr is independent of the Integer aboutMeetupTime; each must be
         * set on its own.
         */
        public String aboutMeetupTimeStr;

        /**
         * Holds the caller's list reference as is, null until set; its element type comes from
         * MeetupActiveBean, so changes to that type change what this list holds.
         */
        public List<MeetupActiveBean.MeetUpInfoDtoItem> meetupInfoList;
        /**
         * The Integer fields from here on may each be null; auto-unboxing one, for example int n =
         * getAge(), throws NullPointerException in that case.
         */
        public Integer userId;
        public Integer userCode;
        public String nickname;
        public String picture;
        /**
         * sex is a bare Integer code; nothing here names its values, so code displaying it has to
         * supply its own mapping and a case for null.
         */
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
        /**
         * meetupTypeOnline is an Integer rather than a flag, and meetupTypeId, meetupType and
         * meetupTypeOnline are set independently, so nothing here keeps the id and the name in
         * step.
         */
        public Integer meetupTypeOnline;
        public String bgColor;
        public String poster;
        public String posterBig;
        /**
         * meetupStatus and meetupStatusStr are stored apart; no code here maps a status number to
         * its text, so both come from whoever fills the object.
         */
        public Integer meetupStatus;
        public String meetupStatusStr;
        public String meetupTitle;
        public String signupDeadline;
        /**
         * Times are kept as strings and never parsed here; beginTime and beginTimeFormat are
         * independent copies, so any date arithmetic must parse them in the caller.
         */
        public String beginTime;
        public String beginTimeFormat;
        public Integer aboutMeetupTime;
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
         * Coordinates are strings, so maths on them needs Double.parseDouble, which throws
         * NumberFormatException on an empty or non-numeric value and NullPointerException on null.
         */
        public String gpsLongitude;
        public String gpsLatitude;
        public Integer meetupNum;
        /**
         * No relation among meetupNum, signupNum and passNum is checked here, and meetupNumStr is
         * not derived from meetupNum, so the object holds whatever combination the caller sets.
         */
        public Integer signupNum;
        public Integer passNum;
        public Integer costType;
        /**
         * costBegin and costEnd are stored without any ordering check; this class accepts any pair
         * of values, including a begin larger than the end.
         */
        public Integer costBegin;
        public Integer costEnd;
        public String detailedContent;
        public Integer collectionStatus;
        public Integer signupStatus;
        public Integer invitationStatus;
        /**
         * countDown is a stored value only; nothing here decrements it or ties it to beginTime, so
         * it stays as set until replaced.
         */
        public Integer countDown;
        public String meetupDetailUrl;
        public String recommendReason;
        public String timeConflict;
        public String meetupNumStr;
        /**
         * ableEdit is an Integer, not a Boolean; any truth test has to compare it with a chosen
         * value and handle null.
         */
        public Integer ableEdit;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * Returns the same list object stored by setMeetupInfoList or assigned to the field, not a
         * copy.
         */
        public List<MeetupActiveBean.MeetUpInfoDtoItem> getMeetupInfoList() {
            return meetupInfoList;
        }

        /**
         * Stores the reference without copying, so later edits the caller makes to that list show
         * through getMeetupInfoList.
         */
        public void setMeetupInfoList(List<MeetupActiveBean.MeetUpInfoDtoItem> meetupInfoList) {
            this.meetupInfoList = meetupInfoList;
        }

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

        public String getSignupDeadline() {
            return signupDeadline;
        }

        public void setSignupDeadline(String signupDeadline) {
            this.signupDeadline = signupDeadline;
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

        public Integer getAbleEdit() {
            return ableEdit;
        }

        public void setAbleEdit(Integer ableEdit) {
            this.ableEdit = ableEdit;
        }
    }
}
