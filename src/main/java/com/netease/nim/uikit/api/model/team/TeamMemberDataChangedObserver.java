/*
 * Called by TeamChangedObservable with the IM service's whole batch of updated or removed members
 * each time.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Told when members of any of the logged-in account's teams change or leave; filter by tid.
 */
public interface TeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<TeamMember> members);

    void onRemoveTeamMember(List<TeamMember> member);
}
