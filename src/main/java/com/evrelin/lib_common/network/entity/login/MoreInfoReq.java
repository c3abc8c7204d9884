/*
 * Serializable request body for the second step. Beside aboutMe and the realm list, it carries
 * province, city and school fields like the first step's request.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Second registration step: school, fields of interest and a few words about oneself.
 */
public class MoreInfoReq implements Serializable {
    private int provinceCode;
    private int cityCode;
    private String school;
    private String schoolCode;
    private String aboutMe;
    /**
     * Declared as ArrayList, which is Serializable, so the request stays serializable. It holds
     * int ids, and the list stays null until set.
     */
    private ArrayList<Integer> userRealm;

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

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public ArrayList<Integer> getUserRealm() {
        return userRealm;
    }

    public void setUserRealm(ArrayList<Integer> userRealm) {
        this.userRealm = userRealm;
    }

}
