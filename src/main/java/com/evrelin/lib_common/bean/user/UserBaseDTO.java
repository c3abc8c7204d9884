/*
 * Holds a user's base account data and carries it across Android Parcels. writeToParcel writes
 * eleven fields in a fixed order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR hands a Parcel to that constructor, and UserInfo nests this type through
 * writeParcelable and readParcelable. Setters store values unchecked, so any field may hold null
 * or 0.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBaseDTO implements Parcelable {
    private int userId;
    private int userCode;
    private String nickname;
    private String picture;
    private String mobile;
    private int inviteUserId;
    private int status;
    /**
     * The token is written to the Parcel like every other field, so each unparcelled copy carries
     * it.
     */
    private String imToken;
    /**
     * An int flag with no range check; any value set here is parcelled unchanged.
     */
    private int isInfoComplete;
    private int cancellationStatus;
    private String pictureBigUrl;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getIsInfoComplete() {
        return isInfoComplete;
    }

    public void setIsInfoComplete(int isInfoComplete) {
        this.isInfoComplete = isInfoComplete;
    }

    public int getCancellationStatus() {
        return cancellationStatus;
    }

    public void setCancellationStatus(int cancellationStatus) {
        this.cancellationStatus = cancellationStatus;
    }

    public String getPictureBigUrl() {
        return this.pictureBigUrl;
    }

    public void setPictureBigUrl(String pictureBigUrl) {
        this.pictureBigUrl = pictureBigUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format and must match the reads in the Parcel
        // constructor one for one; null Strings are written and read back as null.
        dest.writeInt(this.userId);
        dest.writeInt(this.userCode);
        dest.writeString(this.nickname);
        dest.writeString(this.picture);
        dest.writeString(this.mobile);
        dest.writeInt(this.inviteUserId);
        dest.writeInt(this.status);
        dest.writeString(this.imToken);
        dest.writeInt(this.isInfoComplete);
        dest.writeInt(this.cancellationStatus);
        dest.writeString(this.pictureBigUrl);
    }

    /**
     * Leaves ints at 0 and Strings null until setters run.
     */
    public UserBaseDTO() {
    }

    /**
     * Mirrors writeToParcel step by step; reordering a single read would put, for example, the
     * mobile value into nickname.
     */
    protected UserBaseDTO(Parcel in) {
        this.userId = in.readInt();
        this.userCode = in.readInt();
        this.nickname = in.readString();
        this.picture = in.readString();
        this.mobile = in.readString();
        this.inviteUserId = in.readInt();
        this.status = in.readInt();
        this.imToken = in.readString();
        this.isInfoComplete = in.readInt();
        this.cancellationStatus = in.readInt();
        this.pictureBigUrl = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR so that readParcelable can find it by
     * reflection.
     */
    public static final Parcelable.Creator<UserBaseDTO> CREATOR = new Parcelable.Creator<UserBaseDTO>() {
        @Override
        public UserBaseDTO createFromParcel(Parcel source) {
            return new UserBaseDTO(source);
        }

        @Override
        public UserBaseDTO[] newArray(int size) {
            return new UserBaseDTO[size];
        }
    };
}
