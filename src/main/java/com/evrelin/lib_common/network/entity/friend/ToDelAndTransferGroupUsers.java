/*
 * Serializable wrapper around a list of ListBean, one per group member, each with an admin flag,
 * id, nickname and picture; the list stays null until set.
 */
package com.evrelin.lib_common.network.entity.friend;

import java.io.Serializable;
import java.util.List;

/**
 * Members of a group that can be removed or made its owner.
 */
public class ToDelAndTransferGroupUsers implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Static and nested, so it can be created and serialized without an outer instance.
     */
    public static class ListBean implements Serializable {
        /**
         * An int flag stored as given; it reads 0 until set.
         */
        private int admin;
        private int userId;
        private String nickname;
        private String picture;

        public int getAdmin() {
            return admin;
        }

        public void setAdmin(int admin) {
            this.admin = admin;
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
