/*
 * Carries the result of a login as a Parcelable so it can move between Android components: a
 * token, new-user and real-name flags, a page completion count and several nested user objects.
 * The object is filled either through the setters or by CREATOR. CREATOR rebuilds an instance by
 * reading a Parcel in exactly the order writeToParcel wrote it. Nested objects are written as
 * Parcelables and the realm list as a typed list, so each of those types must itself be
 * Parcelable, and UserRealm must expose a CREATOR.
 */
package com.evrelin.lib_common.network.entity.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.lib_common.bean.user.ActivitiesUserDTO;
import com.evrelin.lib_common.bean.user.ResidentCityIndexBean;
import com.evrelin.lib_common.bean.user.UserBaseDTO;
import com.evrelin.lib_common.bean.user.UserBaseInfoDTO;
import com.evrelin.lib_common.bean.user.UserRealm;

import java.util.List;

public class LoginInfo implements Parcelable {

    // 1 是新用户
    private int isNewUser;

    // 实名认证状态
    private int realNameStatus;
    // 登录token
    private String token;

    // 用户页面完成标识
    private int pageCompleteNum;

    // 用户聚会信息
    private UserBaseDTO userBaseDTO;

    // 用户基本信息
    private UserBaseInfoDTO userBaseInfoDTO;

    //用户所有的活动信息
    private ActivitiesUserDTO activitiesUserDTO;

    //用户所有的权限
    private List<UserRealm> userRealmList;

    private List<String> backgroundImages;

    private ResidentCityIndexBean residentCityIndex;

    public ResidentCityIndexBean getResidentCityIndex() {
        return residentCityIndex;
    }

    public void setResidentCityIndex(ResidentCityIndexBean residentCityIndex) {
        this.residentCityIndex = residentCityIndex;
    }

    public ActivitiesUserDTO getActivitiesUserDTO() {
        return activitiesUserDTO;
    }

    public void setActivitiesUserDTO(ActivitiesUserDTO activitiesUserDTO) {
        this.activitiesUserDTO = activitiesUserDTO;
    }

    public List<String> getBackgroundImages() {
        return backgroundImages;
    }

    public void setBackgroundImages(List<String> backgroundImages) {
        this.backgroundImages = backgroundImages;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPageCompleteNum() {
        return pageCompleteNum;
    }

    public void setPageCompleteNum(int pageCompleteNum) {
        this.pageCompleteNum = pageCompleteNum;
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

    public List<UserRealm> getUserRealmList() {
        return userRealmList;
    }

    public void setUserRealmList(List<UserRealm> userRealmList) {
        this.userRealmList = userRealmList;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written fields carry file descriptors.
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one to one.
     * Adding, removing or reordering a write without the matching read shifts every later value. A
     * null nested object or a null realm list is recorded as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isNewUser);
        dest.writeInt(this.realNameStatus);
        dest.writeString(this.token);
        dest.writeInt(this.pageCompleteNum);
        dest.writeParcelable(this.userBaseDTO, flags);
        dest.writeParcelable(this.userBaseInfoDTO, flags);
        dest.writeParcelable(this.activitiesUserDTO, flags);
        dest.writeTypedList(this.userRealmList);
        dest.writeParcelable(this.residentCityIndex, flags);
    }

    /**
     * Leaves every int at 0 and every reference null until the setters run.
     */
    public LoginInfo() {
    }

    protected LoginInfo(Parcel in) {
        this.isNewUser = in.readInt();
        this.realNameStatus = in.readInt();
        this.token = in.readString();
        this.pageCompleteNum = in.readInt();
        // Each nested read uses that class's own loader, so the class name stored by
        // writeParcelable can be resolved to the right type.
        this.userBaseDTO = in.readParcelable(UserBaseDTO.class.getClassLoader());
        this.userBaseInfoDTO = in.readParcelable(UserBaseInfoDTO.class.getClassLoader());
        this.activitiesUserDTO = in.readParcelable(ActivitiesUserDTO.class.getClassLoader());
        // Pairs with writeTypedList. The list is rebuilt item by item through UserRealm.CREATOR
        // into a new ArrayList.
        this.userRealmList = in.createTypedArrayList(UserRealm.CREATOR);
        this.residentCityIndex = in.readParcelable(ResidentCityIndexBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract. Android looks up this static field by name to create
     * LoginInfo objects and arrays from parcels.
     */
    public static final Parcelable.Creator<LoginInfo> CREATOR = new Parcelable.Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel source) {
            return new LoginInfo(source);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
