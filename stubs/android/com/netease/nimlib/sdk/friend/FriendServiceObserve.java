/*
 * Stand-in for the NetEase IM SDK's FriendServiceObserve: black-list observers of the in-process IM
 * stand-in, told synchronously when FriendService adds or removes an account.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;

public interface FriendServiceObserve {
    void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register);
}
