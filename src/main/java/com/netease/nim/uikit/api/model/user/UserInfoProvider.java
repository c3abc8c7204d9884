/*
 * Looks up an IM account's user record for display, trying the SDK's local copy first. When that
 * has none, it asks the IM service and keeps the result only if the callback has run before the
 * method returns.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * Names and avatars of IM accounts, from the IM service's user records.
 */
public class UserInfoProvider {

    /**
     * The account's record. An account not known yet is fetched from the IM service; the record is
     * returned when the fetch has completed by the time this returns, else null.
     */
    public UserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        UserService service = NIMClient.getService(UserService.class);
        UserInfo info = service.getUserInfo(account);
        if (info != null) {
            return info;
        }
        // A one-element array, because the anonymous callback can capture only effectively final
        // locals yet must hand back the record it receives.
        final UserInfo[] fetched = new UserInfo[1];
        service.fetchUserInfo(Collections.singletonList(account)).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                if (result != null && !result.isEmpty()) {
                    fetched[0] = result.get(0);
                }
            }
        });
        return fetched[0];
    }
}
