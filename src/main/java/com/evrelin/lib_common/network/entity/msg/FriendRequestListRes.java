/*
 * Wraps a list of received friend requests. Each ListBean gives the request id, the greeting, a
 * status code, and a user id, nickname and picture address.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * Friend requests received.
 */
public class FriendRequestListRes implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    public static class ListBean implements Serializable {
        /**
         * addFriendId and userId are separate ints, and both read 0 when absent because neither is
         * boxed.
         */
        private int addFriendId;
        private String saySomething;
        /**
         * Status is held as an int code; when the value is absent it reads 0 rather than null.
         */
        private int status;
        private int userId;
        private String nickname;
        private String picture;

        public int getAddFriendId() {
            return addFriendId;
        }

        public void setAddFriendId(int addFriendId) {
            this.addFriendId = addFriendId;
        }

        public String getSaySomething() {
            return saySomething;
        }

        public void setSaySomething(String saySomething) {
            this.saySomething = saySomething;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

    }
}
