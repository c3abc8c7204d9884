/*
 * Mutable request holder whose five private fields are reached only through plain getters and
 * setters, with no checks, defaults or copies.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.util.List;

/**
 * Description:同意好友所携带的参数
 */
public class ApplyPassReq {

    private String inviteCode;
    /**
     * Both ids are primitive ints, so an unset one reads as 0, which can't be told apart from a
     * real 0.
     */
    private int addFriendId;
    private int beAddedUser;
    private String nicknameMarks;
    /**
     * Null until set; setLabels keeps the caller's list itself, so later edits to that list show
     * up here.
     */
    private List<LabelBean> labels;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getAddFriendId() {
        return addFriendId;
    }

    public void setAddFriendId(int addFriendId) {
        this.addFriendId = addFriendId;
    }

    public int getBeAddedUser() {
        return beAddedUser;
    }

    public void setBeAddedUser(int beAddedUser) {
        this.beAddedUser = beAddedUser;
    }

    public String getNicknameMarks() {
        return nicknameMarks;
    }

    public void setNicknameMarks(String nicknameMarks) {
        this.nicknameMarks = nicknameMarks;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

}
