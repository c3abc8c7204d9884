/*
 * Holds a list of user entries. Each entry describes an account with its ids, profile texts and
 * pictures, status codes, follow state, two page URLs and a nested in-progress meetup count. The
 * outer class, each entry and the nested count type all implement Serializable, which Java needs
 * to serialize the whole tree through the list field. None of them declares a serialVersionUID, so
 * the JVM computes one from each class's shape, and changing any field makes older serialized
 * forms unreadable.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

public class FlowUserListBean implements Serializable {
    /**
     * Null until set. getList returns this same list object, so changes made through it affect
     * this bean.
     */
    private List<FlowUserBean> list;

    public List<FlowUserBean> getList() {
        return list;
    }

    public void setList(List<FlowUserBean> list) {
        this.list = list;
    }

    public static class FlowUserBean implements Serializable {
        private int actUserId;
        private int actUserCode;
        private int userId;
        private String nickname;
        private String picture;
        private String bgPicture;
        private String introduction;

        private int status;//正常1、冻结2、注销0
        private int currentUserCheck;//是否匹配过(0:未匹配/1:已匹配)
        private String mainNickName;//主账户昵称
        private String mainPicture;//主账户头像



        /**
         * Exposed as isMySelf, following the JavaBeans rule that a boolean property may use an
         * is-prefixed getter.
         */
        private boolean mySelf;
        /**
         * Kept apart from the int actUserCode; setting one never updates the other.
         */
        private String actUserCodeStr;


        /**
         * Stored as a String, so the value is kept exactly as set and no counting is done on it
         * here.
         */
        private String attentionCount;
        //当前用户是否关注
        private boolean currentUserHasAttention;

        /**
         * Both page URL strings are stored and returned without any validation.
         */
        private String assistCreateActivitisPageUrl;

        private String activitisUserPageUrl;

        /**
         * actUserId and userId are separate ints, and nothing here links them.
         */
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

        /**
         * Returns the raw code. Nothing keeps it to 0, 1 or 2, so any other value passes through
         * unchanged.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the 0/1 value described on the field as an int, not a boolean.
         */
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


        /**
         * Holds one nested object that stays null until set, so callers must check for null before
         * reading inProgressMeetup.
         */
        private ActivitiesUserMineMeetupListVo activitiesUserMineMeetupListVos;

        public ActivitiesUserMineMeetupListVo getActivitiesUserMineMeetupListVos() {
            return activitiesUserMineMeetupListVos;
        }

        public void setActivitiesUserMineMeetupListVos(ActivitiesUserMineMeetupListVo activitiesUserMineMeetupListVos) {
            this.activitiesUserMineMeetupListVos = activitiesUserMineMeetupListVos;
        }

        /**
         * Declared static, so it holds no reference to an enclosing FlowUserBean and can be
         * created and serialized on its own.
         */
        public static class ActivitiesUserMineMeetupListVo implements Serializable {
            //活动中聚会数量
            private int inProgressMeetup;

            /**
             * An unset count reads 0, which cannot be told apart from a real zero.
             */
            public int getInProgressMeetup() {
                return inProgressMeetup;
            }

            public void setInProgressMeetup(int inProgressMeetup) {
                this.inProgressMeetup = inProgressMeetup;
            }
        }
    }
}
