/*
 * Holds the five strings of an invitation card, each null until set. team_id and image_url keep
 * their underscore spelling in both the fields and the accessor names, such as getTeam_id and
 * setImage_url, so code reading the card uses those names.
 */
package com.evrelin.lib_common.bean.im;

import java.io.Serializable;

/**
 * A group invitation card sent in a chat.
 */
public class MsgGroupInvited implements Serializable {
    private String from;
    private String title;
    private String content;
    private String team_id;
    private String image_url;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
