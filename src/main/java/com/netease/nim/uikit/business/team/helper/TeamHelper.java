/*
 * Orders team members by rank and join time, and resolves the name a member is shown by.
 * getTeamMemberDisplayName checks for the logged-in account, then falls to
 * getDisplayNameWithoutMe. That method tries the team nickname from the kit's team provider, then
 * hands over to UserInfoHelper.getUserDisplayName.
 */
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Comparator;

/**
 * Names and order of team members.
 */
public class TeamHelper {

    /** Owner first, then managers, then everyone else; within a rank, earlier joiners first. */
    public static final Comparator<TeamMember> teamMemberComparator = (a, b) -> {
        // Null members sort after all others; two nulls compare equal.
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        // For example an owner against a manager gives rank 0 against 1, so the owner comes first
        // whatever the join times.
        int byRank = Integer.compare(rank(a.getType()), rank(b.getType()));
        return byRank != 0 ? byRank : Long.compare(a.getJoinTime(), b.getJoinTime());
    };

    private static int rank(TeamMemberType type) {
        if (type == TeamMemberType.Owner) {
            return 0;
        }
        if (type == TeamMemberType.Manager) {
            return 1;
        }
        // Any other type, including null, shares the last rank and is ordered by join time alone.
        return 2;
    }

    /** "我" for the logged-in account, else the member's name as getDisplayNameWithoutMe gives it. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        // A null account skips this check and goes to the lookup.
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getDisplayNameWithoutMe(tid, account);
    }

    /**
     * The member's nickname in the team if set, else the account's user name, else the account.
     */
    public static String getDisplayNameWithoutMe(String tid, String account) {
        // A nickname is used only when the provider knows the member; otherwise the account's user
        // name is used even if the team has a nickname stored elsewhere.
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(tid, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return UserInfoHelper.getUserDisplayName(account);
    }
}
