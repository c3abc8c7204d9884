/*
 * Carries one meetup record, with its media entries and its signed-up users, as Android Parcelable
 * objects so the record can be written into a Parcel and rebuilt from it. Each of the three
 * classes pairs writeToParcel with a protected Parcel constructor that reads the same fields in
 * the same order and with the same types, plus a static CREATOR that calls that constructor. The
 * outer record writes its two lists with writeTypedList and rebuilds them through the nested
 * classes' CREATORs, so the nested layouts are embedded inside the outer one. Apart from
 * parcelling and constructors, each method is a plain getter or setter with no checks.
 */
package com.evrelin.lib_common.bean.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeetupVo implements Parcelable {
    /**
     * Numeric counterpart of aboutMeetupTimeStr; the two are stored and parcelled separately, and
     * no setter keeps them in step.
     */
    private int aboutMeetupTime;
    private String addressDetails;
    /**
     * beginTime and beginTimeFormat are independent strings; nothing here derives one from the
     * other.
     */
    private String beginTime;
    private String beginTimeFormat;
    private String bgColor;
    private String city;
    /**
     * cost is text while costBegin, costEnd and costType below are ints; the class does not
     * compare costBegin with costEnd or check the text against them.
     */
    private String cost;
    private int cityCode;
    private int costBegin;
    private int costEnd;
    private int costType;
    private String county;
    private int countyCode;
    private String distince; //距离
    private int examineType;
    /**
     * hasInvite, online, featured and the other int flags are plain ints rather than booleans, so
     * any value set is kept and parcelled unchanged.
     */
    private int hasInvite;
    private int meetupId;
    private int meetupNum;
    /**
     * meetupStatus and meetupStatusStr are kept separately; setting one leaves the other
     * unchanged.
     */
    private int meetupStatus;
    private String meetupStatusStr;
    private String meetupTitle;
    private String meetupType;
    private int meetupTypeId;
    private String meetupTypePicture;
    private String nickname;
    private int online;
    /**
     * passNum, signupNum and meetupNum are independent ints; none is checked against another or
     * against the size of meetupSignupUserInfoVoList.
     */
    private int passNum;
    private String picture;
    private String poster;
    private String province;
    private int provinceCode;
    private String recommendReason;
    /**
     * The only double field; it is parcelled with writeDouble and read with readDouble, so its
     * type and position must change together in both methods.
     */
    private double score;
    private int signupNum;
    private int status;
    private String street;
    private int userCode;
    private int userId;
    /**
     * meetupNumStr is not derived from meetupNum; each is parcelled on its own.
     */
    private String meetupNumStr;
    private String detailedContent;

    /**
     * Both lists may be null; a null list is written with a negative length and read back as null.
     */
    private List<MeetUpInfoDtoItem> meetupInfoList;
    private String signature; //个性签名
    private int sex;
    private List<MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList;//报名的用户
    private int featured;//是否推荐
    /**
     * The only long field, parcelled with writeLong; making it an int would need matching changes
     * in writeToParcel and the Parcel constructor, or every later field would be read from the
     * wrong position.
     */
    private long countDown;
    private int signupStatus; //报名状态

    private String tid;
    private String actPicture;
    private int actUserId;
    private String actNickName;
    private String aboutMeetupTimeStr;
    private String viewsIncr;
    private int cardType;

    public String getMeetupDetailPageUrl() {
        return meetupDetailPageUrl;
    }

    public void setMeetupDetailPageUrl(String meetupDetailPageUrl) {
        this.meetupDetailPageUrl = meetupDetailPageUrl;
    }

    /**
     * Declared after its accessors, which Java allows; it is the last value written and read, so a
     * new field appended after it keeps the earlier layout intact.
     */
    private String meetupDetailPageUrl;//聚会详情pageUrl

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getViewsIncr() {
        return viewsIncr;
    }

    public void setViewsIncr(String viewsIncr) {
        this.viewsIncr = viewsIncr;
    }

    public String getAboutMeetupTimeStr() {
        return aboutMeetupTimeStr;
    }

    public void setAboutMeetupTimeStr(String aboutMeetupTimeStr) {
        this.aboutMeetupTimeStr = aboutMeetupTimeStr;
    }

    public String getActPicture() {
        return actPicture;
    }

    public void setActPicture(String actPicture) {
        this.actPicture = actPicture;
    }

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


    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getSignupStatus() {
        return signupStatus;
    }

    public void setSignupStatus(int signupStatus) {
        this.signupStatus = signupStatus;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public int getFeatured() {
        return featured;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public List<MeetupSignupUserInfoVoListItem> getMeetupSignupUserInfoVoList() {
        return meetupSignupUserInfoVoList;
    }

    public void setMeetupSignupUserInfoVoList(List<MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList) {
        this.meetupSignupUserInfoVoList = meetupSignupUserInfoVoList;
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

    public List<MeetUpInfoDtoItem> getMeetupInfoList() {
        return meetupInfoList;
    }

    public void setMeetupInfoList(List<MeetUpInfoDtoItem> meetupInfoList) {
        this.meetupInfoList = meetupInfoList;
    }

    public String getDetailedContent() {
        return detailedContent;
    }

    public void setDetailedContent(String detailedContent) {
        this.detailedContent = detailedContent;
    }

    public String getMeetupNumStr() {
        return meetupNumStr;
    }

    public void setMeetupNumStr(String meetupNumStr) {
        this.meetupNumStr = meetupNumStr;
    }

    public int getAboutMeetupTime() {
        return aboutMeetupTime;
    }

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

    public String getDistince() {
        return distince;
    }

    public void setDistince(String distince) {
        this.distince = distince;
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

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getSignupNum() {
        return signupNum;
    }

    public void setSignupNum(int signupNum) {
        this.signupNum = signupNum;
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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Returns 0 because no parcelled field is a file descriptor; the nested classes do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First value of the layout; the constructor's first read is readInt to match.
        dest.writeInt(this.aboutMeetupTime);
        dest.writeString(this.addressDetails);
        dest.writeString(this.beginTime);
        dest.writeString(this.beginTimeFormat);
        dest.writeString(this.bgColor);
        dest.writeString(this.city);
        dest.writeString(this.cost);
        dest.writeInt(this.cityCode);
        dest.writeInt(this.costBegin);
        dest.writeInt(this.costEnd);
        dest.writeInt(this.costType);
        dest.writeString(this.county);
        dest.writeInt(this.countyCode);
        dest.writeString(this.distince);
        dest.writeInt(this.examineType);
        dest.writeInt(this.hasInvite);
        dest.writeInt(this.meetupId);
        dest.writeInt(this.meetupNum);
        dest.writeInt(this.meetupStatus);
        dest.writeString(this.meetupStatusStr);
        dest.writeString(this.meetupTitle);
        dest.writeString(this.meetupType);
        dest.writeInt(this.meetupTypeId);
        dest.writeString(this.meetupTypePicture);
        dest.writeString(this.nickname);
        dest.writeInt(this.online);
        dest.writeInt(this.passNum);
        dest.writeString(this.picture);
        dest.writeString(this.poster);
        dest.writeString(this.province);
        dest.writeInt(this.provinceCode);
        dest.writeString(this.recommendReason);
        dest.writeDouble(this.score);
        dest.writeInt(this.signupNum);
        dest.writeInt(this.status);
        dest.writeString(this.street);
        dest.writeInt(this.userCode);
        dest.writeInt(this.userId);
        dest.writeString(this.meetupNumStr);
        dest.writeString(this.detailedContent);
        // Writes the list length and then each element through its own writeToParcel; it must be
        // read at the same position with MeetUpInfoDtoItem.CREATOR, as the constructor does.
        dest.writeTypedList(this.meetupInfoList);
        dest.writeString(this.signature);
        dest.writeInt(this.sex);
        // Same scheme as meetupInfoList, read back with MeetupSignupUserInfoVoListItem.CREATOR.
        dest.writeTypedList(this.meetupSignupUserInfoVoList);
        dest.writeInt(this.featured);
        // countDown is the only value written with writeLong, so its read must be readLong at this
        // same position.
        dest.writeLong(this.countDown);
        dest.writeInt(this.signupStatus);
        dest.writeString(this.tid);
        dest.writeString(this.actPicture);
        dest.writeInt(this.actUserId);
        dest.writeString(this.actNickName);
        dest.writeString(this.aboutMeetupTimeStr);
        dest.writeString(this.viewsIncr);
        dest.writeInt(this.cardType);
        // Last value of the layout; the constructor also reads it last, so new fields can be
        // appended after both this write and the matching read.
        dest.writeString(this.meetupDetailPageUrl);
    }

    /**
     * Leaves all fields at Java defaults: zero ints, 0.0 for score, and null for the strings and
     * both lists.
     */
    public MeetupVo() {
    }

    /**
     * Rebuilds a record by reading fields in exactly the order writeToParcel wrote them; the reads
     * must never be reordered apart from the writes. A string written as null comes back as null.
     */
    protected MeetupVo(Parcel in) {
        this.aboutMeetupTime = in.readInt();
        this.addressDetails = in.readString();
        this.beginTime = in.readString();
        this.beginTimeFormat = in.readString();
        this.bgColor = in.readString();
        this.city = in.readString();
        this.cost = in.readString();
        this.cityCode = in.readInt();
        this.costBegin = in.readInt();
        this.costEnd = in.readInt();
        this.costType = in.readInt();
        this.county = in.readString();
        this.countyCode = in.readInt();
        this.distince = in.readString();
        this.examineType = in.readInt();
        this.hasInvite = in.readInt();
        this.meetupId = in.readInt();
        this.meetupNum = in.readInt();
        this.meetupStatus = in.readInt();
        this.meetupStatusStr = in.readString();
        this.meetupTitle = in.readString();
        this.meetupType = in.readString();
        this.meetupTypeId = in.readInt();
        this.meetupTypePicture = in.readString();
        this.nickname = in.readString();
        this.online = in.readInt();
        this.passNum = in.readInt();
        this.picture = in.readString();
        this.poster = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readInt();
        this.recommendReason = in.readString();
        this.score = in.readDouble();
        this.signupNum = in.readInt();
        this.status = in.readInt();
        this.street = in.readString();
        this.userCode = in.readInt();
        this.userId = in.readInt();
        this.meetupNumStr = in.readString();
        this.detailedContent = in.readString();
        // createTypedArrayList builds a new ArrayList using the nested CREATOR for each element,
        // or returns null when the written list was null.
        this.meetupInfoList = in.createTypedArrayList(MeetUpInfoDtoItem.CREATOR);
        this.signature = in.readString();
        this.sex = in.readInt();
        this.meetupSignupUserInfoVoList = in.createTypedArrayList(MeetupSignupUserInfoVoListItem.CREATOR);
        this.featured = in.readInt();
        this.countDown = in.readLong();
        this.signupStatus = in.readInt();
        this.tid = in.readString();
        this.actPicture = in.readString();
        this.actUserId = in.readInt();
        this.actNickName = in.readString();
        this.aboutMeetupTimeStr = in.readString();
        this.viewsIncr = in.readString();
        this.cardType = in.readInt();
        this.meetupDetailPageUrl = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<MeetupVo> CREATOR = new Parcelable.Creator<MeetupVo>() {
        @Override
        public MeetupVo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes exactly the values
            // writeToParcel produced.
            return new MeetupVo(source);
        }

        @Override
        public MeetupVo[] newArray(int size) {
            return new MeetupVo[size];
        }
    };


    /**
     * 报名的用户
     */
    public static class MeetupSignupUserInfoVoListItem implements Parcelable {

        /**
         * Fields of one signed-up user, parcelled in declaration order with examineTimeFormat and
         * hasBlack appended last, the same order the Parcel constructor reads.
         */
        private int age;
        private String createTime;
        private String examineTime;
        private int meetupId;
        private String nickname;
        private String picture;
        private int realNameStatus;
        private int sex;
        private int status;
        private String type;
        private String updateTime;
        private int userCode;
        private int userId;
        /**
         * birthday and age are stored independently; nothing here computes age from birthday.
         */
        private String birthday;
        private String signupTimeStr;
        private String examineTimeFormat;
        private int hasBlack; //是否被拉黑

        /**
         * Leaves every field at its default, null strings and zero ints, until the setters run.
         */
        public MeetupSignupUserInfoVoListItem() {
        }

        public int getHasBlack() {
            return hasBlack;
        }

        public void setHasBlack(int hasBlack) {
            this.hasBlack = hasBlack;
        }

        public void setExamineTimeFormat(String examineTimeFormat) {
            this.examineTimeFormat = examineTimeFormat;
        }

        public String getExamineTimeFormat() {
            return examineTimeFormat;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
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

        public int getRealNameStatus() {
            return realNameStatus;
        }

        public void setRealNameStatus(int realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSignupTimeStr() {
            return signupTimeStr;
        }

        public void setSignupTimeStr(String signupTimeStr) {
            this.signupTimeStr = signupTimeStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.age);
            dest.writeString(this.createTime);
            dest.writeString(this.examineTime);
            dest.writeInt(this.meetupId);
            dest.writeString(this.nickname);
            dest.writeString(this.picture);
            dest.writeInt(this.realNameStatus);
            dest.writeInt(this.sex);
            dest.writeInt(this.status);
            dest.writeString(this.type);
            dest.writeString(this.updateTime);
            dest.writeInt(this.userCode);
            dest.writeInt(this.userId);
            dest.writeString(this.birthday);
            dest.writeString(this.signupTimeStr);
            dest.writeString(this.examineTimeFormat);
            dest.writeInt(this.hasBlack);
        }

        /**
         * Mirror of writeToParcel, reached through CREATOR when MeetupVo's constructor rebuilds
         * meetupSignupUserInfoVoList.
         */
        protected MeetupSignupUserInfoVoListItem(Parcel in) {
            this.age = in.readInt();
            this.createTime = in.readString();
            this.examineTime = in.readString();
            this.meetupId = in.readInt();
            this.nickname = in.readString();
            this.picture = in.readString();
            this.realNameStatus = in.readInt();
            this.sex = in.readInt();
            this.status = in.readInt();
            this.type = in.readString();
            this.updateTime = in.readString();
            this.userCode = in.readInt();
            this.userId = in.readInt();
            this.birthday = in.readString();
            this.signupTimeStr = in.readString();
            this.examineTimeFormat = in.readString();
            this.hasBlack = in.readInt();
        }

        /**
         * MeetupVo passes this to createTypedArrayList; newArray returns null-filled arrays.
         */
        public static final Parcelable.Creator<MeetupSignupUserInfoVoListItem> CREATOR = new Parcelable.Creator<MeetupSignupUserInfoVoListItem>() {
            @Override
            public MeetupSignupUserInfoVoListItem createFromParcel(Parcel source) {
                return new MeetupSignupUserInfoVoListItem(source);
            }

            @Override
            public MeetupSignupUserInfoVoListItem[] newArray(int size) {
                return new MeetupSignupUserInfoVoListItem[size];
            }
        };
    }


    /**
     * One media entry of a meetup: the three URL strings are plain fields, checkId, meetupInfoId,
     * sort and status are boxed Integers that may be null, and type is a primitive int that
     * defaults to 0.
     */
    public static class MeetUpInfoDtoItem implements Parcelable {

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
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

        /**
         * Primitive, so it always has a value and is parcelled with writeInt, unlike the boxed
         * fields below.
         */
        private int type;
        /**
         * Boxed so an absent value stays null instead of becoming 0, which is why writeToParcel
         * uses writeValue for these four fields.
         */
        private Integer checkId;
        private String middleUrl;
        private Integer meetupInfoId;
        private Integer sort;
        private Integer status;
        private String bigUrl;
        private String videoCover;


        public MeetUpInfoDtoItem() {
        }


        /**
         * Stores content in middleUrl; bigUrl, videoCover and all boxed fields stay null. For
         * example, new MeetUpInfoDtoItem(url, 1) gives middleUrl=url, type=1 and checkId=null.
         */
        public MeetUpInfoDtoItem(String content, int type) {
            this.middleUrl = content;
            this.type = type;
        }

        /**
         * Same as the two-argument form but also sets checkId, which may be passed as null.
         */
        public MeetUpInfoDtoItem(Integer checkId, String content, int type) {
            this.checkId = checkId;
            this.middleUrl = content;
            this.type = type;
        }

        /**
         * Sets every field except bigUrl and videoCover, which stay null until their setters are
         * called.
         */
        public MeetUpInfoDtoItem(Integer checkId, String middleUrl, Integer meetupInfoId, Integer sort, Integer status, int type) {
            this.checkId = checkId;
            this.middleUrl = middleUrl;
            this.meetupInfoId = meetupInfoId;
            this.sort = sort;
            this.status = status;
            this.type = type;
        }

        public Integer getCheckId() {
            return checkId;
        }

        public void setCheckId(Integer checkId) {
            this.checkId = checkId;
        }


        public Integer getMeetupInfoId() {
            return meetupInfoId;
        }

        public void setMeetupInfoId(Integer meetupInfoId) {
            this.meetupInfoId = meetupInfoId;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // writeValue writes a type tag before the value, so a null Integer is stored as a null
            // tag and read back as null; this order differs from declaration order but matches the
            // Parcel constructor exactly.
            dest.writeValue(this.checkId);
            dest.writeString(this.middleUrl);
            dest.writeValue(this.meetupInfoId);
            dest.writeValue(this.sort);
            dest.writeValue(this.status);
            // type is written as a raw int and must be read with readInt at the same position.
            dest.writeInt(this.type);
            // bigUrl and videoCover are the last two values of this item's layout, and either may
            // be null.
            dest.writeString(this.bigUrl);
            dest.writeString(this.videoCover);
        }

        protected MeetUpInfoDtoItem(Parcel in) {

            // readValue returns the boxed value or null as written; the cast to Integer holds
            // because only Integers or nulls are written into these four slots.
            this.checkId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.middleUrl = in.readString();
            this.meetupInfoId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.type = in.readInt();
            this.bigUrl = in.readString();
            this.videoCover = in.readString();
        }

        /**
         * Creator resolves to Parcelable.Creator, inherited as a member type through implementing
         * Parcelable; MeetupVo passes this CREATOR to createTypedArrayList for meetupInfoList.
         */
        public static final Creator<MeetUpInfoDtoItem> CREATOR = new Creator<MeetUpInfoDtoItem>() {
            @Override
            public MeetUpInfoDtoItem createFromParcel(Parcel source) {
                return new MeetUpInfoDtoItem(source);
            }

            @Override
            public MeetUpInfoDtoItem[] newArray(int size) {
                return new MeetUpInfoDtoItem[size];
            }
        };
    }

}
