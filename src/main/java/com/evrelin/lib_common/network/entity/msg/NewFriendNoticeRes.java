/*
 * Wraps a list of picture address strings for pending requesters; it stays null until set and
 * carries no count of its own.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * Avatars of the users whose friend requests are pending.
 */
public class NewFriendNoticeRes implements Serializable {
    private List<String> pictures;

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

}
