/*
 * Serializable request body for the first step, filled field by field through setters and sent as
 * one object. Province and city are int codes that read 0 until set. The school code is a String,
 * and the school name travels beside it.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;

/**
 * First registration step: the basic profile.
 */
public class FirstPageReq implements Serializable {
    private int provinceCode;
    private int cityCode;
    private String schoolCode;
    private String nickname;
    private String picture;
    private int sex;
    /**
     * A String, so its format is whatever the caller writes; no parsing happens here.
     */
    private String birthday;
    /**
     * An int flag stored as given, without range checks.
     */
    private int birthSecret;
    private String school;

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

}
