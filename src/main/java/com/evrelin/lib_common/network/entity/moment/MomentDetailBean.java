/*
 * Carries the data of one moment record as plain state, with no behaviour beyond reading and
 * writing fields: scalar values plus three lists of nested beans and one nested link bean. Every
 * field is public and most also have a getter and setter, so both routes read and write the same
 * storage without validation, copying or null checks. The outer bean and every nested bean
 * implement Serializable, so the whole object graph can pass through Java serialization as long as
 * the list implementations put into the list fields are serializable too.
 */
package com.evrelin.lib_common.network.entity.moment;

import java.io.Serializable;
import java.util.List;

public class MomentDetailBean implements Serializable{

    /**
     * Pinning the id keeps streams written before a field change readable; changing this number
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -1831863758655802213L;

    public String address;
    public String content;
    /**
     * Held as an int rather than a boolean; this class gives the value no meaning and does not
     * restrict its range, and an absent value reads as 0.
     */
    public int isLiked;
    /**
     * Nothing here keeps this count equal to momentCommentVos.size(); each setter updates only its
     * own field, so callers that add or remove comments must adjust the count themselves.
     */
    public int momentCommentNum;
    /**
     * Stored as a long, while setMomentId accepts only an int, so an id above Integer.MAX_VALUE
     * can be assigned only through this public field.
     */
    public long momentId;
    /**
     * Like the comment count, independent of momentLikeVos; adding a like bean to the list leaves
     * this number unchanged.
     */
    public int momentLikeNum;
    public String nickname;
    public String nicknameMarks;
    public String picture;
    public String publishDay;
    public String publishMonth;
    public String publishTime;
    public int userId;
    public int status;
    /**
     * Primitive doubles default to 0.0, so a missing coordinate cannot be told apart from a real
     * 0.0 longitude or latitude.
     */
    public double lon;
    public double lat;
    public int relation;
    public String addressDetails;
    public String addressSpecific;
    public String momenth5Url;
    /**
     * These list fields start as null and stay null unless set, so callers must check before
     * iterating; the runtime list class must be serializable or writing this bean throws
     * NotSerializableException.
     */
    public List<MomentCommentVosBean> momentCommentVos;
    public List<MomentInfoListBean> momentInfoList;
    public List<MomentLikeVosBean> momentLikeVos;
    /**
     * Null unless assigned, for example when the moment has no linked record.
     */
    public MomentLinkVoBean momentLinkVo;


    public String getMomenth5Url() {
        return momenth5Url;
    }

