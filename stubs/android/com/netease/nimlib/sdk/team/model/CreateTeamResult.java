/*
 * Stand-in for the NetEase IM SDK's CreateTeamResult: the team made by TeamService.createTeam in the
 * in-process IM stand-in, and the accounts that could not be added (over the member limit).
 */
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class CreateTeamResult {
    private final Team team;
    private final List<String> failedInviteAccounts;

    public CreateTeamResult(Team team, List<String> failedInviteAccounts) {
        this.team = team;
        this.failedInviteAccounts = failedInviteAccounts;
    }

    public Team getTeam() {
        return team;
    }

    public List<String> getFailedInviteAccounts() {
        return failedInviteAccounts;
    }
}
