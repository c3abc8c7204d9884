/*
 * Serializable holder that pairs a team id with a list of team members; the setters store the
 * given references without checks or copies.
 */
package com.netease.nim.uikit.business.ait.selector.model;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;

public class AitAllMembers implements Serializable {

    private String tid;
    private List<TeamMember> membsers;



    public List<TeamMember> getMembsers() {
        return membsers;
    }

    public String getTid() {
        return tid;
    }

    public void setMembsers(List<TeamMember> membsers) {
        this.membsers = membsers;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
