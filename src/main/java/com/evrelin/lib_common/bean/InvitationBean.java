/*
 * Holds the id, title and resId of one entry. The empty constructor leaves 0, null and 0 for the
 * setters to fill, while the three-argument constructor sets all fields at once in that order.
 */
package com.evrelin.lib_common.bean;

import java.io.Serializable;

/**
 * An entry of the invite sheet.
 */
public class InvitationBean implements Serializable {
    private int id;
    private String title;
    private int resId;

    public InvitationBean() {
    }

    public InvitationBean(int id, String title, int resId) {
        this.id = id;
        this.title = title;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
