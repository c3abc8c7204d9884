/*
 * Stand-in for the NetEase IM SDK's FriendService (friend relations kept in NetEase's cloud).
 * In-process: the logged-in account's black list is the one the app's server keeps (FriendServiceImpl, NimCloud); a P2P message to
 * an account that blocks the sender fails with 7101. Friends themselves are the app backend's business.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

public interface FriendService {
    boolean isInBlackList(String account);

    List<String> getBlackList();

    /** The logged-in account's friend with this account, or null when they are not friends. */
    Friend getFriendByAccount(String account);
}
