/*
 * Keeps two observer lists, one for teams and one for members. The constructor registers four IM
 * observers that fan each change out to them. register and snapshot are synchronized on this
 * object, so both lists share one lock, and each fan-out iterates over a copy taken under that
 * lock. Null and duplicate registrations are ignored.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the IM service's team and member changes to the registered kit observers. It listens to
 * the IM service from its creation on.
 */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    /**
     * Each batch of updated teams goes whole to every team observer.
     */
    private final Observer<List<Team>> teamUpdate = teams -> {
        for (TeamDataChangedObserver o : snapshot(teamObservers)) {
            o.onUpdateTeams(teams);
        }
    };
    /**
     * A removed team is passed on by itself, not in a list.
     */
    private final Observer<Team> teamRemove = team -> {
        for (TeamDataChangedObserver o : snapshot(teamObservers)) {
            o.onRemoveTeam(team);
        }
    };
    /**
     * A member batch may mix teams; observers do the filtering.
     */
    private final Observer<List<TeamMember>> memberUpdate = members -> {
        for (TeamMemberDataChangedObserver o : snapshot(memberObservers)) {
            o.onUpdateTeamMember(members);
        }
    };
    private final Observer<List<TeamMember>> memberRemove = members -> {
        for (TeamMemberDataChangedObserver o : snapshot(memberObservers)) {
            o.onRemoveTeamMember(members);
        }
    };

    public TeamChangedObservable() {
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate(teamUpdate, true);
        service.observeTeamRemove(teamRemove, true);
        service.observeMemberUpdate(memberUpdate, true);
        // Each call with true subscribes one of the four handlers to the IM service.
        service.observeMemberRemove(memberRemove, true);
    }

    /** Adds the observer (register true) or removes it (false). */
    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        register(teamObservers, observer, register);
    }

    /** Adds the observer (register true) or removes it (false). */
    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        register(memberObservers, observer, register);
    }

    /**
     * Shared by both register methods. Registering the same observer twice keeps one entry, so a
     * single removal then drops it.
     */
    private synchronized <T> void register(List<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /**
     * The copy lets observers register or unregister during a callback, and observers run without
     * the lock held.
     */
    private synchronized <T> List<T> snapshot(List<T> list) {
        return new ArrayList<>(list);
    }
}
