/*
 * Holds a group's record: the team id as a string, creator and owner as int user ids, and type and
 * status as int codes.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;

/**
 * A group as the server records it: its IM team id, creator and owner.
 */
public class GroupInfoReq implements Serializable {
    /**
     * tid is a string while createUser and owner are ints, so the type keeps team ids and user ids
     * apart; the int fields read 0 when unset.
     */
    private String tid;
    private int createUser;
    private int owner;
    private int type;
    private int status;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
