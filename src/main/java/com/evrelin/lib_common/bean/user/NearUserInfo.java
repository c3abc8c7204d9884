/*
 * Holds the id, names, picture, sex and age of one nearby user, each stored as given with no
 * checks and each 0 or null until set.
 */
package com.evrelin.lib_common.bean.user;

import java.io.Serializable;

/**
 * A user near by.
 */
public class NearUserInfo implements Serializable {
    private int userId;
    private String nickname;
    /**
     * nicknameMarks is kept apart from nickname. Setting one never changes the other, and which
     * one is shown is decided outside this class.
     */
    private String nicknameMarks;
    private String picture;
    private int sex;
    private int age;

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

}
