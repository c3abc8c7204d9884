/*
 * Answers every super team look-up with null, so callers must handle a missing team for any
 * teamId.
 */
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;

/**
 * Super teams (very large teams). The app creates only normal and advanced teams, and the IM
 * service in use keeps no super teams, so every look-up finds none.
 */
public class SuperTeamProvider {

    /** The super team with the id; null, since there are none. */
    public SuperTeam getTeamById(String teamId) {
        return null;
    }
}
