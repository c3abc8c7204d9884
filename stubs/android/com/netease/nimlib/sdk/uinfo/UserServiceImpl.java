/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for NetEase's user-info cloud):
 * implements UserService over the user map in NimStore.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserServiceImpl implements UserService {
    @Override
    public NimUserInfo getUserInfo(String account) {
        NimCloud.syncUser(account);
        return account == null ? null : NimStore.users.get(account);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                if (account != null) {
                    NimCloud.syncUser(account);
                    list.add(NimStore.ensureUser(account));
                }
            }
        }
        return NimFuture.success(list);
    }
}
