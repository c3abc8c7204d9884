/*
 * Serializable wrapper whose single field holds the matched friends; the list stays null until
 * set.
 */
package com.evrelin.lib_common.network.entity.base;

import java.io.Serializable;
import java.util.List;

/**
 * Friends added from the phone's address book, as the server lists them.
 */
public class AddedFriendsRes implements Serializable {
    private List<ContactUserInfo> list;

    public List<ContactUserInfo> getList() {
        return list;
    }

    public void setList(List<ContactUserInfo> list) {
        this.list = list;
    }

}
