/*
 * Reads teams and members from the IM service's TeamService in two ways. The get methods block on
 * a local query and return null for null arguments. The fetch methods ask the service and report
 * through a SimpleCallback that wrap adapts.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Teams and team members as the IM service knows them.
 */
public class TeamProvider {

    private static TeamService service() {
        // Looked up on every call rather than cached.
        return NIMClient.getService(TeamService.class);
    }

    /** The team as known locally, or null. */
    public Team getTeamById(String teamId) {
        return teamId == null ? null : service().queryTeamBlock(teamId);
    }

    /** Asks the IM service for the team. */
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        // teamId is passed on here without a null check, unlike in getTeamById.
        service().queryTeam(teamId).setCallback(wrap(callback));
    }

    /** Asks the IM service for the team's members. */
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        service().queryMemberList(teamId).setCallback(wrap(callback));
    }

    /** The member as known locally, or null. */
    public TeamMember getTeamMember(String teamId, String account) {
        return teamId == null || account == null ? null : service().queryTeamMemberBlock(teamId, account);
    }

    private static <T> RequestCallbackWrapper<T> wrap(SimpleCallback<T> callback) {
        return new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T result, Throwable exception) {
                if (callback != null) {
                    // Only RES_SUCCESS counts as success, giving (true, result, code). Any other
                    // code c gives (false, null, c), and the exception is not passed on. A null
                    // callback drops the outcome.
                    boolean ok = code == ResponseCode.RES_SUCCESS;
                    callback.onResult(ok, ok ? result : null, code);
                }
            }
        };
    }
}
