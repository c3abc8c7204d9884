/*
 * Describes one sign-up: the meetup and user, the user's profile fields, the reasons given, a
 * count, when it happened, and its review status. Values are stored exactly as set, and nothing
 * checks that status is one of the listed codes or that the two time fields agree.
 */
package com.evrelin.lib_common.bean.mine;

import java.io.Serializable;

/**
 * A user who signed up for a meetup (status 20 waiting, 30 passed, 40 refused).
 */
public class SignupUserInfo implements Serializable {
    private int meetupId;
    private int userId;
    private String nickname;
    private String picture;
    /**
     * sex and age are plain ints that read 0 until set.
     */
    private int sex;
    private int age;
    private String signature;
    /**
     * reasons is a single string, null until set.
     */
    private String reasons;
    private int togetherNum;
    /**
     * The sign-up time is kept twice, as a string here and as a long in signupTimeStamp; setting
     * one leaves the other unchanged.
     */
    private String signupTime;
    private long signupTimeStamp;
    /**
     * Any value outside 20, 30 and 40 is stored as well, and the default of 0 matches none of
     * them.
     */
    private int status;

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public int getTogetherNum() {
        return togetherNum;
    }

    public void setTogetherNum(int togetherNum) {
        this.togetherNum = togetherNum;
    }

    public String getSignupTime() {
        return signupTime;
    }

    public void setSignupTime(String signupTime) {
        this.signupTime = signupTime;
    }

    public long getSignupTimeStamp() {
        return signupTimeStamp;
    }

    public void setSignupTimeStamp(long signupTimeStamp) {
        this.signupTimeStamp = signupTimeStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
