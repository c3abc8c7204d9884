/*
 * Holds a meetup list response as plain serializable data: two int counters and a list of
 * per-meetup entries, each entry carrying its own lists of media items and signed-up users. No
 * method computes anything: every getter returns its field and every setter overwrites it, and
 * because the fields are public too, an accessor and a direct field access touch the same storage.
 * All four classes implement Serializable, and the three nested ones are static, so an entry,
 * media item or signup user can be built and serialized without an outer instance. Unset int
 * fields read as 0 and unset String, Object and List fields read as null, so callers must check
 * lists before iterating.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

/**
 * @（#）: ShareActivitiesIndexMeetBean
 * @描 述： (收到的约见列表返回实体) 约见列表
 */
public class ShareActivitiesIndexMeetBean implements Serializable {

    /**
     * Public like every field here, so code may assign it directly and skip setInProgressMeetup;
     * both routes write the same int, which stays 0 until something sets it.
     */
    public int inProgressMeetup;
    /**
     * Stored independently of inProgressMeetup and of the list below; no code here derives one
     * from another, so a bean can hold 5 here alongside a 2-element list.
     */
    public int totalMeetup;
    /**
     * Null until set, and the setter keeps the caller's list itself, so later changes the caller
     * makes to that list show through this field. Java serialization of this bean succeeds only if
     * the runtime List implementation and every element in it are serializable.
     */
    public List<ActivitiesMeetupIndexVo> activitiesMeetupIndexVos;

    public int getInProgressMeetup() {
        return inProgressMeetup;
    }

    public void setInProgressMeetup(int inProgressMeetup) {
        this.inProgressMeetup = inProgressMeetup;
    }

    public int getTotalMeetup() {
        return totalMeetup;
    }

    public void setTotalMeetup(int totalMeetup) {
        this.totalMeetup = totalMeetup;
    }

    /**
     * Returns the stored reference, not a copy, so adding or removing entries through the result
     * changes this bean; it returns null when neither the setter nor a direct assignment has run.
     */
    public List<ActivitiesMeetupIndexVo> getActivitiesMeetupIndexVos() {
        return activitiesMeetupIndexVos;
    }

    /**
     * Stores the argument as given, null included, replacing whatever list was held before.
     */
    public void setActivitiesMeetupIndexVos(List<ActivitiesMeetupIndexVo> activitiesMeetupIndexVos) {
        this.activitiesMeetupIndexVos = activitiesMeetupIndexVos;
    }

    /**
     * Static, so an entry holds no reference to an outer ShareActivitiesIndexMeetBean and can be
     * created on its own. Its fields are declared in scattered groups between accessors, which
     * Java allows because a field is visible across the whole class body and none has an
     * initializer whose order could matter.
     */
    public static class ActivitiesMeetupIndexVo implements Serializable {

        /**
         * userId and userCode are two separate ints with no relation shown; the act-prefixed ids
         * further down are a further independent pair, so a caller has to pick which pair it
         * means.
         */
        public int userId;
        public int userCode;
        public String nickname;
        public String picture;
        public int sex;
        public String signature;
        public String tid;
        /**
         * beginTimeFormat and beginTime are both plain Strings filled independently; nothing here
         * parses or formats one from the other, so they can disagree.
         */
        public String beginTimeFormat;
        public String beginTime;
        public String endTime;
        public String signupDeadline;
        public int meetupTypeId;
        public String meetupTitle;
        public String detailedContent;
        public String meetupDetailPageUrl;
        public int meetupId;
        /**
         * A String kept beside the int meetupId; neither is computed from the other here.
         */
        public String encryptMeetupId;
        public int passNum;
        /**
         * cardType, examine, signupStatus and featured are plain ints; the class assigns no
         * meaning to any value and checks no range.
         */
        public int cardType;
        public int examine;
        public int signupStatus;
        /**
         * Read as stored; nothing here decrements it, so it keeps whatever value was last
         * assigned.
         */
        public int countDown;
        /**
         * meetupStatusStr and meetupStatus are set separately, so code that branches on status has
         * to pick one of the two, as neither is kept in step with the other.
         */
        public String meetupStatusStr;
        public int meetupStatus;
        /**
         * A String, not a number, so any arithmetic needs the caller to parse it and handle null
         * or non-numeric text.
         */
        public String distince;
        public int actUserCode;
        public int actUserId;
        /**
         * actNickName and actPicture form a second name-and-picture pair beside nickname and
         * picture; MeetupSignupUserInfoVoListBean repeats the act-prefixed id, name and picture
         * fields.
         */
        public String actNickName;
        public String actPicture;
        /**
         * aboutMeetupTime and aboutMeetupTimeStr are stored separately, with no conversion between
         * them here.
         */
        public int aboutMeetupTime;
        public String aboutMeetupTimeStr;
        public int featured;
        /**
         * Coordinates are Strings, so comparing or measuring with them means parsing first;
         * Double.parseDouble throws on a null or empty value.
         */
        public String gpsLongitude;
        public String gpsLatitude;
        /**
         * Both lists use the static nested types below and, like the top-level list, are null
         * until set; their getters hand back the stored lists themselves.
         */
        public List<MeetupInfoListBean> meetupInfoList;
        public List<MeetupSignupUserInfoVoListBean> meetupSignupUserInfoVoList;

