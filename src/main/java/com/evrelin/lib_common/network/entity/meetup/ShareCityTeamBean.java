/*
 * Holds a team id and name as strings with plain getters and setters; both are null until set, and
 * the id is text rather than a number.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * A city team to share.
 */
public class ShareCityTeamBean implements Serializable {
    private String tid;
    private String name;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
