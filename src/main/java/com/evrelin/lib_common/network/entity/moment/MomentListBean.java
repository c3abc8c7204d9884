/*
 * Holds one moment of a feed: its author, text, place and publish time, its counts, and nested
 * lists of media items, comments and likes, plus an optional link. Fields are public and also have
 * getters and setters, so both routes read and write the same values. Likes and the link reuse
 * nested types from MomentDetailBean, while media items and comments have their own nested classes
 * here. Java serialization of an item needs every nested type, MomentDetailBean's included, and
 * every held List implementation to be Serializable.
 */
package com.evrelin.lib_common.network.entity.moment;

import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import java.io.Serializable;
import java.util.List;

/**
 * One moment in a feed; same shape as MomentDetailBean.
 */
public class MomentListBean implements Serializable {
    /**
     * Public, so code may set it directly and bypass the setter; the setters add no checks, so
     * both ways behave the same.
     */
    public long momentId;
    public int userId;
    public String nickname;
    public String picture;
    public String content;
    public String address;
    public String addressDetails;
    public String addressSpecific;
    /**
     * lat and lon are doubles that start at 0.0, so a moment whose response leaves them out cannot
     * be told apart from one placed at 0.0, 0.0.
     */
    public double lat;
    public double lon;
    public String publishDay;
    public String publishMonthImage;
    public String publishTime;
    public int status;
    public int relation;
    /**
     * An int flag rather than a boolean; 0 until set.
     */
    public int isLiked;
    /**
     * The counts are separate from the sizes of momentLikeVos and momentCommentVos, and nothing
     * here keeps them equal, so a list can hold fewer entries than its count says.
     */
    public int momentLikeNum;
    public int momentCommentNum;
    /**
     * The lists are null until set, and the getters return them as held rather than as copies, so
     * code must check for null before iterating.
     */
    public List<MomentInfoListBean> momentInfoList;
    public List<MomentCommentVosBean> momentCommentVos;
    public List<MomentDetailBean.MomentLikeVosBean> momentLikeVos;
    /**
     * Null until set; since this is a single object, not a list, a moment carries at most one
     * link.
     */
    public MomentDetailBean.MomentLinkVoBean momentLinkVo;

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    public String getPublishMonthImage() {
        return publishMonthImage;
    }

    public void setPublishMonthImage(String publishMonthImage) {
        this.publishMonthImage = publishMonthImage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getMomentLikeNum() {
        return momentLikeNum;
    }

    public void setMomentLikeNum(int momentLikeNum) {
        this.momentLikeNum = momentLikeNum;
    }

    public int getMomentCommentNum() {
        return momentCommentNum;
    }

    public void setMomentCommentNum(int momentCommentNum) {
        this.momentCommentNum = momentCommentNum;
    }

    public List<MomentInfoListBean> getMomentInfoList() {
        return momentInfoList;
    }

    public void setMomentInfoList(List<MomentInfoListBean> momentInfoList) {
        this.momentInfoList = momentInfoList;
    }

    public List<MomentCommentVosBean> getMomentCommentVos() {
        return momentCommentVos;
    }

    public void setMomentCommentVos(List<MomentCommentVosBean> momentCommentVos) {
        this.momentCommentVos = momentCommentVos;
    }

    public List<MomentDetailBean.MomentLikeVosBean> getMomentLikeVos() {
        return momentLikeVos;
    }

    public void setMomentLikeVos(List<MomentDetailBean.MomentLikeVosBean> momentLikeVos) {
        this.momentLikeVos = momentLikeVos;
    }

    public MomentDetailBean.MomentLinkVoBean getMomentLinkVo() {
        return momentLinkVo;
    }

    public void setMomentLinkVo(MomentDetailBean.MomentLinkVoBean momentLinkVo) {
        this.momentLinkVo = momentLinkVo;
    }


    /**
     * One media item of a moment: an id, an int type, and the two url strings url and
     * momentsBigUrl, each set on its own.
     */
    public static class MomentInfoListBean implements Serializable {
        public int infoId;
        public int type;
        /**
         * Neither url is derived from the other; a response may fill one and leave the other null.
         */
        public String url;
        public String momentsBigUrl;

        public int getInfoId() {
            return infoId;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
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

        public String getMomentsBigUrl() {
            return momentsBigUrl;
        }

        public void setMomentsBigUrl(String momentsBigUrl) {
            this.momentsBigUrl = momentsBigUrl;
        }

    }

    /**
     * One comment shown under a feed moment, with the author and the addressed user each given by
     * an id and two name strings.
     */
    public static class MomentCommentVosBean implements Serializable {
        /**
         * Ids here are ints while the outer momentId is a long, so copying the moment's id in
         * needs a cast that keeps it only when it fits the int range.
         */
        public int commentId;
        public int momentId;
        public int userId;
        public String nickname;
        public String nicknameMarks;
        public String content;
        public String publishTime;
        /**
         * A plain int, so an absent toUid reads as 0 rather than null, unlike the Long toUid in
         * MeetupCommentBean.
         */
        public int toUid;
        public String toNickname;
        public String toNicknameMarks;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getMomentId() {
            return momentId;
        }

        public void setMomentId(int momentId) {
            this.momentId = momentId;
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

        public String getNicknameMarks() {
            return nicknameMarks;
        }

        public void setNicknameMarks(String nicknameMarks) {
            this.nicknameMarks = nicknameMarks;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getToUid() {
            return toUid;
        }

        public void setToUid(int toUid) {
            this.toUid = toUid;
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

    }
}
