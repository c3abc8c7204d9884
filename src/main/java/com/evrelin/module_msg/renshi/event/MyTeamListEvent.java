/*
 * A plain holder for one int type code, which can be changed after construction.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event for the team lists; type 1 create a team, 8 a team was dismissed, 9 the user left a
 * team (the lists reload).
 */
public class MyTeamListEvent {
    private int type;

    public MyTeamListEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
