/*
 * Holds one user found by search: two int ids, a nickname, a picture, address text and an int
 * friend flag. It implements Parcelable, so it can go into an Intent or Bundle. writeToParcel
 * writes the six fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.evrelin.lib_common.network.entity.msg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user found by search, as the add-friend screens show them.
 */
public class SearchUserRes implements Parcelable {
    private int userId;
    private int userCode;
    private String nickname;
    private String picture;
    private String addressInfo;
    /**
     * An int code rather than a boolean; this class gives no meaning to its values.
     */
    private int isMyFriend;

    public SearchUserRes() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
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

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public int getIsMyFriend() {
        return isMyFriend;
    }

    public void setIsMyFriend(int isMyFriend) {
        this.isMyFriend = isMyFriend;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (int, int, three strings, int) must match the read order in the Parcel
        // constructor; swapping either side puts values into the wrong fields.
        dest.writeInt(this.userId);
        dest.writeInt(this.userCode);
        dest.writeString(this.nickname);
        dest.writeString(this.picture);
        dest.writeString(this.addressInfo);
        dest.writeInt(this.isMyFriend);
    }

    protected SearchUserRes(Parcel in) {
        this.userId = in.readInt();
        this.userCode = in.readInt();
        this.nickname = in.readString();
        this.picture = in.readString();
        this.addressInfo = in.readString();
        this.isMyFriend = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild objects. createFromParcel calls
     * the Parcel constructor, and newArray makes an empty array of the given size.
     */
    public static final Creator<SearchUserRes> CREATOR = new Creator<SearchUserRes>() {
        @Override
        public SearchUserRes createFromParcel(Parcel source) {
            return new SearchUserRes(source);
        }

        @Override
        public SearchUserRes[] newArray(int size) {
            return new SearchUserRes[size];
        }
    };
}
