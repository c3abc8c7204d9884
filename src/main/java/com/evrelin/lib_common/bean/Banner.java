/*
 * Holds three fields filled through setters. type is kept as a raw int, and nothing here checks it
 * or the two strings, which stay null until set.
 */
package com.evrelin.lib_common.bean;

import java.io.Serializable;

/**
 * A banner: picture or video cover, and where tapping it leads.
 */
public class Banner implements Serializable {
    private int type;
    private String picture;
    private String jumpUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
