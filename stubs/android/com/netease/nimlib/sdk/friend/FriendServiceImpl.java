/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for NetEase's friend cloud):
 * implements FriendService and FriendServiceObserve over the black lists and the friends' aliases the app's server
 * holds (NimCloud).
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FriendServiceImpl implements FriendService, FriendServiceObserve {
    @Override
    public boolean isInBlackList(String account) {
        Set<String> black = myBlackList();
        return black != null && black.contains(account);
    }

    @Override
    public List<String> getBlackList() {
        Set<String> black = myBlackList();
        return black == null ? new ArrayList<String>() : new ArrayList<>(black);
    }

    @Override
    public Friend getFriendByAccount(String account) {
        String alias = NimCloud.alias(account);
        return alias == null ? null : new Friend(account, alias);
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        NimStore.register(NimStore.blackListObservers, observer, register);
    }

    /** The logged-in account's black list (NimCloud.blackList), or null when nobody is logged in. */
    private static Set<String> myBlackList() {
        String me = NimStore.account();
        return me == null ? null : NimCloud.blackList(me);
    }
}
