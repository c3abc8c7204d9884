/*
 * Holds one user's chat and profile settings, mostly Integer flags where, per the field comments,
 * 1 means on or shown and 0 means off or hidden, plus a list of role entries and a list of
 * Integers, and carries them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form one contract: they write and read the same fields in the same order with
 * matching calls. A field added to one must be added to the other at the same position. The nested
 * UserImRoleManageVoBean is parceled inside that same stream as a typed list.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserSettingsVO implements Parcelable{
    //接收新消息通知
    private Integer newMessageNotice;
    //是否允许陌生人发起单聊[1-允许0-不允许]
    private Integer allowStrangerSendMessage;
    //新消息声音[1-开启0-关闭]
    private Integer newMessageVoice;
    //新消息振动[1-开启0-关闭]
    private Integer newMessageShock;
    private Integer showAddress;//是否显示地址信息
    /**
     * Role entries; parceled as a typed list through UserImRoleManageVoBean's own writeToParcel
     * and CREATOR.
     */
    private List<UserImRoleManageVoBean> userImRoleManageVo;
    private List<Integer> operative;
    private Integer sharePosition;
    private Integer backgroundColorId;

    /**
     * Sets to 1 the five flags that writeToParcel writes with writeInt; writeInt unboxes, so these
     * must be non-null whenever the object is parceled, while the other Integer fields start as
     * null, which writeValue accepts.
     */
    public UserSettingsVO() {
        showRemarksButton = 1;
        showBlacklistButton = 1;
        showDeleteFriendButton = 1;
        showReportButton = 1;
        openHomePage = 1;
    }

    private Integer openHomePage;

    public Integer getOpenHomePage() {
        return openHomePage;
    }

    public void setOpenHomePage(Integer openHomePage) {
        this.openHomePage = openHomePage;
    }

    //0 隐藏 1 显示
    private Integer showRemarksButton;
    private Integer showBlacklistButton;
    private Integer showDeleteFriendButton;
    private Integer showReportButton;

    public Integer getShowRemarksButton() {
        return showRemarksButton;
    }

    public void setShowRemarksButton(Integer showRemarksButton) {
        this.showRemarksButton = showRemarksButton;
    }

    public Integer getShowBlacklistButton() {
        return showBlacklistButton;
    }

    public void setShowBlacklistButton(Integer showBlacklistButton) {
        this.showBlacklistButton = showBlacklistButton;
    }

    public Integer getShowDeleteFriendButton() {
        return showDeleteFriendButton;
    }

    public void setShowDeleteFriendButton(Integer showDeleteFriendButton) {
        this.showDeleteFriendButton = showDeleteFriendButton;
    }

    public Integer getShowReportButton() {
        return showReportButton;
    }

    public void setShowReportButton(Integer showReportButton) {
        this.showReportButton = showReportButton;
    }

    public Integer getShowIndexGroupChat() {
        return showIndexGroupChat;
    }

    public void setShowIndexGroupChat(Integer showIndexGroupChat) {
        this.showIndexGroupChat = showIndexGroupChat;
    }

    /**
     * Not defaulted by the constructor; it is parceled with writeValue, so a null value comes back
     * as null after a round trip.
     */
    private Integer showIndexGroupChat;

    public Integer getNewMessageNotice() {
        return newMessageNotice;
    }

    public void setNewMessageNotice(Integer newMessageNotice) {
        this.newMessageNotice = newMessageNotice;
    }

    public Integer getAllowStrangerSendMessage() {
        return allowStrangerSendMessage;
    }

    public void setAllowStrangerSendMessage(Integer allowStrangerSendMessage) {
        this.allowStrangerSendMessage = allowStrangerSendMessage;
    }

    public Integer getNewMessageVoice() {
        return newMessageVoice;
    }

    public void setNewMessageVoice(Integer newMessageVoice) {
        this.newMessageVoice = newMessageVoice;
    }

    public Integer getNewMessageShock() {
        return newMessageShock;
    }

    public void setNewMessageShock(Integer newMessageShock) {
        this.newMessageShock = newMessageShock;
    }

    public Integer getShowAddress() {
        return showAddress;
    }

    public void setShowAddress(Integer showAddress) {
        this.showAddress = showAddress;
    }

    public List<UserImRoleManageVoBean> getUserImRoleManageVo() {
        return userImRoleManageVo;
    }

    public void setUserImRoleManageVo(List<UserImRoleManageVoBean> userImRoleManageVo) {
        this.userImRoleManageVo = userImRoleManageVo;
    }

    public List<Integer> getOperative() {
        return operative;
    }

    public void setOperative(List<Integer> operative) {
        this.operative = operative;
    }

    public Integer getSharePosition() {
        return sharePosition;
    }

    public void setSharePosition(Integer sharePosition) {
        this.sharePosition = sharePosition;
    }

    public Integer getBackgroundColorId() {
        return backgroundColorId;
    }

    public void setBackgroundColorId(Integer backgroundColorId) {
        this.backgroundColorId = backgroundColorId;
    }

    /**
     * Rebuilds the object in exactly the order writeToParcel wrote it; showAddress is read after
     * backgroundColorId, following the write order rather than the order the fields are declared
     * in.
     */
    protected UserSettingsVO(Parcel in) {
        // readValue returns null when null was written, so these flags keep an unset state across
        // the parcel.
        newMessageNotice = (Integer) in.readValue(Integer.class.getClassLoader());
        allowStrangerSendMessage = (Integer) in.readValue(Integer.class.getClassLoader());
        newMessageVoice = (Integer) in.readValue(Integer.class.getClassLoader());
        newMessageShock = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each role entry is rebuilt through the nested class's CREATOR.
        userImRoleManageVo = in.createTypedArrayList(UserImRoleManageVoBean.CREATOR);
        // readList adds into the list it is given, so a new list is created first.
        operative = new ArrayList<Integer>();
        in.readList(this.operative, Integer.class.getClassLoader());
        sharePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        backgroundColorId = (Integer) in.readValue(Integer.class.getClassLoader());
        showAddress = (Integer) in.readValue(Integer.class.getClassLoader());
        showIndexGroupChat = (Integer) in.readValue(Integer.class.getClassLoader());
        // These five were written with writeInt, so they are read as plain ints and come back as
        // non-null Integers.
        showRemarksButton = in.readInt();
        showBlacklistButton = in.readInt();
        showDeleteFriendButton = in.readInt();
        showReportButton = in.readInt();
        openHomePage = in.readInt();
    }

    @Override
    public int describeContents() {
        // None of the written fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, unlike the writeInt calls at
        // the end.
        dest.writeValue(newMessageNotice);
        dest.writeValue(allowStrangerSendMessage);
        dest.writeValue(newMessageVoice);
        dest.writeValue(newMessageShock);
        dest.writeTypedList(userImRoleManageVo);
        dest.writeList(operative);
        dest.writeValue(sharePosition);
        dest.writeValue(backgroundColorId);
        dest.writeValue(showAddress);
        dest.writeValue(showIndexGroupChat);
        // These five must stay last and in this order to match the final five readInt calls in the
        // Parcel constructor.
        dest.writeInt(showRemarksButton);
        dest.writeInt(showBlacklistButton);
        dest.writeInt(showDeleteFriendButton);
        dest.writeInt(showReportButton);
        dest.writeInt(openHomePage);
    }

    /**
     * Used by Parcel and Bundle to recreate instances: createFromParcel delegates to the Parcel
     * constructor, and newArray sizes arrays for typed-array reads.
     */
    public static final Creator<UserSettingsVO> CREATOR = new Creator<UserSettingsVO>() {
        @Override
        public UserSettingsVO createFromParcel(Parcel source) {
            return new UserSettingsVO(source);
        }

        @Override
        public UserSettingsVO[] newArray(int size) {
            return new UserSettingsVO[size];
        }
    };

    /**
     * One entry of the role list, with a user id, names, a type code and its own openHomePage
     * flag, parceled in the fixed order userId, nickname, type, remarks, openHomePage.
     */
    public static class UserImRoleManageVoBean implements Parcelable{
        private Integer userId;
        private String nickname;
        private Integer type;
        private String remarks;
        private Integer openHomePage;

        public Integer getOpenHomePage() {
            return openHomePage;
        }

        public void setOpenHomePage(Integer openHomePage) {
            this.openHomePage = openHomePage;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // userId, type and openHomePage are unboxed by writeInt and have no default, so they
            // must be set before the entry is parceled; the two Strings go through writeString,
            // which accepts null.
            dest.writeInt(this.userId);
            dest.writeString(this.nickname);
            dest.writeInt(this.type);
            dest.writeString(this.remarks);
            dest.writeInt(openHomePage);
        }

        public UserImRoleManageVoBean() {
        }

        /**
         * Reads in the same order as writeToParcel above; the three ints come back as non-null
         * Integers.
         */
        protected UserImRoleManageVoBean(Parcel in) {
            this.userId = in.readInt();
            this.nickname = in.readString();
            this.type = in.readInt();
            this.remarks = in.readString();
            this.openHomePage = in.readInt();
        }

        /**
         * createTypedArrayList in the outer Parcel constructor uses this to rebuild each entry.
         */
        public static final Creator<UserImRoleManageVoBean> CREATOR = new Creator<UserImRoleManageVoBean>() {
            @Override
            public UserImRoleManageVoBean createFromParcel(Parcel source) {
                return new UserImRoleManageVoBean(source);
            }

            @Override
            public UserImRoleManageVoBean[] newArray(int size) {
                return new UserImRoleManageVoBean[size];
            }
        };
    }
}