    public void setMomenth5Url(String momenth5Url) {
        this.momenth5Url = momenth5Url;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setAddressSpecific(String addressSpecific) {
        this.addressSpecific = addressSpecific;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public String getAddressSpecific() {
        return addressSpecific;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getRelation() {
        return relation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getMomentCommentNum() {
        return momentCommentNum;
    }

    public void setMomentCommentNum(int momentCommentNum) {
        this.momentCommentNum = momentCommentNum;
    }

    /**
     * The primitive long field is autoboxed into a Long on each call, so the result is never null
     * even when no id was set; it is then 0L.
     */
    public Long getMomentId() {
        return momentId;
    }

    /**
     * The int argument is widened to long, so negative values keep their sign, e.g. -5 is stored
     * as -5L.
     */
    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }

    public int getMomentLikeNum() {
        return momentLikeNum;
    }

    public void setMomentLikeNum(int momentLikeNum) {
        this.momentLikeNum = momentLikeNum;
    }

    public MomentLinkVoBean getMomentLinkVo() {
        return momentLinkVo;
    }

    public void setMomentLinkVo(MomentLinkVoBean momentLinkVo) {
        this.momentLinkVo = momentLinkVo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNicknameMarks() {
        return nicknameMarks;
    }

    public void setNicknameMarks(String nicknameMarks) {
        this.nicknameMarks = nicknameMarks;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    public String getPublishMonth() {
        return publishMonth;
    }

    public void setPublishMonth(String publishMonth) {
        this.publishMonth = publishMonth;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned list are visible
     * through this bean as well.
     */
    public List<MomentCommentVosBean> getMomentCommentVos() {
        return momentCommentVos;
    }

    /**
     * Keeps the given reference without copying, so later changes by the caller to that list show
     * up here; passing null clears the list.
     */
    public void setMomentCommentVos(List<MomentCommentVosBean> momentCommentVos) {
        this.momentCommentVos = momentCommentVos;
    }

    public List<MomentInfoListBean> getMomentInfoList() {
        return momentInfoList;
    }

    public void setMomentInfoList(List<MomentInfoListBean> momentInfoList) {
        this.momentInfoList = momentInfoList;
    }

    public List<MomentLikeVosBean> getMomentLikeVos() {
        return momentLikeVos;
    }

    public void setMomentLikeVos(List<MomentLikeVosBean> momentLikeVos) {
        this.momentLikeVos = momentLikeVos;
    }

    /**
     * Declares no serialVersionUID, so Java serialization computes one from the class shape;
     * adding, removing or retyping a member changes that id and breaks reading older streams.
     */
    public static class MomentCommentVosBean implements Serializable {

        public int commentId;
        public String content;
        /**
         * Kept as an int, whereas the enclosing bean stores its own moment id as a long.
         */
        public int momentId;
        public String nickname;
        public String nicknameMarks;
        public String publishTime;
        /**
         * These reply-target fields are plain nullable strings and a zero-default int; this class
         * does not check them against one another or against userId.
         */
        public String toNickname;
        public String toNicknameMarks;
        public int toUid;
        public int userId;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMomentId() {
            return momentId;
        }

        public void setMomentId(int momentId) {
            this.momentId = momentId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNicknameMarks() {
            return nicknameMarks;
        }

        public void setNicknameMarks(String nicknameMarks) {
            this.nicknameMarks = nicknameMarks;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getToNickname() {
            return toNickname;
        }

        public void setToNickname(String toNickname) {
            this.toNickname = toNickname;
        }

        public String getToNicknameMarks() {
            return toNicknameMarks;
        }

        public void setToNicknameMarks(String toNicknameMarks) {
            this.toNicknameMarks = toNicknameMarks;
        }

        public int getToUid() {
            return toUid;
        }

        public void setToUid(int toUid) {
            this.toUid = toUid;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Like the other nested beans it has no explicit serialVersionUID, so its serialized form is
     * tied to its exact member layout.
     */
    public static class MomentInfoListBean implements Serializable {

        public int infoId;
        public String momentsBigUrl;
        /**
         * An open int; this class defines no set of allowed values and no check against url or
         * momentsBigUrl.
         */
        public int type;
        public String url;

        public int getInfoId() {
            return infoId;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public String getMomentsBigUrl() {
            return momentsBigUrl;
        }

        public void setMomentsBigUrl(String momentsBigUrl) {
            this.momentsBigUrl = momentsBigUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds one entry of momentLikeVos; nothing ties its momentId to the enclosing bean's
     * momentId.
     */
    public static class MomentLikeVosBean implements Serializable {

        public int likeId;
        public int momentId;
        public String nickname;
        public String nicknameMarks;
        public int userId;

        public int getLikeId() {
            return likeId;
        }

        public void setLikeId(int likeId) {
            this.likeId = likeId;
        }

        public int getMomentId() {
            return momentId;
        }

        public void setMomentId(int momentId) {
            this.momentId = momentId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNicknameMarks() {
            return nicknameMarks;
        }

        public void setNicknameMarks(String nicknameMarks) {
            this.nicknameMarks = nicknameMarks;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Shares several field names with MomentWithMeetupBean but is a separate type, so values must
     * be copied field by field to move between the two.
     */
    public static class MomentLinkVoBean implements Serializable {

        /**
         * Primitive int, so an absent value reads as 0.
         */
        public int aboutMeetupTime;
        public String addressDetails;
        public String beginTimeFormat;
        public String beginTimeHourMinute;
        public String beginTimeMonthDay;
        /**
         * Kept as an unparsed string; any format check or colour parsing happens outside this
         * class.
         */
        public String bgColor;
        public String city;
        public String county;
        public String detailedContent;
        public int meetupId;
        public String meetupTitle;
        public String meetupType;
        public String nickname;
        public String picture;
        public String poster;
        public String province;
        public String street;

        public int getAboutMeetupTime() {
            return aboutMeetupTime;
        }

        public void setAboutMeetupTime(int aboutMeetupTime) {
            this.aboutMeetupTime = aboutMeetupTime;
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

        public String getDetailedContent() {
            return detailedContent;
        }

        public void setDetailedContent(String detailedContent) {
            this.detailedContent = detailedContent;
        }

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

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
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

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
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

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

    }
}
