/*
 * Holds the data of one meetup activity, along with nested types for friend invite entries,
 * content blocks, signed-up users and a linked source meetup, and lets all of them travel through
 * Android Parcels. Each class writes its fields in writeToParcel and reads them back in its
 * protected Parcel constructor in exactly the same order, and its CREATOR calls that constructor.
 * The outer bean reuses the nested CREATORs to rebuild its lists. A few derived checks turn raw
 * status codes into booleans. Setters store whatever they are given without validation.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 活动 实体
 */
public class MeetupActiveBean implements Parcelable {
    /**
     * Kept as an int, while aboutMeetupTimeStr holds a separate text form. The two are set
     * independently, and nothing in this class keeps them in step.
     */
    private int aboutMeetupTime;//	集合时间
    private String adCode;//	adCode
    private String addressDetails;//	活动地点详细
    private String addressSpecific;//	活动地点
    private int age;//	限制条件
    private String beginTime;//	活动开始时间
    private String endTime;//	活动结束时间
    private String city;//	城市
    /**
     * Boxed so that an absent value can stay null. writeToParcel uses writeValue and the Parcel
     * constructor uses readValue for it, which keeps null distinct from 0 across a round trip.
     */
    private Integer costBegin;//	费用范围开始(小于等于0的是为固定消费金额或者随意的1是活动金额为这个范围的固定的)
    /**
     * Also boxed and parcelled with writeValue/readValue, so a null end survives a round trip
     * separately from costBegin. No code here checks that the end is at least the begin.
     */
    private Integer costEnd;//	费用范围结束
    /**
     * Starts at 0 only for a bean built with the no-argument constructor. A bean rebuilt from a
     * Parcel takes the written value instead, because the Parcel constructor overwrites the
     * initializer.
     */
    private int costType = 0;//	费用类型（0固定1范围2随意）
    private String county;//	区域
    private String detailedContent;//	活动详情
    /**
     * May be null. writeTypedList writes a null list as a marker, and createTypedArrayList turns
     * that marker back into null. A non-null list comes back as a new ArrayList whose entries are
     * rebuilt by FriendUserItem.CREATOR.
     */
    private List<FriendUserItem> friendUserIds;//	邀请人
    private int invitationStatus;//	邀请状态[10:拒绝,20:接收,30:待确定]
    private String gpsLatitude;//	详细位置纬度
    private String gpsLongitude;//	详细位置经度
    /**
     * Same element type as friendUserIds, but a separate list with its own slot in the Parcel.
     * Setting one list does not touch the other.
     */
    private List<FriendUserItem> inviteFriendUserIds;// 邀请朋友
    private int meetupId;//	活动id
    private List<MeetUpInfoDtoItem> meetupInfoList;//	活动信息
    private int meetupNum;//	活动人数
    private String meetupTitle;//	活动标题
    private String meetupType;//	活动类型
    private int meetupTypeId;//	活动类型id
    private String nickname;//	发起昵称
    private String picture;//	发起头像
    private String poster;//	海报
    private String province;//	省份
    private int realNameStatus;//	是否实名(10：实名 20：未实名)
    /**
     * Defaults to 1, whereas most other int fields here start at 0. Within this class it is read
     * only by its getter, writeToParcel and toString.
     */
    private int setting = 1;
    private int sex;//	性别(1：男)
    private String signupDeadline;//	报名截止时间
    private String street;//	街道
    private int userCode;//	发起加密id
    private int userId;//	发起用户id
    private int passNum = 0;//	已报名人数
    private int signupStatus;//	报名状态(10：已通过，20：待审核，30：未通过，40：未报名, 50 待付款)
    /**
     * isShowUnorganizedActivitiesButton compares this with 30 and also with 50, so it is the value
     * that controls that button.
     */
    private int meetupStatus;//状态（20：进行中，30：已结束，40：已取消）
    /**
     * Parcelled with writeLong/readLong, so the full 64-bit value survives. An int write on one
     * side would misalign every field after it.
     */
    private long countDown;
    private String meetupDetailUrl;
    /**
     * isCollection compares this with 10. The default 0, and any other value, counts as not
     * collected.
     */
    private int collectionStatus = 0;//收藏状态 10收藏
    private int syncMoment = 0;//	是否同步动态(10:是,20:否)
    private int signupNum;//	报名人数
    private List<MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList;//	报名人列表
    private String meetupNumStr;
    private String beginTimeFormat;
    private int ableEdit;//	是否可编辑(10:是,20:否)
    private String bgColor; //背景颜色
    private String addressPoiName;
    private int cityCode;
    private int examine;
    private String tid;
    private String createTimeFormat;
    private String signature;
    private int featured;
    private String distince;
    private String actPicture;//活动图片
    private int actUserId;
    private String actNickName;//活动用户昵称
    /**
     * Written with writeParcelable and read with readParcelable using UserShareConfig's class
     * loader. Because the writer records the object's class name first, a null reference
     * round-trips as null.
     */
    private UserShareConfig userShareConfig;
    /**
     * Parcelled as one byte, 1 for true and 0 for false. On reading, any non-zero byte becomes
     * true. isCurrentUserHasAttention and getIsCurrentUserHasAttention both return this field.
     */
    private boolean currentUserHasAttention = false;// 是否当前用户是否关注发布者
    private String problem;//	报名回答问题
    private int signup;//	是否可报名( 0否 1是)
    private String activityUserUrl;//活动发布者（详先接口返回  首页返回的null）
    private String qrCodeUrl;//生成海报 包含二维码
    private String aboutMeetupTimeStr;// 活动集合时间
    /**
     * isHasFromMeetupInfo reports whether this is non-null. It is parcelled as a whole object
     * through writeParcelable, after fromMeetupId.
     */
    private FromMeetupInfo fromMeetupInfo;//活动信息
    private int fromMeetupId;
    /**
     * Entries are FromMeetupInfo objects, rebuilt from a Parcel with FromMeetupInfo.CREATOR.
     * isHasSubclassMeetupList treats null and empty the same.
     */
    private List<FromMeetupInfo> subclassMeetupList;//多个同款子类集合
    private String viewsIncr;//是否置顶
    private String externalLink;//报名链接
    private String chatroomId;//聊天室id
    /**
     * This is the last field written and read in the Parcel. Any new field must be added at the
     * same position in both writeToParcel and the Parcel constructor, or every later value will be
     * read into the wrong field.
     */
    private String cost;//	报名费用描述信息

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getViewsIncr() {
        return viewsIncr;
    }

