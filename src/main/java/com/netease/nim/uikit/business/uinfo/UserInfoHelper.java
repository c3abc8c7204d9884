/*
 * Resolves display names in a fixed order of fallbacks. An account's name is the friend alias,
 * then the user info name, then the bare account. A session title reuses that chain for P2P chats
 * and reads the team or super team name from the kit's providers for groups. It falls back to the
 * id whenever a name is missing or empty.
 */
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Names of accounts and sessions as the kit shows them.
 */
public class UserInfoHelper {

    /** The alias I gave the friend, else the account's user name, or the account itself when it has none. */
    public static String getUserDisplayName(String account) {
        // A null account skips both lookups and falls through to return null.
        Friend friend = account == null ? null : NIMClient.getService(FriendService.class).getFriendByAccount(account);
        // An alias wins over the user's own name, even when both are set.
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            return friend.getAlias();
        }
        UserInfo info = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }

    /**
     * The title of a session: the other account's name for a P2P chat, the team's name for a team,
     * else (or when the team is unknown or unnamed) the session id.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        // For P2P the session id is the other account, so the account chain above gives the title.
        if (sessionType == SessionTypeEnum.P2P) {
            return getUserDisplayName(id);
        }
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : id;
        }
        if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            SuperTeam team = NimUIKit.getSuperTeamProvider().getTeamById(id);
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : id;
        }
        // Any other session type, or a null one, gets the raw id.
        return id;
    }
}
