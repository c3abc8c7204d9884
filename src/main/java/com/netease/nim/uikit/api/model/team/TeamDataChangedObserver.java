/*
 * Called by TeamChangedObservable: onUpdateTeams gets each updated batch, and onRemoveTeam gets a
 * single removed team.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * Told when teams of the logged-in account change, or when it is no longer in a team.
 */
public interface TeamDataChangedObserver {
    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
