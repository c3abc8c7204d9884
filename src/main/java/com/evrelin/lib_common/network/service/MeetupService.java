/*
 * Declares the meetup endpoints as Retrofit methods. Each method returns a cold RxJava Observable
 * that makes its request only when subscribed and then emits the parsed BaseResponse, whose data
 * holds the payload type named in the signature. Paths come from the BannerCon, BasicCon, Constant
 * and MeetupCon constant classes, plus one literal path. Several paths are declared more than once
 * with different parameters or payload types, so one server answer can be parsed into whichever
 * shape a caller picks, and a change to such a path reaches every declaration. Data travels as
 * query values, form fields, a caller-built RequestBody or multipart parts.
 */
package com.evrelin.lib_common.network.service;

import com.evrelin.lib_common.bean.BannerList;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.ExternalLinkInfoBean;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.bean.meetup.TabBean;
import com.evrelin.lib_common.bean.meetup.TicketBean;
import com.evrelin.lib_common.bean.mine.RealmsBean;
import com.evrelin.lib_common.network.constant.BannerCon;
import com.evrelin.lib_common.network.constant.BasicCon;
import com.evrelin.lib_common.network.constant.Constant;
import com.evrelin.lib_common.network.constant.MeetupCon;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.FeaturedRes;
import com.evrelin.lib_common.network.entity.meetup.MeetManagerBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupCommentBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupFeedbackUploadPictureResultBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypesRes;
import com.evrelin.lib_common.network.entity.meetup.QueryDateListRes;
import com.evrelin.lib_common.network.entity.meetup.QueryPlanByDateRes;
import com.evrelin.lib_common.network.entity.meetup.ReviewUserRes;
import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean;
import com.evrelin.lib_common.network.entity.meetup.SignUpReportBean;
import com.evrelin.lib_common.network.entity.meetup.SignUpSuccessBean;
import com.evrelin.lib_common.network.entity.msg.MeetupDetails;
import com.evrelin.lib_common.network.utils.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Meetup service: the home feed, meetup publishing, sign-up and review, collections, schedules,
 * tickets, comments and the meetup uploads. List paths answer a PageInfo when a pageNum is sent
 * and the plain list otherwise.
 */
public interface MeetupService {

    /* 首页 */
    @GET(BannerCon.GetBannerList)
    Observable<BaseResponse<BannerList>> getBannerList(@Query("cityCode") String cityCode);

    /**
     * Takes the same cityCode query as getBannerList; Retrofit leaves a null code out of the URL
     * rather than sending it empty.
     */
    @GET(MeetupCon.getIndexTabBar)
    Observable<BaseResponse<List<TabBean>>> getIndexTabBar(@Query("cityCode") String cityCode);

    /**
     * The caller builds the body, including its media type, and Retrofit sends it as is, so every
     * filter and paging field is whatever the caller serialised.
     */
    @POST(MeetupCon.QueryMeetupListByTab)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryMeetListByTab(@Body RequestBody body);

    @POST(MeetupCon.QueryAllMeetup)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryAllMeetupV2(@Body RequestBody body);

