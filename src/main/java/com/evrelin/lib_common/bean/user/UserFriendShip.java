/*
 * Parcelable bean with a real-friend flag, a status code and a remark name, rebuilt through
 * CREATOR in the order that writeToParcel lays them down.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the viewer relates to a user.
 */
public class UserFriendShip implements Parcelable {
    /**
     * Both ints default to 0 until set; what any other value means is left to callers.
     */
    private int isRealFriend;
    private int status;
    private String nicknameMarks;

    public UserFriendShip() {
    }

    public int getIsRealFriend() {
        return isRealFriend;
    }

    public void setIsRealFriend(int isRealFriend) {
        this.isRealFriend = isRealFriend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNicknameMarks() {
        return nicknameMarks;
    }

    public void setNicknameMarks(String nicknameMarks) {
        this.nicknameMarks = nicknameMarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, int, string; the Parcel constructor must read in the same order, or
        // the status and the flag trade places.
        dest.writeInt(this.isRealFriend);
        dest.writeInt(this.status);
        dest.writeString(this.nicknameMarks);
    }

    /**
     * Called only by CREATOR and by subclasses.
     */
    protected UserFriendShip(Parcel in) {
        this.isRealFriend = in.readInt();
        this.status = in.readInt();
        this.nicknameMarks = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels this class.
     */
    public static final Creator<UserFriendShip> CREATOR = new Creator<UserFriendShip>() {
        @Override
        public UserFriendShip createFromParcel(Parcel source) {
            return new UserFriendShip(source);
        }

        @Override
        public UserFriendShip[] newArray(int size) {
            return new UserFriendShip[size];
        }
    };
}
