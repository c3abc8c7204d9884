/*
 * Hands out Retrofit service proxies for the user, meetup, message, group, general, friend and
 * moment APIs, all created from the single Retrofit held by RetrofitManager. Each getter calls
 * create again, so every call returns a fresh proxy while sharing that one client, base URL,
 * interceptor chain and converters.
 */
package com.evrelin.lib_common.network.utils;

import com.evrelin.lib_common.network.service.ApiUrl;
import com.evrelin.lib_common.network.service.FriendService;
import com.evrelin.lib_common.network.service.GroupService;
import com.evrelin.lib_common.network.service.MeetupService;
import com.evrelin.lib_common.network.service.MessageService;
import com.evrelin.lib_common.network.service.MomentService;
import com.evrelin.lib_common.network.service.UserService;

public class ApiUtils {
    private static final String TAG = "ApiUtils";
    public static ApiUtils instance;

    /**
     * Creates the shared instance on first use; the outer null check skips the lock once it
     * exists, and the inner check inside the lock stops two threads that both saw null from each
     * constructing one.
     */
    public static ApiUtils getInstance() {
        //双重检查锁
        if (instance == null) {
            synchronized (ApiUtils.class) {
                if (instance == null) {
                    instance = new ApiUtils();
                }
            }
        }
        return instance;
    }

    public UserService getUserService(){
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class);
    }

    public MeetupService getMeetupService(){
        return RetrofitManager.getInstance().getRetrofit().create(MeetupService.class);
    }

    public MessageService getMessageService(){
        return RetrofitManager.getInstance().getRetrofit().create(MessageService.class);
    }

    public GroupService getGroupService(){
        return RetrofitManager.getInstance().getRetrofit().create(GroupService.class);
    }

    public ApiUrl getApiService() {
        return RetrofitManager.getInstance().getRetrofit().create(ApiUrl.class);
    }
    public FriendService getFriendService() {
        return RetrofitManager.getInstance().getRetrofit().create(FriendService.class);
    }
    public MomentService getMomentService() {
        return RetrofitManager.getInstance().getRetrofit().create(MomentService.class);
    }
}
