/*
 * Pairs the user id of someone who liked a moment with a name to show; userID defaults to 0 and
 * name to null until set.
 */
package com.evrelin.lib_common.bean.moment;

import java.io.Serializable;

/**
 * One who liked a moment, as the like line shows them.
 */
public class LikesBean implements Serializable {
    private int userID;
    private String name;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
