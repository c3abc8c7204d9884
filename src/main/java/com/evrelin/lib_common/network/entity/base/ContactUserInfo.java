/*
 * Plain bean with a getter and setter for each field, plus Parcelable support. writeToParcel
 * flattens the ten fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The public no-argument constructor leaves every number at 0
 * and every string null.
 */
package com.evrelin.lib_common.network.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contact of the user: a friend, or a member that can be picked for a group. Parcelable, since picked contacts travel in a Bundle.
 */
public class ContactUserInfo implements Parcelable {
    private int userId;
    private int userCode;
    private String nickname;
    private String nicknameMarks;
    private String picture;
    private int sex;
    private int age;
    private String address;
    private int isRealFriend;
    private int hasInGroupChat;

    public ContactUserInfo() {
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsRealFriend() {
        return isRealFriend;
    }

    public void setIsRealFriend(int isRealFriend) {
        this.isRealFriend = isRealFriend;
    }

    public int getHasInGroupChat() {
        return hasInGroupChat;
    }

    public void setHasInGroupChat(int hasInGroupChat) {
        this.hasInGroupChat = hasInGroupChat;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: each write must match the read at the same step in
        // the Parcel constructor. Example: a new field placed between picture and sex must be
        // placed between them in both methods. Otherwise sex would be read from the new field's
        // slot, and every later value would shift.
        dest.writeInt(this.userId);
        dest.writeInt(this.userCode);
        // Strings may be null; writeString and readString carry the null through.
        dest.writeString(this.nickname);
        dest.writeString(this.nicknameMarks);
        dest.writeString(this.picture);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.address);
        dest.writeInt(this.isRealFriend);
        dest.writeInt(this.hasInGroupChat);
    }

    protected ContactUserInfo(Parcel in) {
        this.userId = in.readInt();
        this.userCode = in.readInt();
        this.nickname = in.readString();
        this.nicknameMarks = in.readString();
        this.picture = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.address = in.readString();
        this.isRealFriend = in.readInt();
        this.hasInGroupChat = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the object from a Parcel,
     * so it must stay public, static and named this way.
     */
    public static final Creator<ContactUserInfo> CREATOR = new Creator<ContactUserInfo>() {
        @Override
        public ContactUserInfo createFromParcel(Parcel source) {
            return new ContactUserInfo(source);
        }

        @Override
        public ContactUserInfo[] newArray(int size) {
            // Returns an array of the requested size with null slots, used when unparcelling
            // arrays.
            return new ContactUserInfo[size];
        }
    };
}
