/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for NetEase's team cloud):
 * implements TeamService and TeamServiceObserver over NimStore. The logged-in account acts; the creator
 * of a team is its owner; owner and managers may do what the team's modes reserve to them. Membership and
 * ownership changes are reported to the app's server (NimCloud.report).
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamImpl;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.TeamMemberImpl;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamServiceImpl implements TeamService, TeamServiceObserver {

    @Override
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        // postscript is never read, so invitees get no note with their invitation, unlike the
        // NetEase IM SDK, which sends the postscript along with the invitation.
        String me = NimStore.account();
        if (me == null) {
            return NimFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        TeamImpl team = new TeamImpl(NimStore.newTeamId(), type != null ? type : TeamTypeEnum.Advanced);
        if (fields != null) {
            if (!fit(fields)) {
                return NimFuture.failed(ResponseCode.RES_EPARAM);
            }
            apply(team, fields);
        }
        team.creator = me;
        team.createTime = NimStore.now();
        NimStore.teams.put(team.id, team);
        NimStore.members.put(team.id, new LinkedHashMap<String, TeamMemberImpl>());
        List<TeamMember> joined = new ArrayList<>();
        joined.add(join(team, me, TeamMemberType.Owner, null));
        List<String> failed = new ArrayList<>();
        bring(team, me, members, joined, failed);
        NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        NimStore.tell(NimStore.memberUpdateObservers, joined);
        if (joined.size() > 1) {
            post(team, new MemberChangeAttachment(NotificationType.InviteMember, accounts(joined.subList(1, joined.size()))));
        }
        return NimFuture.success(new CreateTeamResult(team, failed));
    }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() {
        return NimFuture.success(queryTeamListBlock());
    }

    @Override
    public List<Team> queryTeamListBlock() {
        List<Team> list = new ArrayList<>();
        for (TeamImpl team : NimStore.teams.values()) {
            if (team.isMyTeam()) {
                list.add(team);
            }
        }
        return list;
    }

    @Override
    public InvocationFuture<Team> queryTeam(String tid) {
        Team team = queryTeamBlock(tid);
        return team != null ? NimFuture.success(team) : NimFuture.<Team>failed(ResponseCode.RES_ETEAM_NOT_EXIST);
    }

    @Override
    public Team queryTeamBlock(String tid) {
        NimCloud.syncTeam(tid);
        return NimStore.teams.get(tid);
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        NimCloud.syncTeam(tid);
        Map<String, TeamMemberImpl> members = NimStore.members.get(tid);
        if (members == null) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        return NimFuture.success((List<TeamMember>) new ArrayList<TeamMember>(members.values()));
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(String tid, String account) {
        TeamMember member = queryTeamMemberBlock(tid, account);
        return member != null ? NimFuture.success(member) : NimFuture.<TeamMember>failed(ResponseCode.RES_ETEAM_NOT_MEMBER);
    }

    @Override
    public TeamMember queryTeamMemberBlock(String tid, String account) {
        NimCloud.syncTeam(tid);
        return NimStore.member(tid, account);
    }

    @Override
    public InvocationFuture<List<String>> addMembersEx(String tid, List<String> accounts, String msg, String customInfo) {
        // msg and customInfo are never read, so no note or custom data reaches the invited
        // accounts, unlike the NetEase IM SDK, which delivers both with the invitation.
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, team != null && team.inviteMode == TeamInviteModeEnum.Manager);
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        List<TeamMember> joined = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        code = bring(team, mine.account, accounts, joined, failed);
        if (!joined.isEmpty()) {
            NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
            NimStore.tell(NimStore.memberUpdateObservers, joined);
            post(team, new MemberChangeAttachment(NotificationType.InviteMember, accounts(joined)));
        }
        return code == ResponseCode.RES_SUCCESS ? NimFuture.success(failed) : NimFuture.<List<String>>failed(code);
    }

    @Override
    public InvocationFuture<Void> removeMembers(String tid, List<String> accounts) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, true);
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        List<TeamMemberImpl> removed = new ArrayList<>();
        for (String account : new LinkedHashSet<>(accounts)) {
            TeamMemberImpl member = NimStore.member(tid, account);
            if (member == null) {
                continue;
            }
            if (member == mine || member.type == TeamMemberType.Owner
                    || (mine.type == TeamMemberType.Manager && member.type == TeamMemberType.Manager)) {
                return NimFuture.failed(ResponseCode.RES_ETEAM_NO_PERMISSION);
            }
            removed.add(member);
        }
        if (removed.isEmpty()) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_NOT_MEMBER);
        }
        post(team, new MemberChangeAttachment(NotificationType.KickMember, accounts(removed)));
        for (TeamMemberImpl member : removed) {
            drop(member);
            NimCloud.report("leave", tid, member.account);
        }
        NimStore.tell(NimStore.memberRemoveObservers, new ArrayList<TeamMember>(removed));
        NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<List<TeamMember>> transferTeam(String tid, String account, boolean quit) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, true);
        if (code == ResponseCode.RES_SUCCESS && mine.type != TeamMemberType.Owner) {
            code = ResponseCode.RES_ETEAM_NO_PERMISSION;
        }
        TeamMemberImpl target = NimStore.member(tid, account);
        if (code == ResponseCode.RES_SUCCESS && (target == null || target == mine)) {
            code = target == null ? ResponseCode.RES_ETEAM_NOT_MEMBER : ResponseCode.RES_EPARAM;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        target.type = TeamMemberType.Owner;
        mine.type = TeamMemberType.Normal;
        team.creator = account;
        NimCloud.report("owner", tid, account);
        List<TeamMember> changed = Arrays.<TeamMember>asList(mine, target);
        post(team, new MemberChangeAttachment(NotificationType.TransferOwner, Collections.singletonList(account)));
        NimStore.tell(NimStore.memberUpdateObservers, changed);
        NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        if (quit) {
            leave(team, mine);
        }
        return NimFuture.success(changed);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, false);
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        mine.notifyType = notifyType != null ? notifyType : TeamMessageNotifyTypeEnum.All;
        NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        return NimFuture.success(null);
    }

    /** The owner cannot quit (802): it transfers the team or dismisses it. */
    @Override
    public InvocationFuture<Void> quitTeam(String tid) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, false);
        if (code == ResponseCode.RES_SUCCESS && mine.type == TeamMemberType.Owner) {
            code = ResponseCode.RES_ETEAM_NO_PERMISSION;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        leave(team, mine);
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> dismissTeam(String tid) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, true);
        if (code == ResponseCode.RES_SUCCESS && mine.type != TeamMemberType.Owner) {
            code = ResponseCode.RES_ETEAM_NO_PERMISSION;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        post(team, new NotificationAttachment(NotificationType.DismissTeam));
        team.valid = false;
        for (TeamMemberImpl member : new ArrayList<>(NimStore.members.get(tid).values())) {
            drop(member);
        }
        NimStore.pendingInvites.remove(tid);
        NimCloud.report("dismiss", tid, null);
        NimStore.tell(NimStore.teamRemoveObservers, (Team) team);
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(field, value);
        return updateTeamFields(tid, fields);
    }

    @Override
    public InvocationFuture<Void> updateTeamFields(String tid, Map<TeamFieldEnum, Serializable> fields) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        boolean managerOnly = team != null && team.updateMode == TeamUpdateModeEnum.Manager;
        for (TeamFieldEnum field : fields.keySet()) {
            managerOnly |= field == TeamFieldEnum.VerifyType || field == TeamFieldEnum.BeInviteMode || field == TeamFieldEnum.InviteMode
                    || field == TeamFieldEnum.TeamUpdateMode || field == TeamFieldEnum.MaxMemberCount;
        }
        int code = check(team, mine, managerOnly);
        if (code == ResponseCode.RES_SUCCESS && (fields.isEmpty() || !fit(fields))) {
            code = ResponseCode.RES_EPARAM;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        apply(team, fields);
        NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        post(team, new UpdateTeamAttachment(new HashMap<TeamFieldEnum, Object>(fields)));
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> updateMyTeamNick(String tid, String nick) {
        return updateMemberNick(tid, NimStore.account(), nick);
    }

    /** Members may rename themselves; owner and managers may rename anyone. */
    @Override
    public InvocationFuture<Void> updateMemberNick(String tid, String account, String nick) {
        TeamImpl team = team(tid);
        TeamMemberImpl mine = mine(tid);
        int code = check(team, mine, mine != null && !mine.account.equals(account));
        TeamMemberImpl target = NimStore.member(tid, account);
        if (code == ResponseCode.RES_SUCCESS && target == null) {
            code = ResponseCode.RES_ETEAM_NOT_MEMBER;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return NimFuture.failed(code);
        }
        target.teamNick = nick;
        NimStore.tell(NimStore.memberUpdateObservers, Collections.<TeamMember>singletonList(target));
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> acceptInvite(String tid, String inviter) {
        // No recorded invitation is looked up, and inviter is only stored on the new member. Any
        // logged-in non-member therefore joins while the team has room, unlike the NetEase IM SDK,
        // which accepts only an invitation that was actually sent.
        String me = NimStore.account();
        TeamImpl team = team(tid);
        if (me == null) {
            return NimFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        if (team == null) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        if (NimStore.member(tid, me) != null) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_ALREADY_MEMBER);
        }
        if (team.getMemberCount() >= team.memberLimit) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_LIMIT);
        }
        TeamMemberImpl member = join(team, me, TeamMemberType.Normal, inviter);
        NimStore.tell(NimStore.memberUpdateObservers, Collections.<TeamMember>singletonList(member));
        NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        post(team, new MemberChangeAttachment(NotificationType.AcceptInvite, Collections.singletonList(me)));
        return NimFuture.success(null);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        NimStore.register(NimStore.teamUpdateObservers, observer, register);
        if (register) NimCloud.connect();
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        NimStore.register(NimStore.teamRemoveObservers, observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        NimStore.register(NimStore.memberUpdateObservers, observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        NimStore.register(NimStore.memberRemoveObservers, observer, register);
    }

    // ---- helpers

    /** A team that exists and is not dismissed, or null. */
    private static TeamImpl team(String tid) {
        NimCloud.syncTeam(tid);
        TeamImpl team = tid == null ? null : NimStore.teams.get(tid);
        return team != null && team.valid ? team : null;
    }

    private static TeamMemberImpl mine(String tid) {
        return NimStore.member(tid, NimStore.account());
    }

    private static int check(TeamImpl team, TeamMemberImpl mine, boolean managerOnly) {
        if (team == null) {
            return ResponseCode.RES_ETEAM_NOT_EXIST;
        }
        if (mine == null) {
            return ResponseCode.RES_ETEAM_NOT_MEMBER;
        }
        if (managerOnly && mine.type != TeamMemberType.Owner && mine.type != TeamMemberType.Manager) {
            return ResponseCode.RES_ETEAM_NO_PERMISSION;
        }
        return ResponseCode.RES_SUCCESS;
    }

    /**
     * Adds the accounts that are not members yet; with BeInviteMode NeedAuth records invitations instead
     * (810). Accounts over the member limit go to failed (801 when none could join).
     */
    private static int bring(TeamImpl team, String inviter, List<String> accounts, List<TeamMember> joined, List<String> failed) {
        if (accounts == null) {
            return ResponseCode.RES_SUCCESS;
        }
        boolean invited = false;
        for (String account : new LinkedHashSet<>(accounts)) {
            if (account == null || NimStore.member(team.id, account) != null) {
                continue;
            }
            // NeedAuth is honoured here whatever the team type. With the default mode, a Normal
            // team therefore also only records invitations and answers 810, unlike the NetEase IM
            // SDK, where accounts added to a Normal team join without being asked.
            if (team.beInviteMode == TeamBeInviteModeEnum.NeedAuth) {
                Set<String> pending = NimStore.pendingInvites.get(team.id);
                if (pending == null) {
                    NimStore.pendingInvites.put(team.id, pending = new HashSet<>());
                }
                pending.add(account);
                NimStore.ensureUser(account);
                invited = true;
            } else if (team.getMemberCount() >= team.memberLimit) {
                failed.add(account);
            } else {
                joined.add(join(team, account, TeamMemberType.Normal, inviter));
            }
        }
        if (invited) {
            return ResponseCode.RES_ETEAM_INVITE_SENT;
        }
        return !failed.isEmpty() && joined.isEmpty() ? ResponseCode.RES_ETEAM_LIMIT : ResponseCode.RES_SUCCESS;
    }

    private static TeamMemberImpl join(TeamImpl team, String account, TeamMemberType type, String inviter) {
        TeamMemberImpl member = new TeamMemberImpl(team.id, account, type, inviter, NimStore.now());
        NimStore.members.get(team.id).put(account, member);
        NimCloud.report("join", team.id, account);
        Set<String> pending = NimStore.pendingInvites.get(team.id);
        if (pending != null) {
            pending.remove(account);
        }
        NimStore.ensureUser(account);
        return member;
    }

    private static void drop(TeamMemberImpl member) {
        member.inTeam = false;
        NimStore.members.get(member.tid).remove(member.account);
    }

    /** The logged-in member leaves: a LeaveTeam notification, then member-remove and team-remove observers. */
    private static void leave(TeamImpl team, TeamMemberImpl mine) {
        post(team, new MemberChangeAttachment(NotificationType.LeaveTeam, Collections.singletonList(mine.account)));
        drop(mine);
        NimCloud.report("leave", team.id, mine.account);
        NimStore.tell(NimStore.memberRemoveObservers, Collections.<TeamMember>singletonList(mine));
        NimStore.tell(NimStore.teamRemoveObservers, (Team) team);
    }

    /** Posts a team notification message from the logged-in account into the team session. */
    private static void post(TeamImpl team, NotificationAttachment attachment) {
        IMMessageImpl m = new IMMessageImpl(team.id, SessionTypeEnum.Team, MsgTypeEnum.notification);
        m.attachment = attachment;
        m.status = MsgStatusEnum.success;
        m.time = NimStore.now();
        NimStore.receive(m);
    }

    private static List<String> accounts(List<? extends TeamMember> members) {
        List<String> accounts = new ArrayList<>();
        for (TeamMember member : members) {
            accounts.add(member.getAccount());
        }
        return accounts;
    }

    private static boolean fit(Map<TeamFieldEnum, Serializable> fields) {
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            Object v = e.getValue();
            if (e.getKey() == null) {
                return false;
            }
            switch (e.getKey()) {
                case VerifyType:
                    if (!(v instanceof VerifyTypeEnum)) return false;
                    break;
                case BeInviteMode:
                    if (!(v instanceof TeamBeInviteModeEnum)) return false;
                    break;
                case InviteMode:
                    if (!(v instanceof TeamInviteModeEnum)) return false;
                    break;
                case TeamUpdateMode:
                    if (!(v instanceof TeamUpdateModeEnum)) return false;
                    break;
                case MaxMemberCount:
                    if (!(v instanceof Integer) || (Integer) v < 1) return false;
                    break;
                default:
                    if (v != null && !(v instanceof String)) return false;
            }
        }
        return true;
    }

    private static void apply(TeamImpl team, Map<TeamFieldEnum, Serializable> fields) {
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            Object v = e.getValue();
            switch (e.getKey()) {
                case Name:
                    team.name = (String) v;
                    break;
                case ICON:
                    team.icon = (String) v;
                    break;
                case Announcement:
                    team.announcement = (String) v;
                    break;
                case Extension:
                    team.extension = (String) v;
                    break;
                case VerifyType:
                    team.verifyType = (VerifyTypeEnum) v;
                    break;
                case BeInviteMode:
                    team.beInviteMode = (TeamBeInviteModeEnum) v;
                    break;
                case InviteMode:
                    team.inviteMode = (TeamInviteModeEnum) v;
                    break;
                case TeamUpdateMode:
                    team.updateMode = (TeamUpdateModeEnum) v;
                    break;
                case MaxMemberCount:
                    team.memberLimit = (Integer) v;
                    break;
            }
        }
    }
}
