/*
 * Declares the team endpoints for Retrofit, each returning an RxJava Observable of BaseResponse
 * around its data type, with paths from GroupCon or Constant. Most calls name the team by its tid
 * string, sent as a form field on POSTs and as a query value on GETs; Void results carry no data
 * to read. createTeamGroup and applyJoinCityTeam take a ready RequestBody, and the chat room
 * upload is multipart. Nothing is sent until the returned Observable is subscribed, and each
 * subscription sends its own request.
 */
package com.evrelin.lib_common.network.service;

import com.evrelin.lib_common.bean.meetup.OpenCityBean;
import com.evrelin.lib_common.network.constant.Constant;
import com.evrelin.lib_common.network.constant.GroupCon;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.base.TeamApplyBean;
import com.evrelin.lib_common.network.entity.meetup.ShareCityTeamBean;
import com.evrelin.lib_common.network.entity.msg.ChatRoomBean;
import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.lib_common.network.entity.msg.QRCodePhotoBean;
import com.evrelin.lib_common.network.entity.msg.ShareTeamBean;
import com.evrelin.lib_common.network.entity.msg.TeamMeetInfoBean;
import com.evrelin.lib_common.network.utils.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Group service: teams (group chats), their settings and applications, city teams, cards sent
 * into chats and the official chat room.
 */
public interface GroupService {

    /* 创建与列表 */
    @POST(GroupCon.TEAM_CREATE_GROUP_CHAT)
    Observable<BaseResponse<HashMap<String, String>>> createTeamGroup(@Body RequestBody body);

    /**
     * getMineTeamManager and queryTeamList use different paths, but both yield the
     * MineTeamManagerBean of administered and joined groups.
     */
    @GET(GroupCon.MINE_TEAM_MANAGER)
    Observable<BaseResponse<MineTeamManagerBean>> getMineTeamManager();

    @GET(GroupCon.GET_TEAM_LIST)
    Observable<BaseResponse<MineTeamManagerBean>> queryTeamList();

    @GET(GroupCon.USER_GROUP_CHAT_AND_MEETUP_LIST)
    Observable<BaseResponse<TeamMeetInfoBean>> getUserGroupChatAndMeetupList(@Query("tid") String tid);

    @FormUrlEncoded
    @POST(GroupCon.SaveUserGroupChat)
    Observable<BaseResponse<Void>> postSaveUserGroupChat(@Field("tid") String tid);

    /* 群信息 */
    @FormUrlEncoded
    @POST(GroupCon.MODIFY_TEAM_NAME)
    Observable<BaseResponse<Void>> modifyTeamName(@Field("tid") String tid, @Field("tname") String tname);

    @FormUrlEncoded
    @POST(GroupCon.MODIFY_ANNOUNCEMENT)
    Observable<BaseResponse<Void>> modifyAnnouncement(@Field("tid") String tid, @Field("announcement") String announcement);

    @FormUrlEncoded
    @POST(GroupCon.AIT_ALL)
    Observable<BaseResponse<Void>> sendImNoticeAll(@Field("tid") String tid, @Field("msg") String msg);

    /**
     * joinmode goes as a String, so the caller supplies the mode already as text.
     */
    @FormUrlEncoded
    @POST(GroupCon.MODIFY_JOIN_MODE)
    Observable<BaseResponse<Void>> setModifyJoinMode(@Field("tid") String tid, @Field("joinmode") String joinmode);

    @FormUrlEncoded
    @POST(GroupCon.AlterGroupIcon)
    Observable<BaseResponse<Void>> getAlertGroupIcon(@Field("tid") String tid);

    @FormUrlEncoded
    @POST(GroupCon.ALTER_GROUP_STATUS)
    Observable<BaseResponse<Void>> getAlertGroupStatus(@Field("tid") String tid);

