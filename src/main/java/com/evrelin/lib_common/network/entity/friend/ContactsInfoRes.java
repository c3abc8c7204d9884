/*
 * Serializable holder of one phone contact. Most fields are public and also have getters and
 * setters, so both ways of access change the same value. picture is reached only through its
 * accessors.
 */
package com.evrelin.lib_common.network.entity.friend;

import java.io.Serializable;

/**
 * A phone contact matched against the app's users; mobileUserId is null when the number has no account. isSendAdd is set locally after a friend request was sent.
 */
public class ContactsInfoRes implements Serializable {
    public String name;
    public String mobile;
    /**
     * A boxed Integer rather than an int, so an absent id can be null instead of 0; unboxing it
     * without a null check throws.
     */
    public Integer mobileUserId;
    private String picture;
    public boolean isSendAdd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getMobileUserId() {
        return mobileUserId;
    }

    public void setMobileUserId(Integer mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isSendAdd() {
        return isSendAdd;
    }

    public void setSendAdd(boolean isSendAdd) {
        this.isSendAdd = isSendAdd;
    }

}
