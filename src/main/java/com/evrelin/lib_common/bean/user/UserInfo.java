/*
 * Aggregates a user's profile state into one Parcelable: three int flags, three nested DTOs, a
 * list of UserRealm, a completion flag, a resident-city object and a list of background-image
 * strings. writeToParcel and the Parcel constructor walk these in one shared order, which forms
 * the wire format. Nested objects go through writeParcelable, which records each object's class so
 * that readParcelable can find that class's CREATOR. Null nested objects and null lists come back
 * as null.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfo implements Parcelable {
    /**
     * 实名认证 0：未认证 1：已认证 2：认证中 3：认证失败
     */
    private int realNameStatus;

    /**
     * 完成的求组 0-3 为注册流程
     */
    private int pageCompleteNum;

    /**
     * 求组新人
     */
    private int isNewUser;

    /**
     * 用户基本信息
     */
    private UserBaseDTO userBaseDTO;

    /**
     * 用户基础信息
     */
    private UserBaseInfoDTO userBaseInfoDTO;

    /**
     * 活动用户信息
     */
    private ActivitiesUserDTO activitiesUserDTO;

    /**
     * 锋领域列表
     */
    private List<UserRealm> userRealmList;

    /**
     * 背景图片
     */
    private List<String> backgroundImages;

    /**
     * 是否第二张页面填写完成 0 未完成 1 已完成
     */
    private int userInfoCompleteFlag = 0;

    /**
     * 居住地City
     */
    private ResidentCityIndexBean residentCityIndex;

    public ResidentCityIndexBean getResidentCityIndex() {
        return residentCityIndex;
    }

    public void setResidentCityIndex(ResidentCityIndexBean residentCityIndex) {
        this.residentCityIndex = residentCityIndex;
    }


    public int getUserInfoCompleteFlag() {
        return userInfoCompleteFlag;
    }

    public void setUserInfoCompleteFlag(int userInfoCompleteFlag) {
        this.userInfoCompleteFlag = userInfoCompleteFlag;
    }

    /**
     * backgroundImages is written to and read from the Parcel as a string list. A null list stays
     * null after parcelling.
     */
    public List<String> getBackgroundImages() {
        return backgroundImages;
    }

    public void setBackgroundImages(List<String> backgroundImages) {
        this.backgroundImages = backgroundImages;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public int getPageCompleteNum() {
        return pageCompleteNum;
    }

    public void setPageCompleteNum(int pageCompleteNum) {
        this.pageCompleteNum = pageCompleteNum;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public UserBaseDTO getUserBaseDTO() {
        return userBaseDTO;
    }

    public void setUserBaseDTO(UserBaseDTO userBaseDTO) {
        this.userBaseDTO = userBaseDTO;
    }

    public UserBaseInfoDTO getUserBaseInfoDTO() {
        return userBaseInfoDTO;
    }

    public void setUserBaseInfoDTO(UserBaseInfoDTO userBaseInfoDTO) {
        this.userBaseInfoDTO = userBaseInfoDTO;
    }

    public ActivitiesUserDTO getActivitiesUserDTO() {
        return activitiesUserDTO;
    }

    public void setActivitiesUserDTO(ActivitiesUserDTO activitiesUserDTO) {
        this.activitiesUserDTO = activitiesUserDTO;
    }

    public List<UserRealm> getUserRealmList() {
        return userRealmList;
    }

    public void setUserRealmList(List<UserRealm> userRealmList) {
        this.userRealmList = userRealmList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realNameStatus);
        dest.writeInt(this.pageCompleteNum);
        dest.writeInt(this.isNewUser);
        // writeParcelable writes the object's class name and then its own data, or only a null
        // marker when the field is null.
        dest.writeParcelable(this.userBaseDTO, flags);
        dest.writeParcelable(this.userBaseInfoDTO, flags);
        dest.writeParcelable(this.activitiesUserDTO, flags);
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as length -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.userRealmList);
        // The flag sits between the realm list and the resident city in the wire order, and the
        // reads below must keep it there.
        dest.writeInt(this.userInfoCompleteFlag);
        dest.writeParcelable(this.residentCityIndex, flags);
        dest.writeStringList(this.backgroundImages);
    }

    public UserInfo() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them; any mismatch misaligns every
     * later read.
     */
    protected UserInfo(Parcel in) {
        this.realNameStatus = in.readInt();
        this.pageCompleteNum = in.readInt();
        this.isNewUser = in.readInt();
        // The class loader passed in is used to resolve the class name that writeParcelable
        // recorded.
        this.userBaseDTO = in.readParcelable(UserBaseDTO.class.getClassLoader());
        this.userBaseInfoDTO = in.readParcelable(UserBaseInfoDTO.class.getClassLoader());
        this.activitiesUserDTO = in.readParcelable(ActivitiesUserDTO.class.getClassLoader());
        // UserRealm.CREATOR rebuilds each element; the list type is fixed here, so no class names
        // are stored per element.
        this.userRealmList = in.createTypedArrayList(UserRealm.CREATOR);
        this.userInfoCompleteFlag = in.readInt();
        this.residentCityIndex = in.readParcelable(ResidentCityIndexBean.class.getClassLoader());
        this.backgroundImages = in.createStringArrayList();
    }

    /**
     * Must keep this name and the public static final modifiers so that Android can find it by
     * reflection.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
