/*
 * Pairs a label's int id with its name; ApplyFriendReq and MyLabelRes carry lists of it, and
 * Serializable lets those lists be serialized.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;

/**
 * A label given to a friend.
 */
public class LabelBean implements Serializable {
    private int labelId;
    private String labelName;

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

}