        public int getAboutMeetupTime() {
            return aboutMeetupTime;
        }

        public void setAboutMeetupTime(int aboutMeetupTime) {
            this.aboutMeetupTime = aboutMeetupTime;
        }

        public String getAboutMeetupTimeStr() {
            return aboutMeetupTimeStr;
        }

        public void setAboutMeetupTimeStr(String aboutMeetupTimeStr) {
            this.aboutMeetupTimeStr = aboutMeetupTimeStr;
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

        public int getActUserCode() {
            return actUserCode;
        }

        public void setActUserCode(int actUserCode) {
            this.actUserCode = actUserCode;
        }

        public int getActUserId() {
            return actUserId;
        }

        public void setActUserId(int actUserId) {
            this.actUserId = actUserId;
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

        /**
         * Declared after its accessors; since instance fields are visible across the whole class
         * body, this placement has no effect.
         */
        public String addressSpecific;


        public String addressDetails;
        /**
         * city and county sit next to cityCode and countyCode, and province next to provinceCode;
         * each is set on its own, so a name and its code can differ.
         */
        public String city;

        /**
         * As with every int code here, 0 is both the default and a storable value, so a reader
         * cannot tell an unset code from a zero one.
         */
        public int cityCode;

        public String county;

        /**
         * Typed as Object, so its runtime class is whatever was stored; a caller must test with
         * instanceof before casting, and Java serialization of the entry throws
         * NotSerializableException if the value is not serializable.
         * MeetupSignupUserInfoVoListBean types its createTime as String, so the two are not
         * interchangeable.
         */
        public Object createTime;
        public int countyCode;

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

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int provinceCode;
        public String province;


        public String street;


        /**
         * signupNum is kept apart from the size of meetupSignupUserInfoVoList; neither is derived
         * from the other here.
         */
        public int signupNum;
        /**
         * cost is a String while costBegin and costEnd are ints, all set independently; no code
         * here checks that costBegin is at most costEnd or builds cost from them.
         */
        public String cost;
        public int costType;
        public int costBegin;
        public int costEnd;
        /**
         * Held as a String, so arithmetic on it requires parsing and handling of null.
         */
        public String viewsIncr;

        public int getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserCode() {
            return userCode;
        }

        public void setUserCode(int userCode) {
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getBeginTimeFormat() {
            return beginTimeFormat;
        }

        public void setBeginTimeFormat(String beginTimeFormat) {
            this.beginTimeFormat = beginTimeFormat;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSignupDeadline() {
            return signupDeadline;
        }

        public void setSignupDeadline(String signupDeadline) {
            this.signupDeadline = signupDeadline;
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

        public String getDetailedContent() {
            return detailedContent;
        }

        public void setDetailedContent(String detailedContent) {
            this.detailedContent = detailedContent;
        }

        public String getMeetupDetailPageUrl() {
            return meetupDetailPageUrl;
        }

        public void setMeetupDetailPageUrl(String meetupDetailPageUrl) {
            this.meetupDetailPageUrl = meetupDetailPageUrl;
        }

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
        }

        public String getEncryptMeetupId() {
            return encryptMeetupId;
        }

        public void setEncryptMeetupId(String encryptMeetupId) {
            this.encryptMeetupId = encryptMeetupId;
        }

        public int getPassNum() {
            return passNum;
        }

        public void setPassNum(int passNum) {
            this.passNum = passNum;
        }


        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getExamine() {
            return examine;
        }

        public void setExamine(int examine) {
            this.examine = examine;
        }

        public int getSignupStatus() {
            return signupStatus;
        }

        public void setSignupStatus(int signupStatus) {
            this.signupStatus = signupStatus;
        }

        public int getSignupNum() {
            return signupNum;
        }

        public void setSignupNum(int signupNum) {
            this.signupNum = signupNum;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public int getCostType() {
            return costType;
        }

        public void setCostType(int costType) {
            this.costType = costType;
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

        public String getViewsIncr() {
            return viewsIncr;
        }

        public void setViewsIncr(String viewsIncr) {
            this.viewsIncr = viewsIncr;
        }

        public int getCountDown() {
            return countDown;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        public String getMeetupStatusStr() {
            return meetupStatusStr;
        }

        public void setMeetupStatusStr(String meetupStatusStr) {
            this.meetupStatusStr = meetupStatusStr;
        }

        public int getMeetupStatus() {
            return meetupStatus;
        }

        public void setMeetupStatus(int meetupStatus) {
            this.meetupStatus = meetupStatus;
        }

        public String getDistince() {
            return distince;
        }

        public void setDistince(String distince) {
            this.distince = distince;
        }

        public int getFeatured() {
            return featured;
        }

        public void setFeatured(int featured) {
            this.featured = featured;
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

        public List<MeetupInfoListBean> getMeetupInfoList() {
            return meetupInfoList;
        }

        public void setMeetupInfoList(List<MeetupInfoListBean> meetupInfoList) {
            this.meetupInfoList = meetupInfoList;
        }

        public List<MeetupSignupUserInfoVoListBean> getMeetupSignupUserInfoVoList() {
            return meetupSignupUserInfoVoList;
        }

        public void setMeetupSignupUserInfoVoList(List<MeetupSignupUserInfoVoListBean> meetupSignupUserInfoVoList) {
            this.meetupSignupUserInfoVoList = meetupSignupUserInfoVoList;
        }

    }

    /**
     * A media item for a meetup. Like the enclosing classes, it implements Serializable.
     */
    public static class MeetupInfoListBean implements Serializable {

        /**
         * meetupId here is a separate copy from the parent entry's meetupId; nothing links them,
         * so an item's value can differ from that of the entry holding it.
         */
        public int meetupInfoId;
        public int meetupId;
        public int type;
        /**
         * middleUrl and bigUrl are separate Strings, and either can be null while the other is
         * set.
         */
        public String middleUrl;
        public String bigUrl;
        /**
         * sort is only stored; the list keeps the order it was given, so a caller that wants items
         * ordered by this value must sort them itself.
         */
        public int sort;
        /**
         * videoCover is null unless set, whatever type holds; the class does not tie the two
         * together.
         */
        public String videoCover;

        public int getMeetupInfoId() {
            return meetupInfoId;
        }

        public void setMeetupInfoId(int meetupInfoId) {
            this.meetupInfoId = meetupInfoId;
        }

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMiddleUrl() {
            return middleUrl;
        }

        public void setMiddleUrl(String middleUrl) {
            this.middleUrl = middleUrl;
        }

        public String getBigUrl() {
            return bigUrl;
        }

        public void setBigUrl(String bigUrl) {
            this.bigUrl = bigUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }
    }

    /**
     * A user who signed up for a meetup. It implements Serializable as well, so its
     * presence in the list does not stop the parent entry from being serialized.
     */
    public static class MeetupSignupUserInfoVoListBean implements Serializable {

        /**
         * The first six fields match the user fields of ActivitiesMeetupIndexVo by name and type,
         * but the classes share no supertype, so values must be copied field by field between
         * them.
         */
        public int userId;
        public int userCode;
        public String nickname;
        public String picture;
        public int age;
        public int sex;
        public String signature;
        /**
         * status is an int kept apart from the parent's signupStatus and meetupStatus; nothing
         * here keeps them in step.
         */
        public int status;

        /**
         * Accessors and fields alternate in this class; Java resolves each field whether it is
         * declared above or below its accessor.
         */
        public int getTogetherNum() {
            return togetherNum;
        }

        public void setTogetherNum(int togetherNum) {
            this.togetherNum = togetherNum;
        }

        public int togetherNum;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String inviteCode;

        /**
         * An int rather than a boolean, so a caller comparing it must choose which values count;
         * the class itself gives meaning to none.
         */
        public int hasBlack;

        public int getHasBlack() {
            return hasBlack;
        }

        public void setHasBlack(int hasBlack) {
            this.hasBlack = hasBlack;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserCode() {
            return userCode;
        }

        public void setUserCode(int userCode) {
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
        }

        /**
         * Independent of the parent entry's meetupId, like the one in MeetupInfoListBean.
         */
        public int meetupId;

        public String getSignupTimeStr() {
            return signupTimeStr;
        }

        public void setSignupTimeStr(String signupTimeStr) {
            this.signupTimeStr = signupTimeStr;
        }

        public String signupTimeStr;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * A String here, unlike the Object-typed createTime in ActivitiesMeetupIndexVo, so code
         * reading both must handle them differently.
         */
        public String createTime;

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        /**
         * examineTime and examineTimeFormat are stored separately with no conversion between them.
         */
        public String examineTime;

        public String getExamineTimeFormat() {
            return examineTimeFormat;
        }

        public void setExamineTimeFormat(String examineTimeFormat) {
            this.examineTimeFormat = examineTimeFormat;
        }

        public String examineTimeFormat;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String mobile;

        public int getActUserId() {
            return actUserId;
        }

        public void setActUserId(int actUserId) {
            this.actUserId = actUserId;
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

        /**
         * Returns the raw Object reference; a caller must test its runtime type before casting.
         */
        public Object getActivitiesUserVo() {
            return activitiesUserVo;
        }

        public void setActivitiesUserVo(Object activitiesUserVo) {
            this.activitiesUserVo = activitiesUserVo;
        }

        public int actUserId;
        public String actNickName;
        public String actPicture;
        /**
         * Object-typed, so Java serialization of a signup entry, and of the list and bean holding
         * it, throws NotSerializableException if a non-serializable value is stored here.
         */
        public Object activitiesUserVo;

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public int cityCode;

        public int getRealNameStatus() {
            return realNameStatus;
        }

        public void setRealNameStatus(int realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public int realNameStatus;

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String school;
    }
}