    public void setViewsIncr(String viewsIncr) {
        this.viewsIncr = viewsIncr;
    }

    public List<FromMeetupInfo> getSubclassMeetupList() {
        return subclassMeetupList;
    }

    public int getFromMeetupId() {
        return fromMeetupId;
    }

    public void setFromMeetupId(int fromMeetupId) {
        this.fromMeetupId = fromMeetupId;
    }

    public void setSubclassMeetupList(List<FromMeetupInfo> subclassMeetupList) {
        this.subclassMeetupList = subclassMeetupList;
    }

    /**
     * Returns true only for a non-null list with at least one entry. The null test runs first so
     * size() is never called on null. For example, null gives false, an empty list gives false,
     * and a list of two gives true.
     */
    public boolean isHasSubclassMeetupList() {
        return subclassMeetupList != null && subclassMeetupList.size() > 0;
    }

    /**
     * Any meetupTypeId other than 1 counts here, including the default 0 of a fresh bean. This is
     * the exact negation of isActivitiesCode.
     */
    public boolean isUnorganizedActivities() {
        return this.meetupTypeId != 1;
    }


    /**
     * Combines two checks. For example, meetupStatus 20 with meetupTypeId 2 gives true,
     * meetupStatus 30 or 50 gives false whatever the type, and meetupStatus 20 with meetupTypeId 1
     * gives false because isUnorganizedActivities fails. A fresh bean, with status 0 and type 0,
     * gives true.
     */
    public boolean isShowUnorganizedActivitiesButton() {
        if (this.meetupStatus != 30 && this.meetupStatus != 50 ){
            return isUnorganizedActivities();
        }
        return false;
    }


    public FromMeetupInfo getFromMeetupInfo() {
        return fromMeetupInfo;
    }

    public void setFromMeetupInfo(FromMeetupInfo fromMeetupInfo) {
        this.fromMeetupInfo = fromMeetupInfo;
    }

    public String getAboutMeetupTimeStr() {
        return aboutMeetupTimeStr;
    }

