/*
 * Holds one friend request to send: the int id of the user to be added, a greeting, two nickname
 * strings and the labels to attach, each a LabelBean with an id and a name.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * A friend request.
 */
public class ApplyFriendReq implements Serializable {
    /**
     * An int, so an unset target reads as 0.
     */
    private int beAddedUser;
    private String saySomething;
    private String nicknameMarks;
    private String nicknameMobile;
    /**
     * Null until set; LabelBean is Serializable, so the request serializes with its labels when
     * the list does.
     */
    private List<LabelBean> labels;

    public int getBeAddedUser() {
        return beAddedUser;
    }

    public void setBeAddedUser(int beAddedUser) {
        this.beAddedUser = beAddedUser;
    }

    public String getSaySomething() {
        return saySomething;
    }

    public void setSaySomething(String saySomething) {
        this.saySomething = saySomething;
    }

    public String getNicknameMarks() {
        return nicknameMarks;
    }

    public void setNicknameMarks(String nicknameMarks) {
        this.nicknameMarks = nicknameMarks;
    }

    public String getNicknameMobile() {
        return nicknameMobile;
    }

    public void setNicknameMobile(String nicknameMobile) {
        this.nicknameMobile = nicknameMobile;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

}