    /**
     * Coordinates travel as strings exactly as given, longitude before latitude. The int paging
     * values are always sent, while a null coordinate or city code is dropped from the query.
     */
    @GET(Constant.QueryFeaturedMeetup)
    Observable<BaseResponse<FeaturedRes>> queryFeaturedMeetup(@Query("cityCode") String cityCode, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                              @Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET(Constant.GetSignUpReport)
    Observable<BaseResponse<SignUpReportBean>> getSignUpReportList();

    /**
     * Values arrive as strings in the map, so a caller needing numbers must parse them.
     */
    @GET(MeetupCon.QueryMeetupSignupExamineCount)
    Observable<BaseResponse<HashMap<String, String>>> getMeetupSignupExamineCount();

    @GET(BasicCon.QueryHotCity)
    Observable<BaseResponse<List<CityBean>>> queryHotCity();

    @GET(Constant.queryOrderByCityInfoByCity)
    Observable<BaseResponse<Map<String, List<CityBean>>>> queryOrderByCityInfo();

    @GET(BasicCon.QueryRealms)
    Observable<BaseResponse<List<RealmsBean>>> queryRealms();

    /* 类型与封面 */
    @GET(Constant.QueryMeetUpType)
    Observable<BaseResponse<MeetupTypesRes>> getMeetUpType();

    /**
     * Despite the list in its path name, this sends a single meetupTypeId and expects one
     * MeetupType back.
     */
    @GET(MeetupCon.QueryMeetupCoverByIdList)
    Observable<BaseResponse<MeetupType>> getMeetupCoverByIdList(@Query("meetupTypeId") int meetupTypeId);

    @GET(Constant.GetMeetupTipsTitle)
    Observable<BaseResponse<HashMap<String, List<String>>>> getMeetupTipsTitle();

    /* 发布 */
    @POST(Constant.QueryMeetCreate)
    Observable<BaseResponse<HashMap<String, Integer>>> postCreateMeetupActive(@Body RequestBody body);

    /**
     * Uses the same body handling as the plain create call but a different path; the answer is a
     * map of integer values keyed by name.
     */
    @POST(Constant.CreateTeamMeet)
    Observable<BaseResponse<HashMap<String, Integer>>> postCreateTeamMeetupActive(@Body RequestBody body);

    @POST(Constant.EditMeetup)
    Observable<BaseResponse<HashMap<String, Integer>>> editMeetup(@Body RequestBody body);

    @FormUrlEncoded
    @POST(Constant.CancelDeployMeetup)
    Observable<BaseResponse<Object>> cancelDeployMeetup(@Field("meetupId") int meetupId);

    /* 详情 */
    @GET(Constant.QueryMeetupById)
    Observable<BaseResponse<MeetupActiveBean>> getMeetupById(@Query("meetupId") int meetupId);

    /**
     * Uses the same path and query as getMeetupById, but the answer is parsed into MeetupDetails
     * instead of MeetupActiveBean.
     */
    @GET(Constant.QueryMeetupById)
    Observable<BaseResponse<MeetupDetails>> queryMeetupById(@Query("meetupId") int meetupId);

    /**
     * Parameter order here is latitude then longitude, the reverse of queryFeaturedMeetup, so
     * callers must match positions. mid is a string identifier, unlike the int meetupId used
     * above.
     */
    @GET(Constant.QueryMeetupByMid)
    Observable<BaseResponse<MeetupActiveBean>> getMeetupByMidWithLBSV2(@Query("mid") String mid, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * Retrofit percent-encodes the url value, so a full link with its own query string still
     * travels as one parameter.
     */
    @GET(Constant.QueryHtmlPageView)
    Observable<BaseResponse<ExternalLinkInfoBean>> requestExternalLink(@Query("url") String url);

    @FormUrlEncoded
    @POST(Constant.RequestAddFlow)
    Observable<BaseResponse<Object>> requestAddFlow(@Field("userId") int userId);

    /* 报名 */
    @FormUrlEncoded
    @POST(Constant.QuerySignupMeetup)
    Observable<BaseResponse<HashMap<String, Integer>>> querySignupMeetup(@Field("meetupId") int meetupId, @Field("reason") String reason, @Field("togetherNum") int togetherNum);

    /**
     * Uses the same path and fields as querySignupMeetup with a SignUpSuccessBean answer. Signing
     * up for meetup 42 with togetherNum 2 sends meetupId=42&togetherNum=2 plus reason, which is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST(Constant.QuerySignupMeetup)
    Observable<BaseResponse<SignUpSuccessBean>> querySignupMeetupV2(@Field("meetupId") int meetupId, @Field("reason") String reason, @Field("togetherNum") int togetherNum);

    @FormUrlEncoded
    @POST(Constant.CancelSignupMeetup)
    Observable<BaseResponse<Object>> cancelSignupMeetup(@Field("meetupId") int meetupId);

    @FormUrlEncoded
    @POST(MeetupCon.CloseMeetupSignup)
    Observable<BaseResponse<Object>> closeMeetupSignup(@Field("meetupId") int meetupId, @Field("closeStatus") int closeStatus);

    /**
     * The Void payload means callers act only on the envelope's code and message; status is sent
     * as a string.
     */
    @FormUrlEncoded
    @POST(MeetupCon.GetExamineUser)
    Observable<BaseResponse<Void>> examineUser(@Field("meetupId") int meetupId, @Field("status") String status, @Field("userId") int userId);

    /**
     * pageSize comes before pageNum in the arguments, so (42, status, 20, 1) asks for page 1
     * holding up to 20 users.
     */
    @GET(MeetupCon.GetMeetupSignupUserInfo)
    Observable<BaseResponse<MeetupSignUpUserinfoRes>> getMeetupSignupUserInfo(@Query("meetupId") int meetupId, @Query("status") String status,
                                                                              @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * This overload sends no query at all and the next sends only meetupId, yet both read the
     * answer as a plain list instead of MeetupSignUpUserinfoRes.
     */
    @GET(MeetupCon.GetMeetupSignupUserInfo)
    Observable<BaseResponse<List<ReviewUserRes>>> queryMeetupReviewData();

    @GET(MeetupCon.GetMeetupSignupUserInfo)
    Observable<BaseResponse<List<ReviewUserRes>>> queryMeetupReviewData(@Query("meetupId") int meetupId);

    /* 行程 */
    @FormUrlEncoded
    @POST(MeetupCon.AddTrip)
    Observable<BaseResponse<Void>> requestAddTrip(@Field("meetupId") int meetupId, @Field("days") ArrayList<String> days);

    /**
     * The path is written out here rather than taken from a constant, so edits to the meetup
     * constants do not reach it; startTime goes as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("renshi-meetup/meetup/signup/cancelMySchedule")
    Observable<BaseResponse<Object>> cancelTrip(@Field("meetupId") int meetupId, @Field("startTime") String startTime);

    /* 收藏 */
    @FormUrlEncoded
    @POST(Constant.QueryCollectMeetup)
    Observable<BaseResponse<Object>> queryCollectMeetup(@Field("meetupId") int meetupId, @Field("type") int type);

    /**
     * Three declarations share this path: with no query the answer is read as a plain list, and
     * the paged forms below read a PageInfo.
     */
    @GET(MeetupCon.QueryCollectionList)
    Observable<BaseResponse<List<MeetupVo>>> queryCollectionList();

    /**
     * Paging values are strings here, unlike the int paging elsewhere, so a null pageSize or
     * pageNum drops that parameter instead of sending a default.
     */
    @GET(MeetupCon.QueryCollectionList)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryCollectionList(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum,
                                                                     @Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET(MeetupCon.QueryCollectionList)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryCollectionMeetup(@Query("meetupStatus") String meetupStatus, @Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    @POST(Constant.emptyCollection)
    Observable<BaseResponse<Object>> emptyCollection();

    /* 我的约球 */
    @GET(MeetupCon.QueryMeetup)
    Observable<BaseResponse<List<MeetupVo>>> queryMeetup(@Query("meetupType") String meetupType);

    /**
     * Shares its path with queryMeetup above and the next method; each sends a different set of
     * query names.
     */
    @GET(MeetupCon.QueryMeetup)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryDeployMeetup(@Query("meetupStatus") String meetupStatus, @Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    @GET(MeetupCon.QueryMeetup)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryDeployMeetupByUser(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    @GET(MeetupCon.QuerySignUpList)
    Observable<BaseResponse<List<MeetupVo>>> querySignUpList(@Query("meetupType") String meetupType);

    @GET(MeetupCon.QuerySignUpList)
    Observable<BaseResponse<PageInfo<MeetupVo>>> querySignUpMeetup(@Query("meetupStatus") String meetupStatus, @Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    @GET(MeetupCon.QueryOnceMeetupListByUser)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryOnceMeetupListByUser(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    /**
     * Sends no paging values, though the answer is read as a PageInfo.
     */
    @GET(MeetupCon.QueryLatelyMeetupListByUser)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryLatelyMeetupListByUser();

    /**
     * Here pageNum comes before pageSize, the reverse of the String-paged methods above; (1, 20)
     * asks for the first page of 20.
     */
    @GET(MeetupCon.queryMyMeetupListAfter)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryMyMeetupListAfter(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET(MeetupCon.queryMyMeetupListBefore)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryMyMeetupListBefore(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * userCode is an int here but a String in UserService.getOtherUserInfoV2.
     */
    @GET(MeetupCon.queryHisMeetupList)
    Observable<BaseResponse<PageInfo<MeetupVo>>> getOtherUserMeetList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userCode") int userCode);

    @GET(MeetupCon.queryMeetupsByUser)
    Observable<BaseResponse<ShareActivitiesIndexMeetBean>> queryMeetupsByUser(@Query("userId") String userId, @Query("pageNum") int pageNum);

    /* 日程 */
    @GET(Constant.QueryDateListPath)
    Observable<BaseResponse<QueryDateListRes>> queryDateList();

    /**
     * This path takes beginTime while queryMeetPlanByDate below takes startTime; a value sent
     * under the wrong name never reaches the server.
     */
    @GET(Constant.QueryPlanByDatePath)
    Observable<BaseResponse<QueryPlanByDateRes>> queryPlanByDate(@Query("beginTime") String beginTime, @Query("endTime") String endTime);

    @GET(MeetupCon.queryPlanByDate)
    Observable<BaseResponse<MeetManagerBean>> queryMeetPlanByDate(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Returns a map of integer values keyed by name; the update call below answers with an untyped
     * Object.
     */
    @POST(Constant.QueryCreatePlan)
    Observable<BaseResponse<HashMap<String, Integer>>> postCreateSchedule(@Body RequestBody body);

    @POST(Constant.QueryUpdatePlan)
    Observable<BaseResponse<Object>> postUpdateSchedule(@Body RequestBody body);

    @GET(Constant.QueryGetPlanById)
    Observable<BaseResponse<MeetupScheduleBean>> getMeetupScheduleById(@Query("planId") int planId);

    /* 群聊约球 */
    @GET(Constant.QueryMeetupBeginTime)
    Observable<BaseResponse<Boolean>> queryMeetupBeginTime(@Query("tid") int tid);

    /**
     * tid is a String here and in saveTeamMeetupHistory but an int in queryMeetupBeginTime.
     */
    @GET(Constant.queryTeamMeetupHistoryList)
    Observable<BaseResponse<PageInfo<MeetupVo>>> queryTeamMeetHistoryList(@Query("tid") String tid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(Constant.saveTeamMeetupHistory)
    Observable<BaseResponse<Integer>> saveTeamMeetupHistory(@Field("tid") String tid, @Field("meetupId") int meetupId);

    /* 门票 */
    @GET(MeetupCon.queryTicketOrderList)
    Observable<BaseResponse<TicketBean>> queryTicketOrderList(@Query("meetupId") String meetupId, @Query("mobile") String mobile);

    /**
     * The order number goes as a form field; the Void payload leaves only code and message to
     * check.
     */
    @FormUrlEncoded
    @POST(MeetupCon.confirmTicket)
    Observable<BaseResponse<Void>> confirmTicket(@Field("orderNo") String orderNo);

    /* 评论与反馈 */
    @GET(Constant.QueryMeetupCommentList)
    Observable<BaseResponse<List<MeetupCommentBean>>> QueryMeetupCommentData(@Query("type") int type, @Query("businessId") int businessId, @Query("pageNum") int pageNum);

    @POST(Constant.AddMeetupComment)
    Observable<BaseResponse<Void>> addMeetupComment(@Body RequestBody body);

    @POST(Constant.QuerySaveFeedback)
    Observable<BaseResponse<Object>> postSaveFeedback(@Body RequestBody body);

    /* 上传 */
    @Multipart
    @POST(Constant.QueryUploadPicture)
    Observable<BaseResponse<HashMap<String, String>>> uploadPicture(@Part MultipartBody.Part file);

    /**
     * Retrofit adds every element of the list as its own part. An empty list leaves the multipart
     * body with no parts, which OkHttp refuses with an IllegalStateException before anything is
     * sent.
     */
    @Multipart
    @POST(Constant.QueryUploadPictures)
    Observable<BaseResponse<List<String>>> uploadPictures(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST(Constant.QueryUploadVideo)
    Observable<BaseResponse<HashMap<String, String>>> uploadVideo(@Part MultipartBody.Part file);

    @Multipart
    @POST(Constant.QueryUploadAudio)
    Observable<BaseResponse<HashMap<String, String>>> uploadAudio(@Part MultipartBody.Part file);

    /**
     * Follows the same list-of-parts rule as uploadPictures, but the answer is a
     * MeetupFeedbackUploadPictureResultBean instead of a list of strings.
     */
    @Multipart
    @POST(Constant.QueryUploadFeedPicture)
    Observable<BaseResponse<MeetupFeedbackUploadPictureResultBean>> uploadFeedBackPictures(@Part List<MultipartBody.Part> files);
}
