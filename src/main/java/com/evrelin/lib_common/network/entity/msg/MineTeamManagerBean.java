/*
 * Holds two lists of groups, those the user administers and those the user is a member of. Both
 * lists use the same UserMemberGroupChatBean type, which has a team id, a name, an icon address
 * and a count. GroupService returns it from both getMineTeamManager and queryTeamList.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * The user's groups: those managed and those joined.
 */
public class MineTeamManagerBean implements Serializable {
    /**
     * These fields are public as well as reachable through the getters, so code may read or
     * replace the lists directly; either path sees the same reference.
     */
    public List<UserMemberGroupChatBean> userAdminGroupChat;
    public List<UserMemberGroupChatBean> userMemberGroupChat;

    public List<UserMemberGroupChatBean> getUserAdminGroupChat() {
        return userAdminGroupChat;
    }

    public void setUserAdminGroupChat(List<UserMemberGroupChatBean> userAdminGroupChat) {
        this.userAdminGroupChat = userAdminGroupChat;
    }

    public List<UserMemberGroupChatBean> getUserMemberGroupChat() {
        return userMemberGroupChat;
    }

    public void setUserMemberGroupChat(List<UserMemberGroupChatBean> userMemberGroupChat) {
        this.userMemberGroupChat = userMemberGroupChat;
    }


    public static class UserMemberGroupChatBean implements Serializable {
        private String tid;
        private String tname;
        private String icon;
        /**
         * A plain int, read as 0 when the count is absent.
         */
        private int number;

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

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

    }
}
