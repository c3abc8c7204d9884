/*
 * A mutable row model for a contacts list: an int type picks the kind of row, two flags mark
 * header and footer positions, and separate fields hold the payload (a list of contacts, a
 * new-friend item, a teams item or a friend count). The constructor fixes type and the two flags,
 * and every other field starts null until its setter runs.
 */
package com.evrelin.module_msg.renshi.bean;

import com.evrelin.lib_common.network.entity.base.ContactUserInfo;

import java.util.List;

public class ContactsItemEntity {
    /**
     * These constants are the values meant for type, but nothing in this class checks that type is
     * one of them or that the payload field matching it was set.
     */
    public static final int SEARCH = 1;
    public static final int NEWFRIEND = 2;
    public static final int TEAMS = 3;
    public static final int NUMBERS = 4;
    public static final int CONTACT = 5;

    private int type;
    private String tag;
    /**
     * Header and footer are independent of type and of each other, so a row can be both, either or
     * neither.
     */
    private boolean header;
    private boolean footer;
    /**
     * The list is stored and returned as passed, with no copy; a caller that changes it later
     * changes this row too.
     */
    private List<ContactUserInfo> contactBean;
    private NewFriendItem newFriendItem;
    private TeamsItem teamsItem;
    /**
     * The count is kept as a String, so the caller does any formatting before setting it.
     */
    private String friendNum;

    public ContactsItemEntity(int type, boolean header, boolean footer) {
        this.type = type;
        this.header = header;
        this.footer = footer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public List<ContactUserInfo> getContactBean() {
        return contactBean;
    }

    public void setContactBean(List<ContactUserInfo> contactBean) {
        this.contactBean = contactBean;
    }

    public NewFriendItem getNewFriendItem() {
        return newFriendItem;
    }

    public void setNewFriendItem(NewFriendItem newFriendItem) {
        this.newFriendItem = newFriendItem;
    }


    /**
     * Has no members, so an instance carries no data of its own.
     */
    public static class NewFriendItem {

    }

    public void setTeamsItem(TeamsItem teamsItem) {
        this.teamsItem = teamsItem;
    }

    public TeamsItem getTeamsItem() {
        return teamsItem;
    }

    public static class TeamsItem {

    }

    public String getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(String friendNum) {
        this.friendNum = friendNum;
    }


}
