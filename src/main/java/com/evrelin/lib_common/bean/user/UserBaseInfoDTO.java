/*
 * Parcelable profile bean holding sex, age, birthday and a birth-privacy flag, constellation,
 * province and city with their codes, resident city, school, and several free-text
 * self-descriptions. Callers fill it through setters or rebuild it from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor walk all sixteen fields in one shared order, so the two
 * must change together.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile details of a user.
 */
public class UserBaseInfoDTO implements Parcelable {
    /**
     * Ints default to 0 and Strings to null until set; nothing here checks ranges or formats.
     */
    private int sex;
    private int age;
    /**
     * Kept as whatever string was set; no date format is enforced here.
     */
    private String birthday;
    private int birthSecret;
    private String constellation;
    private String province;
    private int provinceCode;
    private String city;
    /**
     * Province and city codes are ints but the resident city code is a String, so the parcel code
     * uses writeInt and writeString to match; each type must agree on both sides.
     */
    private int cityCode;
    private String residentCity;
    private String residentCityCode;
    private String school;
    private String signature;
    private String aboutMe;
    private String enthusiasmForLife;
    private String experienceBackground;

    /**
     * Empty constructor for building the bean field by field through setters.
     */
    public UserBaseInfoDTO() {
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBirthSecret() {
        return birthSecret;
    }

    public void setBirthSecret(int birthSecret) {
        this.birthSecret = birthSecret;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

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

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getEnthusiasmForLife() {
        return enthusiasmForLife;
    }

    public void setEnthusiasmForLife(String enthusiasmForLife) {
        this.enthusiasmForLife = enthusiasmForLife;
    }

    public String getExperienceBackground() {
        return experienceBackground;
    }

    public void setExperienceBackground(String experienceBackground) {
        this.experienceBackground = experienceBackground;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order begins sex, age, birthday, birthSecret, and the Parcel constructor reads
        // in exactly this order. Parcel stores no field names, so swapping two fields of the same
        // type would silently exchange their values, and a type mismatch would misread every field
        // after it.
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.birthday);
        dest.writeInt(this.birthSecret);
        dest.writeString(this.constellation);
        dest.writeString(this.province);
        dest.writeInt(this.provinceCode);
        dest.writeString(this.city);
        dest.writeInt(this.cityCode);
        dest.writeString(this.residentCity);
        // Written as a String, unlike cityCode above, to match its declared type.
        dest.writeString(this.residentCityCode);
        dest.writeString(this.school);
        dest.writeString(this.signature);
        dest.writeString(this.aboutMe);
        dest.writeString(this.enthusiasmForLife);
        dest.writeString(this.experienceBackground);
    }

    /**
     * Each read mirrors one write in writeToParcel, one for one and in the same order.
     */
    protected UserBaseInfoDTO(Parcel in) {
        this.sex = in.readInt();
        this.age = in.readInt();
        this.birthday = in.readString();
        this.birthSecret = in.readInt();
        this.constellation = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readInt();
        this.city = in.readString();
        this.cityCode = in.readInt();
        this.residentCity = in.readString();
        this.residentCityCode = in.readString();
        this.school = in.readString();
        this.signature = in.readString();
        this.aboutMe = in.readString();
        this.enthusiasmForLife = in.readString();
        this.experienceBackground = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the bean from a parcel; newArray serves
     * typed array creation.
     */
    public static final Creator<UserBaseInfoDTO> CREATOR = new Creator<UserBaseInfoDTO>() {
        @Override
        public UserBaseInfoDTO createFromParcel(Parcel source) {
            return new UserBaseInfoDTO(source);
        }

        @Override
        public UserBaseInfoDTO[] newArray(int size) {
            return new UserBaseInfoDTO[size];
        }
    };
}
