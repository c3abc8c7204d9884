/*
 * Declares the friend endpoints for Retrofit, each returning an RxJava Observable of BaseResponse
 * around its data type. Paths come from FriendCon constants. Form methods send @Field values as a
 * url-encoded body, GET methods put @Query values in the url, and saveMobileAddressBook takes a
 * ready RequestBody. No request goes out until the Observable is subscribed.
 */
package com.evrelin.lib_common.network.service;

import com.evrelin.lib_common.network.constant.FriendCon;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.friend.ContactsInfoRes;
import com.evrelin.lib_common.network.entity.friend.ToDelAndTransferGroupUsers;
import com.evrelin.lib_common.network.utils.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Friend service: the phone address book, invitations, black and white lists, remarks and the
 * friends that can be added to or removed from a team.
 */
public interface FriendService {

    @POST(FriendCon.SaveMobileAddressBook)
    Observable<BaseResponse<HashMap<String, String>>> saveMobileAddressBook(@Body RequestBody body);

    /**
     * Arguments are pageNum then pageSize here, but getToAddGroupUsers and getGroupUsers take
     * pageSize then pageNum, so check the order at each call.
     */
    @GET(FriendCon.QueryMobileAddressBook)
    Observable<BaseResponse<PageInfo<ContactsInfoRes>>> queryMobileAddressBook(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET(FriendCon.QueryKnowContactUsers)
    Observable<BaseResponse<PageInfo<ContactsInfoRes>>> queryKnowContactUsers();

    @FormUrlEncoded
    @POST(FriendCon.SendInvitationSms)
    Observable<BaseResponse<Void>> sendInvitationSms(@Field("mobile") String mobile, @Field("type") int type, @Field("tid") String tid);

    /**
     * userId goes as a String here but as an int in the blacklist and whitelist calls.
     */
    @FormUrlEncoded
    @POST(FriendCon.GetDeleteUser)
    Observable<BaseResponse<Void>> deleteUser(@Field("userId") String userId);

    @FormUrlEncoded
    @POST(FriendCon.AddToBlackList)
    Observable<BaseResponse<Void>> addToBlackList(@Field("userId") int userId);

    @FormUrlEncoded
    @POST(FriendCon.AddToWhiteList)
    Observable<BaseResponse<Void>> addToWhiteList(@Field("userId") int userId);

    /**
     * The whole payload is one Integer count, boxed so that it can be null.
     */
    @GET(FriendCon.GetApplyCount)
    Observable<BaseResponse<Integer>> getApplyCount();

    @GET(FriendCon.GetFriendGroupUsers)
    Observable<BaseResponse<PageInfo<ContactUserInfo>>> getToAddGroupUsers(@Query("tid") String tid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET(FriendCon.GetGroupUsers)
    Observable<BaseResponse<ToDelAndTransferGroupUsers>> getGroupUsers(@Query("tid") String tid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /** Callers pass Map<String, String>, Map<String, Object> or a raw Map; all go as a JSON body. */
    @SuppressWarnings("rawtypes")
    @POST(FriendCon.PostNameMark)
    Observable<BaseResponse<Void>> updateNameMark(@Body Map req);
}
