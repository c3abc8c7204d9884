/*
 * Holds the id, title and description of one tab. tabId is a plain int that defaults to 0, so an
 * unset tab and a tab with id 0 look the same.
 */
package com.evrelin.lib_common.bean.meetup;

import java.io.Serializable;

/**
 * A tab of the home page.
 */
public class TabBean implements Serializable {
    private int tabId;
    private String title;
    private String description;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
