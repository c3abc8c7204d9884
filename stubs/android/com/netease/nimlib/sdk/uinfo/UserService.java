/*
 * Stand-in for the NetEase IM SDK's UserService (user records kept in NetEase's cloud). In-process: a map
 * of NimUserInfo in NimStore (UserServiceImpl). Accounts enter it when they log in or join a team; names
 * and avatars are set with NimStore.putUser (what the app's server would sync to the IM cloud).
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** The known record, or null. */
    NimUserInfo getUserInfo(String account);

    /** The records of the accounts; an account not seen before gets an empty record. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
