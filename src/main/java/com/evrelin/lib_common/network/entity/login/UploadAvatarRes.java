/*
 * Wraps a single picture string with a getter and setter; it stays null until set.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;

/**
 * The stored address of an uploaded avatar.
 */
public class UploadAvatarRes implements Serializable {
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

}
