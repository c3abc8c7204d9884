/*
 * Holds the profile fields from a second sign-up page, including city, school, self-description
 * and a list of realm ids, and carries them across Android Parcels. The parcel order differs from
 * the declaration order, starting with the realm list. Only the pairing of writeToParcel with the
 * Parcel constructor matters, and the two must stay in step. The boxed Integer codes and the list
 * allow null, and the code handles each case on both sides.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserSecondPageVO implements Parcelable {

    /**
     * 所在地
     */
    private String residentCity;
    /**
     * 所在地编码
     */
    private String residentCityCode;

    /**
     * 个人简介
     */
    private String aboutMe;

    /**
     * 个人签名
     */
    private String signature;

    /**
     * 人生热爱
     */
    private String enthusiasmForLife;

    /**
     * 所在地
     */
    private Integer cityCode;

    /**
     * 省市
     */
    private Integer provinceCode;

    /**
     * 学校
     */
    private String school;

    /**
     * 学校id
     */
    private String schoolCode;

    /**
     * 锋领域列表
     */
    private List<Integer> userRealm;

    public String getResidentCity() {
        return residentCity;
    }

    public void setResidentCity(String residentCity) {
        this.residentCity = residentCity;
    }

    public String getResidentCityCode() {
        return residentCityCode;
    }

    public void setResidentCityCode(String residentCityCode) {
        this.residentCityCode = residentCityCode;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getEnthusiasmForLife() {
        return enthusiasmForLife;
    }

    public void setEnthusiasmForLife(String enthusiasmForLife) {
        this.enthusiasmForLife = enthusiasmForLife;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public List<Integer> getUserRealm() {
        return userRealm;
    }

    public void setUserRealm(List<Integer> userRealm) {
        this.userRealm = userRealm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the size and then each element with a type tag; a null list is written
        // as length -1.
        dest.writeList(this.userRealm);
        // writeValue tags the value with its type, so a null Integer is written as a null marker;
        // writeInt would throw on unboxing null.
        dest.writeValue(this.cityCode);
        dest.writeValue(this.provinceCode);
        dest.writeString(this.school);
        dest.writeString(this.schoolCode);
        dest.writeString(this.enthusiasmForLife);
        dest.writeString(this.aboutMe);
        dest.writeString(this.signature);
        dest.writeString(this.residentCity);
        dest.writeString(this.residentCityCode);
    }

    /**
     * Leaves every field null, including userRealm, until setters run.
     */
    public UserSecondPageVO() {
    }

    protected UserSecondPageVO(Parcel in) {
        // A fresh list is created before readList fills it, so after unparcelling userRealm is
        // never null. If the list was null when written (length -1), readList adds nothing and the
        // result is an empty list, not null.
        this.userRealm = new ArrayList<Integer>();
        in.readList(this.userRealm, Integer.class.getClassLoader());
        // readValue returns null for a value written as null, so the cast yields a null Integer
        // instead of 0.
        this.cityCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.provinceCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // The remaining Strings follow the write order exactly, from school through
        // residentCityCode; null Strings read back as null.
        this.school = in.readString();
        this.schoolCode = in.readString();
        this.enthusiasmForLife = in.readString();
        this.aboutMe = in.readString();
        this.signature = in.readString();
        this.residentCity = in.readString();
        this.residentCityCode = in.readString();
    }

    /**
     * Android finds this creator by its public static final name CREATOR, so the field must keep
     * that name and those modifiers.
     */
    public static final Parcelable.Creator<UserSecondPageVO> CREATOR = new Parcelable.Creator<UserSecondPageVO>() {
        @Override
        public UserSecondPageVO createFromParcel(Parcel source) {
            return new UserSecondPageVO(source);
        }

        @Override
        public UserSecondPageVO[] newArray(int size) {
            return new UserSecondPageVO[size];
        }
    };
}