    /**
     * Two overloads post to the same GroupCon.AlterGroupOwner path: this one sends only tid, and
     * the next one adds an account field.
     */
    @FormUrlEncoded
    @POST(GroupCon.AlterGroupOwner)
    Observable<BaseResponse<Void>> getAlterGroupOwner(@Field("tid") String tid);

    @FormUrlEncoded
    @POST(GroupCon.AlterGroupOwner)
    Observable<BaseResponse<Void>> getAlterGroupOwner(@Field("tid") String tid, @Field("account") String account);

    @FormUrlEncoded
    @POST(GroupCon.AlterGroupType)
    Observable<BaseResponse<Void>> getAlterGroupType(@Field("tid") String tid);

    /**
     * dissolutionMeetupGroupChat and getDisMeetupGroupChat both post only tid, but to paths from
     * two different GroupCon constants.
     */
    @FormUrlEncoded
    @POST(GroupCon.DissolutionMeetupGroupChat)
    Observable<BaseResponse<Void>> dissolutionMeetupGroupChat(@Field("tid") String tid);

    @FormUrlEncoded
    @POST(GroupCon.DISSOLUTION_MEETUP_GROUP_CHAT)
    Observable<BaseResponse<Void>> getDisMeetupGroupChat(@Field("tid") String tid);

    /* 分享 */
    @GET(GroupCon.TEAM_SHARE_QR_CODE)
    Observable<BaseResponse<ShareTeamBean>> getUserGroupChatQRCode(@Query("tid") String tid);

    @GET(GroupCon.TEAM_SHARE_QR_CODE_PHOTO)
    Observable<BaseResponse<QRCodePhotoBean>> getUserGroupChatQRCodePhoto(@Query("tid") String tid);

    /**
     * businessId and targetId go as strings and targetType as an int; all four fields are sent
     * together in one form body.
     */
    @FormUrlEncoded
    @POST(GroupCon.SEND_CARD_TO_IM)
    Observable<BaseResponse<Void>> sendCardToIm(@Field("businessId") String businessId, @Field("targetId") String targetId,
                                                @Field("targetType") int targetType, @Field("businessType") String businessType);

    /* 入群申请 */
    @GET(GroupCon.GET_TEAM_APPLY_LIST)
    Observable<BaseResponse<PageInfo<TeamApplyBean>>> getTeamApplyList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes a single int id, while the list call above pages with pageNum then pageSize.
     */
    @FormUrlEncoded
    @POST(GroupCon.AGREE_USER_TEAM_APPLY)
    Observable<BaseResponse<Void>> agreeUserTeamApply(@Field("id") int id);

    @FormUrlEncoded
    @POST(GroupCon.IGNORE_USER_TEAM_APPLY)
    Observable<BaseResponse<Void>> ignoreUserTeamApply(@Field("id") int id);

    /* 城队 */
    @GET(Constant.queryCityInfoList)
    Observable<BaseResponse<List<OpenCityBean>>> queryCityInfoList();

    /**
     * Looks up one city team by tid as a query value, while applyJoinCityTeam below takes its data
     * as a RequestBody instead.
     */
    @GET(Constant.queryCityTeamByTid)
    Observable<BaseResponse<ShareCityTeamBean>> queryCityTeamByTid(@Query("tid") String tid);

    @POST(Constant.applyJoinCityTeam)
    Observable<BaseResponse<Void>> applyJoinCityTeam(@Body RequestBody body);

    /* 聊天室 */
    @GET(Constant.queryChatroomMsg)
    Observable<BaseResponse<ChatRoomBean>> queryChatroomMsg(@Query("cityCode") String cityCode);

    /**
     * Each MultipartBody.Part in files goes into the body as the caller built it, and roomId goes
     * in the url as a query value, not as a part. With an empty list OkHttp has no part to put in
     * the multipart body and refuses to build the request.
     */
    @Multipart
    @POST(Constant.sendPhotosOrVideosToChatroom)
    Observable<BaseResponse<Void>> sendPhotosOrVideosToChatroom(@Part List<MultipartBody.Part> files, @Query("roomId") String roomId);
}
