/*
 * Holds a type code and a team id, set only through setters; type stays 0 until setType runs, and
 * FORWORD_TO_TEAM is 1.
 */
package com.evrelin.lib_common.event;

public class TeamEvent {
    public static final int FORWORD_TO_TEAM = 1;
    private int type;
    private String tId;

    public int getType() {
        return type;
    }

    public String gettId() {
        return tId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void settId(String tId) {
        this.tId = tId;
    }
}
