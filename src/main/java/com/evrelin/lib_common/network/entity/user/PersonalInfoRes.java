/*
 * Groups a user-info object, a friendship object and a settings object with an address string and
 * an int flag, and moves the group through Parcel. writeToParcel and the Parcel constructor
 * process the five values in one fixed order, the three nested objects first, then the string,
 * then the int, because Parcel reads back by position. The nested objects go through
 * writeParcelable, so their types must themselves be Parcelable with their own CREATOR.
 */
package com.evrelin.lib_common.network.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.lib_common.bean.user.UserFriendShip;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.bean.user.UserSettingsVO;

public class PersonalInfoRes implements Parcelable {

    private UserInfo userAllInfoDTO;
    private UserFriendShip userFriendShip;
    private UserSettingsVO userSettingsVO;

    private String address;
    /**
     * Primitive int, so 0 when never set; unlike the nested objects it has no null state.
     */
    private int allowStrangerSendMessage;

    public UserInfo getUserAllInfoDTO() {
        return userAllInfoDTO;
    }

    public void setUserAllInfoDTO(UserInfo userAllInfoDTO) {
        this.userAllInfoDTO = userAllInfoDTO;
    }

    public UserFriendShip getUserFriendShip() {
        return userFriendShip;
    }

    public void setUserFriendShip(UserFriendShip userFriendShip) {
        this.userFriendShip = userFriendShip;
    }

    public UserSettingsVO getUserSettingsVO() {
        return userSettingsVO;
    }

    public void setUserSettingsVO(UserSettingsVO userSettingsVO) {
        this.userSettingsVO = userSettingsVO;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAllowStrangerSendMessage() {
        return allowStrangerSendMessage;
    }

    public void setAllowStrangerSendMessage(int allowStrangerSendMessage) {
        this.allowStrangerSendMessage = allowStrangerSendMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its contents, and a null object
        // is written as a null marker, so a missing nested object reads back as null.
        dest.writeParcelable(this.userAllInfoDTO, flags);
        dest.writeParcelable(this.userFriendShip, flags);
        dest.writeParcelable(this.userSettingsVO, flags);
        dest.writeString(this.address);
        dest.writeInt(this.allowStrangerSendMessage);
    }

    public PersonalInfoRes() {
    }

    protected PersonalInfoRes(Parcel in) {
        // The class loader given here is used to find the class recorded by writeParcelable and
        // its CREATOR, so it must be one that can see the nested type.
        this.userAllInfoDTO = in.readParcelable(UserInfo.class.getClassLoader());
        this.userFriendShip = in.readParcelable(UserFriendShip.class.getClassLoader());
        this.userSettingsVO = in.readParcelable(UserSettingsVO.class.getClassLoader());
        this.address = in.readString();
        this.allowStrangerSendMessage = in.readInt();
    }

    public static final Parcelable.Creator<PersonalInfoRes> CREATOR = new Parcelable.Creator<PersonalInfoRes>() {
        @Override
        public PersonalInfoRes createFromParcel(Parcel source) {
            return new PersonalInfoRes(source);
        }

        @Override
        public PersonalInfoRes[] newArray(int size) {
            return new PersonalInfoRes[size];
        }
    };
}