    public void setAboutMeetupTimeStr(String aboutMeetupTimeStr) {
        this.aboutMeetupTimeStr = aboutMeetupTimeStr;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getActivityUserUrl() {
        return activityUserUrl;
    }

    public void setActivityUserUrl(String activityUserUrl) {
        this.activityUserUrl = activityUserUrl;
    }

    /**
     * Returns the same field as getIsCurrentUserHasAttention. Both reflect whatever
     * setCurrentUserHasAttention last stored, or the byte read from a Parcel.
     */
    public boolean isCurrentUserHasAttention() {
        return currentUserHasAttention;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public int getSignup() {
        return signup;
    }

    public void setSignup(int signup) {
        this.signup = signup;
    }

    /**
     * True only when meetupTypeId is exactly 1. Because isUnorganizedActivities is its negation,
     * exactly one of the two is true for any bean.
     */
    public boolean isActivitiesCode() {
        return meetupTypeId == 1;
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

    public int getFeatured() {
        return featured;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public String getDistince() {
        return distince;
    }

    public void setDistince(String distince) {
        this.distince = distince;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    /**
     * A second accessor for currentUserHasAttention, identical in result to
     * isCurrentUserHasAttention.
     */
    public boolean getIsCurrentUserHasAttention() {
        return currentUserHasAttention;
    }

    public void setCurrentUserHasAttention(boolean currentUserHasAttention) {
        this.currentUserHasAttention = currentUserHasAttention;

    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddressPoiName() {
        return addressPoiName;
    }

    public void setAddressPoiName(String addressPoiName) {
        this.addressPoiName = addressPoiName;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getAbleEdit() {
        return ableEdit;
    }

    public void setAbleEdit(int ableEdit) {
        this.ableEdit = ableEdit;
    }

    public void setSignupNum(int signupNum) {
        this.signupNum = signupNum;
    }

    public int getSignupNum() {
        return signupNum;
    }


    public void setSyncMoment(int syncMoment) {
        this.syncMoment = syncMoment;
    }

    public int getSyncMoment() {
        return syncMoment;

    }

    public int getAboutMeetupTime() {
        return aboutMeetupTime;
    }

    /**
     * True only for sex equal to 1. Values such as 0 or 2 give false. The signed-up user entries
     * below describe sex with other codes and have no such check.
     */
    public boolean isMan() {
        return sex == 1;
    }

    /**
     * A plain null test. It says nothing about whether fromMeetupId is set.
     */
    public boolean isHasFromMeetupInfo() {
        return fromMeetupInfo != null;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public int getSignupStatus() {
        return signupStatus;
    }

    public void setSignupStatus(int signupStatus) {
        this.signupStatus = signupStatus;
    }

    public int getMeetupStatus() {
        return meetupStatus;
    }

    public void setMeetupStatus(int meetupStatus) {
        this.meetupStatus = meetupStatus;
    }

    public void setAboutMeetupTime(int aboutMeetupTime) {
        this.aboutMeetupTime = aboutMeetupTime;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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


    public UserShareConfig getUserShareConfig() {
        return userShareConfig;
    }

    public void setUserShareConfig(UserShareConfig userShareConfig) {
        this.userShareConfig = userShareConfig;
    }

    public int getInvitationStatus() {
        return invitationStatus;
    }

    public void setInvitationStatus(int invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getDetailedContent() {
        return detailedContent;
    }

    public void setDetailedContent(String detailedContent) {
        this.detailedContent = detailedContent;
    }

    public List<FriendUserItem> getFriendUserIds() {
        return friendUserIds;
    }

    public void setFriendUserIds(List<FriendUserItem> friendUserIds) {
        this.friendUserIds = friendUserIds;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public List<FriendUserItem> getInviteFriendUserIds() {
        return inviteFriendUserIds;
    }

    public void setInviteFriendUserIds(List<FriendUserItem> inviteFriendUserIds) {
        this.inviteFriendUserIds = inviteFriendUserIds;
    }

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public List<MeetUpInfoDtoItem> getMeetupInfoList() {
        return meetupInfoList;
    }

    public void setMeetupInfoList(List<MeetUpInfoDtoItem> meetupInfoList) {
        this.meetupInfoList = meetupInfoList;
    }

    public int getMeetupNum() {
        return meetupNum;
    }

    public void setMeetupNum(int meetupNum) {
        this.meetupNum = meetupNum;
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

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignupDeadline() {
        return signupDeadline;
    }

    public void setSignupDeadline(String signupDeadline) {
        this.signupDeadline = signupDeadline;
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


    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getMeetupDetailUrl() {
        return meetupDetailUrl;
    }

    public void setMeetupDetailUrl(String meetupDetailUrl) {
        this.meetupDetailUrl = meetupDetailUrl;
    }

    /**
     * True only when collectionStatus is exactly 10. The field's initial value of 0 gives false
     * until a setter or Parcel supplies 10.
     */
    public boolean isCollection() {
        return collectionStatus == 10;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public List<MeetupSignupUserInfoVoListItem> getMeetupSignupUserInfoVoList() {
        return meetupSignupUserInfoVoList;
    }

    public void setMeetupSignupUserInfoVoList(List<MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList) {
        this.meetupSignupUserInfoVoList = meetupSignupUserInfoVoList;
    }

    public void setMeetupNumStr(String meetupNumStr) {
        this.meetupNumStr = meetupNumStr;
    }

    public String getMeetupNumStr() {
        return meetupNumStr;
    }

    public void setBeginTimeFormat(String beginTimeFormat) {
        this.beginTimeFormat = beginTimeFormat;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    /**
     * Pairs an invite flag with an invited user's id. The two-argument constructor builds entries
     * directly, and the protected one rebuilds them from a Parcel. Both ints are parcelled in
     * declaration order.
     */
    public static class FriendUserItem implements Parcelable {
        /**
         * 是否邀请(10:否,20:是)
         */
        private int hasInvite;
        /**
         * 被邀请人id
         */
        private int inviteUserId;

        /**
         * Leaves both fields at 0. Callers then fill them through the setters.
         */
        public FriendUserItem() {

        }

        public FriendUserItem(int hasInvite, int inviteUserId) {
            this.hasInvite = hasInvite;
            this.inviteUserId = inviteUserId;
        }

        public int getHasInvite() {
            return hasInvite;
        }

        public void setHasInvite(int hasInvite) {
            this.hasInvite = hasInvite;
        }

        public int getInviteUserId() {
            return inviteUserId;
        }

        public void setInviteUserId(int inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as hasInvite then inviteUserId. The Parcel constructor reads in the same
            // order, so swapping only one side would exchange the two values on every round trip.
            dest.writeInt(this.hasInvite);
            dest.writeInt(this.inviteUserId);
        }

        protected FriendUserItem(Parcel in) {
            this.hasInvite = in.readInt();
            this.inviteUserId = in.readInt();
        }

        /**
         * The outer Parcel constructor passes this to createTypedArrayList for both friendUserIds
         * and inviteFriendUserIds. newArray only allocates an array of the requested size.
         */
        public static final Creator<FriendUserItem> CREATOR = new Creator<FriendUserItem>() {
            @Override
            public FriendUserItem createFromParcel(Parcel source) {
                return new FriendUserItem(source);
            }

            @Override
            public FriendUserItem[] newArray(int size) {
                return new FriendUserItem[size];
            }
        };

        @Override
        public String toString() {
            return "FriendUserItem{" +
                    "hasInvite=" + hasInvite +
                    ", inviteUserId=" + inviteUserId +
                    '}';
        }
    }


    /**
     * One content block of a meetup. Its boxed Integer fields may be null and are parcelled with
     * writeValue, while type and the two strings use writeInt and writeString.
     */
    public static class MeetUpInfoDtoItem implements Parcelable {
        /**
         * 勾选入口
         */
        private Integer checkId;
        /**
         * 内容
         */
        private String content;
        /**
         * 活动信息id
         */
        private Integer meetupInfoId;
        /**
         * 排序
         */
        private Integer sort;
        /**
         * 状态（10：正常，20：删除）
         */
        private Integer status;
        /**
         * 信息类型（10:文字，20：图片，30：视频）  40 join 加入
         */
        private int type;

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        /**
         * Declared after its accessors, but placed last in the Parcel. None of the constructors
         * set it, so it is filled only by setVideoCover or by the Parcel constructor.
         */
        private String videoCover;// 视频封面

        public MeetUpInfoDtoItem() {
        }

        /**
         * Sets only content and type. checkId, meetupInfoId, sort, status and videoCover stay
         * null.
         */
        public MeetUpInfoDtoItem(String content, int type) {
            this.content = content;
            this.type = type;
        }

        /**
         * Like the two-argument form, plus checkId. meetupInfoId, sort, status and videoCover stay
         * null.
         */
        public MeetUpInfoDtoItem(Integer checkId, String content, int type) {
            this.checkId = checkId;
            this.content = content;
            this.type = type;
        }

        /**
         * Sets every field except videoCover, which stays null until setVideoCover is called.
         */
        public MeetUpInfoDtoItem(Integer checkId, String content, Integer meetupInfoId, Integer sort, Integer status, int type) {
            this.checkId = checkId;
            this.content = content;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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
            // Each boxed field goes through writeValue, which stores a type tag before the value,
            // so a null checkId, meetupInfoId, sort or status is written as null rather than
            // failing.
            dest.writeValue(this.checkId);
            dest.writeString(this.content);
            dest.writeValue(this.meetupInfoId);
            dest.writeValue(this.sort);
            dest.writeValue(this.status);
            dest.writeInt(this.type);
            // videoCover is written last. It must stay last in the Parcel constructor as well, or
            // it and the other string would be read into each other's slots.
            dest.writeString(this.videoCover);
        }

        protected MeetUpInfoDtoItem(Parcel in) {
            // readValue returns the boxed value, or null when null was written, and the cast
            // restores the Integer type. The order of these reads mirrors writeToParcel field by
            // field.
            this.checkId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.content = in.readString();
            this.meetupInfoId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.type = in.readInt();
            this.videoCover = in.readString();
        }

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

        @Override
        public String toString() {
            return "MeetUpInfoDtoItem{" +
                    "checkId=" + checkId +
                    ", content='" + content + '\'' +
                    ", meetupInfoId=" + meetupInfoId +
                    ", sort=" + sort +
                    ", status=" + status +
                    ", type=" + type +
                    ", videoCover='" + videoCover + '\'' +
                    '}';
        }
    }

    /**
     * One signed-up user of a meetup. All 18 fields are parcelled, ints with writeInt and strings
     * with writeString, in declaration order.
     */
    public static class MeetupSignupUserInfoVoListItem implements Parcelable {

        private int age;//	年龄
        private String birthday;//	生日
        private String createTime;//	报名时间
        private String examineTime;//	审核时间
        private int meetupId;//	活动id
        private String nickname;//	用户昵称
        private String picture;//	用户头像
        private int realNameStatus;//	是否实名(10：实名 20：未实名)
        private int sex;//	性别(10 ：男 20：女)
        /**
         * These status codes are separate from the outer signupStatus field. This class holds them
         * as plain data and has no helper methods that interpret them.
         */
        private int status;//	状态（10：已通过，20：待审核，30：未通过，40：未报名）
        private String signupTimeStr;// 报名时间格式化
        /**
         * Kept as a String even though the comment lists numeric codes, so any comparison must be
         * made against text values.
         */
        private String type;//	报名类型（10：Aoo报名，20：app扫码报名）
        private String updateTime;//	修改时间
        private int userCode;//	用户id加密
        private int userId;//	用户id
        private String examineTimeFormat;// 审核时间 格式化
        private int hasBlack;//是否已经加入黑名单(10:已加入,20：待加入)
        private String signature;//签名

        /**
         * Leaves ints at 0 and strings at null. Setters or the Parcel constructor fill them in.
         */
        public MeetupSignupUserInfoVoListItem() {

        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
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
            // Writes follow declaration order exactly. The Parcel constructor reads in the same
            // sequence, and an int or string written in a different position would shift every
            // later field.
            dest.writeInt(this.age);
            dest.writeString(this.birthday);
            dest.writeString(this.createTime);
            dest.writeString(this.examineTime);
            dest.writeInt(this.meetupId);
            dest.writeString(this.nickname);
            dest.writeString(this.picture);
            dest.writeInt(this.realNameStatus);
            dest.writeInt(this.sex);
            dest.writeInt(this.status);
            dest.writeString(this.signupTimeStr);
            dest.writeString(this.type);
            dest.writeString(this.updateTime);
            dest.writeInt(this.userCode);
            dest.writeInt(this.userId);
            dest.writeString(this.examineTimeFormat);
            dest.writeInt(this.hasBlack);
            dest.writeString(this.signature);
        }

        /**
         * Mirrors writeToParcel line for line. For example, age is read first as an int, then
         * birthday as a string, ending with hasBlack and signature.
         */
        protected MeetupSignupUserInfoVoListItem(Parcel in) {
            this.age = in.readInt();
            this.birthday = in.readString();
            this.createTime = in.readString();
            this.examineTime = in.readString();
            this.meetupId = in.readInt();
            this.nickname = in.readString();
            this.picture = in.readString();
            this.realNameStatus = in.readInt();
            this.sex = in.readInt();
            this.status = in.readInt();
            this.signupTimeStr = in.readString();
            this.type = in.readString();
            this.updateTime = in.readString();
            this.userCode = in.readInt();
            this.userId = in.readInt();
            this.examineTimeFormat = in.readString();
            this.hasBlack = in.readInt();
            this.signature = in.readString();
        }

        public static final Creator<MeetupSignupUserInfoVoListItem> CREATOR = new Creator<MeetupSignupUserInfoVoListItem>() {
            @Override
            public MeetupSignupUserInfoVoListItem createFromParcel(Parcel source) {
                return new MeetupSignupUserInfoVoListItem(source);
            }

            @Override
            public MeetupSignupUserInfoVoListItem[] newArray(int size) {
                return new MeetupSignupUserInfoVoListItem[size];
            }
        };

        @Override
        public String toString() {
            // Lists every field except signature.
            return "MeetupSignupUserInfoVoListItem{" +
                    "age=" + age +
                    ", birthday='" + birthday + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", examineTime='" + examineTime + '\'' +
                    ", meetupId=" + meetupId +
                    ", nickname='" + nickname + '\'' +
                    ", picture='" + picture + '\'' +
                    ", realNameStatus=" + realNameStatus +
                    ", sex=" + sex +
                    ", status=" + status +
                    ", signupTimeStr='" + signupTimeStr + '\'' +
                    ", type='" + type + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", userCode=" + userCode +
                    ", userId=" + userId +
                    ", examineTimeFormat='" + examineTimeFormat + '\'' +
                    ", hasBlack=" + hasBlack +
                    '}';
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor. The nested types do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written almost in declaration order. The one exception near the end is
        // fromMeetupId, which is written before fromMeetupInfo. The Parcel constructor must follow
        // this method's order, not the order of the field declarations.
        dest.writeInt(this.aboutMeetupTime);
        dest.writeString(this.adCode);
        dest.writeString(this.addressDetails);
        dest.writeString(this.addressSpecific);
        dest.writeInt(this.age);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.city);
        // writeValue keeps a null costBegin or costEnd null, where writeInt would need an unboxed
        // value.
        dest.writeValue(this.costBegin);
        dest.writeValue(this.costEnd);
        dest.writeInt(this.costType);
        dest.writeString(this.county);
        dest.writeString(this.detailedContent);
        // writeTypedList handles null by writing a marker instead of a size. Each element writes
        // itself through its own writeToParcel, here FriendUserItem's.
        dest.writeTypedList(this.friendUserIds);
        dest.writeInt(this.invitationStatus);
        dest.writeString(this.gpsLatitude);
        dest.writeString(this.gpsLongitude);
        dest.writeTypedList(this.inviteFriendUserIds);
        dest.writeInt(this.meetupId);
        dest.writeTypedList(this.meetupInfoList);
        dest.writeInt(this.meetupNum);
        dest.writeString(this.meetupTitle);
        dest.writeString(this.meetupType);
        dest.writeInt(this.meetupTypeId);
        dest.writeString(this.nickname);
        dest.writeString(this.picture);
        dest.writeString(this.poster);
        dest.writeString(this.province);
        dest.writeInt(this.realNameStatus);
        dest.writeInt(this.setting);
        dest.writeInt(this.sex);
        dest.writeString(this.signupDeadline);
        dest.writeString(this.street);
        dest.writeInt(this.userCode);
        dest.writeInt(this.userId);
        dest.writeInt(this.passNum);
        dest.writeInt(this.signupStatus);
        dest.writeInt(this.meetupStatus);
        dest.writeLong(this.countDown);
        dest.writeString(this.meetupDetailUrl);
        dest.writeInt(this.collectionStatus);
        dest.writeInt(this.syncMoment);
        dest.writeInt(this.signupNum);
        // Elements are MeetupSignupUserInfoVoListItem and are written with that class's
        // writeToParcel.
        dest.writeTypedList(this.meetupSignupUserInfoVoList);
        dest.writeString(this.meetupNumStr);
        dest.writeString(this.beginTimeFormat);
        dest.writeInt(this.ableEdit);
        dest.writeString(this.bgColor);
        dest.writeString(this.addressPoiName);
        dest.writeInt(this.cityCode);
        dest.writeInt(this.examine);
        dest.writeString(this.tid);
        dest.writeString(this.createTimeFormat);
        dest.writeString(this.signature);
        dest.writeInt(this.featured);
        dest.writeString(this.distince);
        dest.writeString(this.actPicture);
        dest.writeInt(this.actUserId);
        dest.writeString(this.actNickName);
        // The flags are passed through to the nested object. A null userShareConfig is written as
        // a null class name and read back as null.
        dest.writeParcelable(this.userShareConfig, flags);
        // A boolean is stored as one byte here; the Parcel constructor converts it back with a
        // non-zero test.
        dest.writeByte(this.currentUserHasAttention ? (byte) 1 : (byte) 0);
        dest.writeString(this.problem);
        dest.writeInt(this.signup);
        dest.writeString(this.activityUserUrl);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.aboutMeetupTimeStr);
        // fromMeetupId precedes fromMeetupInfo, which reverses their declaration order. The Parcel
        // constructor reads them in this same order.
        dest.writeInt(this.fromMeetupId);
        dest.writeParcelable(this.fromMeetupInfo, flags);
        dest.writeTypedList(this.subclassMeetupList);
        dest.writeString(this.viewsIncr);
        dest.writeString(this.externalLink);
        dest.writeString(this.chatroomId);
        dest.writeString(this.cost);
    }

    /**
     * Leaves every field at its initializer or Java default: setting is 1, costType, passNum,
     * collectionStatus and syncMoment are 0, the boolean is false, and objects, lists and the
     * boxed cost bounds are null.
     */
    public MeetupActiveBean() {
    }

    /**
     * Field initializers run before these reads and are then overwritten. For example, setting
     * becomes whatever int was written, not 1. Each read must match the type and position used in
     * writeToParcel.
     */
    protected MeetupActiveBean(Parcel in) {
        this.aboutMeetupTime = in.readInt();
        this.adCode = in.readString();
        this.addressDetails = in.readString();
        this.addressSpecific = in.readString();
        this.age = in.readInt();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.city = in.readString();
        // The cast turns the readValue result back into Integer, and a null written by writeValue
        // comes back as null.
        this.costBegin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.costEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.costType = in.readInt();
        this.county = in.readString();
        this.detailedContent = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list. Otherwise it
        // returns a new list built with the nested CREATOR.
        this.friendUserIds = in.createTypedArrayList(FriendUserItem.CREATOR);
        this.invitationStatus = in.readInt();
        this.gpsLatitude = in.readString();
        this.gpsLongitude = in.readString();
        this.inviteFriendUserIds = in.createTypedArrayList(FriendUserItem.CREATOR);
        this.meetupId = in.readInt();
        this.meetupInfoList = in.createTypedArrayList(MeetUpInfoDtoItem.CREATOR);
        this.meetupNum = in.readInt();
        this.meetupTitle = in.readString();
        this.meetupType = in.readString();
        this.meetupTypeId = in.readInt();
        this.nickname = in.readString();
        this.picture = in.readString();
        this.poster = in.readString();
        this.province = in.readString();
        this.realNameStatus = in.readInt();
        this.setting = in.readInt();
        this.sex = in.readInt();
        this.signupDeadline = in.readString();
        this.street = in.readString();
        this.userCode = in.readInt();
        this.userId = in.readInt();
        this.passNum = in.readInt();
        this.signupStatus = in.readInt();
        this.meetupStatus = in.readInt();
        this.countDown = in.readLong();
        this.meetupDetailUrl = in.readString();
        this.collectionStatus = in.readInt();
        this.syncMoment = in.readInt();
        this.signupNum = in.readInt();
        // Rebuilt with MeetupSignupUserInfoVoListItem.CREATOR. The result is a new list, distinct
        // from the one originally written.
        this.meetupSignupUserInfoVoList = in.createTypedArrayList(MeetupSignupUserInfoVoListItem.CREATOR);
        this.meetupNumStr = in.readString();
        this.beginTimeFormat = in.readString();
        this.ableEdit = in.readInt();
        this.bgColor = in.readString();
        this.addressPoiName = in.readString();
        this.cityCode = in.readInt();
        this.examine = in.readInt();
        this.tid = in.readString();
        this.createTimeFormat = in.readString();
        this.signature = in.readString();
        this.featured = in.readInt();
        this.distince = in.readString();
        this.actPicture = in.readString();
        this.actUserId = in.readInt();
        this.actNickName = in.readString();
        // readParcelable uses the given class loader to find the class named in the Parcel, and
        // returns null when null was written.
        this.userShareConfig = in.readParcelable(UserShareConfig.class.getClassLoader());
        // Any non-zero byte is treated as true, matching the 1 or 0 written by writeToParcel.
        this.currentUserHasAttention = in.readByte() != 0;
        this.problem = in.readString();
        this.signup = in.readInt();
        this.activityUserUrl = in.readString();
        this.qrCodeUrl = in.readString();
        this.aboutMeetupTimeStr = in.readString();
        this.fromMeetupId = in.readInt();
        // Read after fromMeetupId, the same order writeToParcel uses.
        this.fromMeetupInfo = in.readParcelable(FromMeetupInfo.class.getClassLoader());
        // Uses FromMeetupInfo.CREATOR for each element. A null list written by writeTypedList
        // comes back as null.
        this.subclassMeetupList = in.createTypedArrayList(FromMeetupInfo.CREATOR);
        this.viewsIncr = in.readString();
        this.externalLink = in.readString();
        this.chatroomId = in.readString();
        // cost is the final read. The Parcel must hold nothing after it that this constructor
        // expects to consume.
        this.cost = in.readString();
    }

    /**
     * The outer bean's CREATOR delegates to the protected Parcel constructor. newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<MeetupActiveBean> CREATOR = new Creator<MeetupActiveBean>() {
        @Override
        public MeetupActiveBean createFromParcel(Parcel source) {
            return new MeetupActiveBean(source);
        }

        @Override
        public MeetupActiveBean[] newArray(int size) {
            return new MeetupActiveBean[size];
        }
    };

    @Override
    public String toString() {
        // The string stops at aboutMeetupTimeStr and leaves out endTime, userShareConfig,
        // fromMeetupId, fromMeetupInfo, subclassMeetupList, viewsIncr, externalLink, chatroomId
        // and cost. Lists print through their elements' own toString.
        return "MeetupActiveBean{" +
                "aboutMeetupTime=" + aboutMeetupTime +
                ", adCode='" + adCode + '\'' +
                ", addressDetails='" + addressDetails + '\'' +
                ", addressSpecific='" + addressSpecific + '\'' +
                ", age=" + age +
                ", beginTime='" + beginTime + '\'' +
                ", city='" + city + '\'' +
                ", costBegin=" + costBegin +
                ", costEnd=" + costEnd +
                ", costType=" + costType +
                ", county='" + county + '\'' +
                ", detailedContent='" + detailedContent + '\'' +
                ", friendUserIds=" + friendUserIds +
                ", invitationStatus=" + invitationStatus +
                ", gpsLatitude='" + gpsLatitude + '\'' +
                ", gpsLongitude='" + gpsLongitude + '\'' +
                ", inviteFriendUserIds=" + inviteFriendUserIds +
                ", meetupId=" + meetupId +
                ", meetupInfoList=" + meetupInfoList +
                ", meetupNum=" + meetupNum +
                ", meetupTitle='" + meetupTitle + '\'' +
                ", meetupType='" + meetupType + '\'' +
                ", meetupTypeId=" + meetupTypeId +
                ", nickname='" + nickname + '\'' +
                ", picture='" + picture + '\'' +
                ", poster='" + poster + '\'' +
                ", province='" + province + '\'' +
                ", realNameStatus=" + realNameStatus +
                ", setting=" + setting +
                ", sex=" + sex +
                ", signupDeadline='" + signupDeadline + '\'' +
                ", street='" + street + '\'' +
                ", userCode=" + userCode +
                ", userId=" + userId +
                ", passNum=" + passNum +
                ", signupStatus=" + signupStatus +
                ", meetupStatus=" + meetupStatus +
                ", countDown=" + countDown +
                ", meetupDetailUrl='" + meetupDetailUrl + '\'' +
                ", collectionStatus=" + collectionStatus +
                ", syncMoment=" + syncMoment +
                ", signupNum=" + signupNum +
                ", meetupSignupUserInfoVoList=" + meetupSignupUserInfoVoList +
                ", meetupNumStr='" + meetupNumStr + '\'' +
                ", beginTimeFormat='" + beginTimeFormat + '\'' +
                ", ableEdit=" + ableEdit +
                ", bgColor='" + bgColor + '\'' +
                ", addressPoiName='" + addressPoiName + '\'' +
                ", cityCode=" + cityCode +
                ", examine=" + examine +
                ", tid='" + tid + '\'' +
                ", createTimeFormat='" + createTimeFormat + '\'' +
                ", signature='" + signature + '\'' +
                ", featured=" + featured +
                ", distince='" + distince + '\'' +
                ", actPicture='" + actPicture + '\'' +
                ", actUserId=" + actUserId +
                ", actNickName='" + actNickName + '\'' +
                ", currentUserHasAttention=" + currentUserHasAttention +// 是否当前用户是否关注发布者
                ", problem='" + problem + '\'' +
                ", signup=" + signup +
                ", activityUserUrl='" + activityUserUrl + '\'' +
                ", qrCodeUrl='" + qrCodeUrl + '\'' +
                ", aboutMeetupTimeStr='" + aboutMeetupTimeStr + '\'' +
                '}';
    }

    /**
     * A short summary of a meetup, plus a user's sex, picture, nickname and signature. The outer
     * bean holds one as fromMeetupInfo and a list of them as subclassMeetupList. All eight fields
     * are parcelled in declaration order.
     */
    public static class FromMeetupInfo implements Parcelable {
        private String meetupTitle;// 活动标题
        private String beginTimeFormat;// 开始时间格式化
        private String addressDetails;// 活动地点详细
        private int meetupId;// 活动id
        private int sex;//	性别
        private String picture;//	用户头像
        private String nickname;//	用户昵称
        private String signature;//签名

        /**
         * Leaves meetupId and sex at 0 and the strings null until setters or the Parcel
         * constructor fill them.
         */
        public FromMeetupInfo() {
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getMeetupTitle() {
            return meetupTitle;
        }

        public void setMeetupTitle(String meetupTitle) {
            this.meetupTitle = meetupTitle;
        }

        public String getBeginTimeFormat() {
            return beginTimeFormat;
        }

        public void setBeginTimeFormat(String beginTimeFormat) {
            this.beginTimeFormat = beginTimeFormat;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is title, begin time, address, meetupId, sex, picture, nickname,
            // signature. The Parcel constructor reads in that exact order, so the two must change
            // together.
            dest.writeString(this.meetupTitle);
            dest.writeString(this.beginTimeFormat);
            dest.writeString(this.addressDetails);
            dest.writeInt(this.meetupId);
            dest.writeInt(this.sex);
            dest.writeString(this.picture);
            dest.writeString(this.nickname);
            dest.writeString(this.signature);
        }

        /**
         * Reads the eight fields back in the order writeToParcel wrote them. Reading an int where
         * a string was written would misplace every later field.
         */
        protected FromMeetupInfo(Parcel in) {
            this.meetupTitle = in.readString();
            this.beginTimeFormat = in.readString();
            this.addressDetails = in.readString();
            this.meetupId = in.readInt();
            this.sex = in.readInt();
            this.picture = in.readString();
            this.nickname = in.readString();
            this.signature = in.readString();
        }

        /**
         * The outer Parcel constructor uses this directly for subclassMeetupList. readParcelable
         * looks up the CREATOR field by its standard name to rebuild fromMeetupInfo.
         */
        public static final Creator<FromMeetupInfo> CREATOR = new Creator<FromMeetupInfo>() {
            @Override
            public FromMeetupInfo createFromParcel(Parcel source) {
                return new FromMeetupInfo(source);
            }

            @Override
            public FromMeetupInfo[] newArray(int size) {
                return new FromMeetupInfo[size];
            }
        };
    }
}
