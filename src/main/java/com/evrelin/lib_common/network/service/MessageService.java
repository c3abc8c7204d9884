/*
 * Declares these endpoints as Retrofit methods returning RxJava Observables of the shared
 * BaseResponse envelope. Request objects such as ApplyFriendReq are serialised into the body by
 * the converter, single ids go as form fields, and lookups go as query values.
 */
package com.evrelin.lib_common.network.service;

import com.evrelin.lib_common.network.constant.Constant;
import com.evrelin.lib_common.network.constant.GroupCon;
import com.evrelin.lib_common.network.entity.base.AddedFriendsRes;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.ApplyInfoRes;
import com.evrelin.lib_common.network.entity.msg.ApplyFriendReq;
import com.evrelin.lib_common.network.entity.msg.ApplyPassReq;
import com.evrelin.lib_common.network.entity.msg.FriendRequestListRes;
import com.evrelin.lib_common.network.entity.msg.NewFriendNoticeRes;
import com.evrelin.lib_common.network.entity.msg.RecommendMsgBean;
import com.evrelin.lib_common.network.entity.msg.SearchFriendReq;
import com.evrelin.lib_common.network.entity.msg.SearchFriendRes;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.network.utils.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Message-side service: friend requests and the address book of friends, user search, the
 * recommendations on the message tab and location cards.
 */
public interface MessageService {

    /**
     * The answer is a map of string values keyed by name, while applyPass below answers with no
     * payload.
     */
    @POST(Constant.ApplyFriend)
    Observable<BaseResponse<HashMap<String, String>>> applyFriend(@Body ApplyFriendReq req);

    @POST(Constant.ApplyPass)
    Observable<BaseResponse<Void>> applyPass(@Body ApplyPassReq req);

    @FormUrlEncoded
    @POST(Constant.ApplyIgnore)
    Observable<BaseResponse<Void>> getApplyIgnore(@Field("friendId") int friendId);

    @FormUrlEncoded
    @POST(Constant.ApplyDelete)
    Observable<BaseResponse<Void>> getApplyDeleteFriend(@Field("userId") int userId);

    /**
     * pageNum comes before pageSize; (1, 20) asks for the first twenty requests.
     */
    @GET(Constant.ApplyList)
    Observable<BaseResponse<FriendRequestListRes>> getFriendRequestList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET(Constant.ApplyInfo)
    Observable<BaseResponse<ApplyInfoRes>> getApplyInfo(@Query("userId") int userId);

    @GET(Constant.ApplyNewFriendNotice)
    Observable<BaseResponse<NewFriendNoticeRes>> getApplyNewFriendNotice();

    /**
     * type is a primitive int, so it is always present in the query, as are the paging values.
     */
    @GET(Constant.GetAddressBookPath)
    Observable<BaseResponse<PageInfo<ContactUserInfo>>> getAddressBook(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET(Constant.GetAddedFriendsPath)
    Observable<BaseResponse<AddedFriendsRes>> getAddedFriends();

    /**
     * Searches through a POST body built from SearchFriendReq, while searchUser below sends its
     * key as a query value that Retrofit percent-encodes.
     */
    @POST(Constant.SearchFriend)
    Observable<BaseResponse<List<SearchFriendRes>>> searchFriendByKey(@Body SearchFriendReq req);

    @GET(Constant.SearchUser)
    Observable<BaseResponse<SearchUserRes>> searchUser(@Query("key") String key);

    @GET(GroupCon.QUERY_MSG_RECOMMEND_LIST)
    Observable<BaseResponse<RecommendMsgBean>> queryMsgRecommendList(@Query("cityCode") String cityCode);

    /**
     * Sends six form fields, leaving out any that are null. Latitude precedes longitude in the
     * arguments, and the coordinates go as the caller formatted them.
     */
    @FormUrlEncoded
    @POST(Constant.SEND_LOCATION_ADDRESS_CARD_IM)
    Observable<BaseResponse<Void>> sendLocationAddressCardIm(@Field("targetId") String targetId, @Field("targetType") int targetType,
                                                             @Field("latitude") String latitude, @Field("longitude") String longitude,
                                                             @Field("address") String address, @Field("specific") String specific);
}
