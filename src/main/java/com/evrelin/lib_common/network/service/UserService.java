/*
 * Declares the account, registration, profile, settings and lookup endpoints as Retrofit methods
 * returning RxJava Observables of BaseResponse. Login and phone changes pass caller-built
 * RequestBody objects, while profile saves pass request objects or maps that the converter
 * serialises. Several registration and profile calls answer with a LoginInfo, so callers get login
 * data from those steps as well as from code verification. Some names here also appear in
 * MeetupService with different paths or payload types.
 */
package com.evrelin.lib_common.network.service;

import com.evrelin.lib_common.bean.BannerList;
import com.evrelin.lib_common.bean.mine.CheckServerStatusBean;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.bean.mine.ScreenAdBean;
import com.evrelin.lib_common.bean.user.BlackUserInfo;
import com.evrelin.lib_common.bean.user.CertificateStatusBean;
import com.evrelin.lib_common.bean.user.RealnameRes;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.bean.user.UserSettingsVO;
import com.evrelin.lib_common.network.constant.BasicCon;
import com.evrelin.lib_common.network.constant.Constant;
import com.evrelin.lib_common.network.constant.UserCon;
import com.evrelin.lib_common.network.entity.base.ChannelBean;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.login.AreasInfoRes;
import com.evrelin.lib_common.network.entity.login.CityInfoRes;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.PhoneResult;
import com.evrelin.lib_common.network.entity.login.RealmsRes;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.network.entity.login.UploadAvatarRes;
import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesCodeBean;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.entity.msg.MyLabelRes;
import com.evrelin.lib_common.network.entity.user.FeedBackReq;
import com.evrelin.lib_common.network.entity.user.MeetupNotice;
import com.evrelin.lib_common.network.entity.user.MyCardRes;
import com.evrelin.lib_common.network.entity.user.NearListRes;
import com.evrelin.lib_common.network.entity.user.OtherSettingsRes;
import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;
import com.evrelin.lib_common.network.utils.BaseResponse;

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
 * User service: login, registration, profile, settings, devices and the basic data the
 * registration pages pick from. Paths are the constants in network/constant.
 */
public interface UserService {

    /* 登录 */
    @POST(Constant.SendVCPath)
    Observable<BaseResponse<PhoneResult>> sendVerificationCode(@Body RequestBody body);

    /**
     * Takes a caller-built body like sendVerificationCode but answers with LoginInfo instead of
     * PhoneResult.
     */
    @POST(Constant.VerifyPath)
    Observable<BaseResponse<LoginInfo>> verifySmsVerificationCode(@Body RequestBody body);

    @GET(Constant.CHECK_SERVER_STATUS)
    Observable<BaseResponse<CheckServerStatusBean>> checkServerStatus();

    @GET(Constant.CHECK_VERSION_UPGRADE)
    Observable<BaseResponse<CheckVersionUpgradeBean>> checkVersionUpgrade();

    /* 设备 */
    @POST(UserCon.PostGPS)
    Observable<BaseResponse<Void>> postDeviceInfo(@Body Map<String, Object> req);

    /**
     * cityCode is dropped when null, while the int type is always sent.
     */
    @GET(UserCon.GetSplashScreenAd)
    Observable<BaseResponse<ScreenAdBean>> getSplashScreenAd(@Query("cityCode") String cityCode, @Query("type") int type);

    /* 注册 */
    @Multipart
    @POST(Constant.UploadAvatarPath)
    Observable<BaseResponse<UploadAvatarRes>> uploadAvatar2(@Part MultipartBody.Part file);

    /**
     * Like the second page save, this sends a caller-built body and answers with LoginInfo; the
     * third page sends two form fields instead.
     */
    @POST(Constant.SaveFirstPagePath)
    Observable<BaseResponse<LoginInfo>> saveFirstPage(@Body RequestBody body);

    @POST(Constant.SaveSecondPagePath)
    Observable<BaseResponse<LoginInfo>> saveSecondPage(@Body RequestBody body);

    /**
     * Both city values go as form fields and are omitted when null, so a caller sending only one
     * leaves the other out.
     */
    @FormUrlEncoded
    @POST(Constant.SaveThirdPagePath)
    Observable<BaseResponse<LoginInfo>> saveThirdPage(@Field("residentCity") String residentCity, @Field("residentCityCode") String residentCityCode);

    @FormUrlEncoded
    @POST(Constant.SaveInvitePath)
    Observable<BaseResponse<Void>> saveInviteCode(@Field("inviteCode") String inviteCode);

    @GET(Constant.getChannelConfig)
    Observable<BaseResponse<ChannelBean>> getChannelConfig();

    /**
     * Reads the payload as a bare Integer rather than an object.
     */
    @GET(UserCon.GetIsCompleteInfo)
    Observable<BaseResponse<Integer>> getIsCompleteInfo();

    /* 基础信息 */
    @GET(Constant.QueryAreasInfoPath)
    Observable<BaseResponse<List<AreasInfoRes>>> queryAreasInfo();

    /**
     * A null name is dropped from the query, so the request then carries no filter.
     */
    @GET(Constant.QueryUniversityInfoPath)
    Observable<BaseResponse<List<UniversityInfoRes>>> queryUniversityInfo(@Query("name") String name);

    /**
     * Uses the same BasicCon.QueryRealms path as MeetupService.queryRealms, but reads the answer
     * into RealmsRes instead of RealmsBean.
     */
    @GET(BasicCon.QueryRealms)
    Observable<BaseResponse<List<RealmsRes>>> queryRealms();

    /**
     * Shares its name with MeetupService.queryOrderByCityInfo but uses a different path, takes a
     * key, and reads a plain list.
     */
    @GET(BasicCon.QueryCityInfos)
    Observable<BaseResponse<List<CityInfoRes>>> queryOrderByCityInfo(@Query("key") String key);

    /**
     * Reads the same BannerList type that MeetupService.getBannerList returns, from a different
     * path.
     */
    @GET(Constant.GetOperateSpace)
    Observable<BaseResponse<BannerList>> queryOperateSpace(@Query("cityCode") String cityCode);

    /* 用户信息 */
    @GET(UserCon.GetUserInfo)
    Observable<BaseResponse<UserInfo>> getMimeInfo();

    /**
     * Looks a user up by int userId; the V2 call below uses a String userCode on a UserCon path
     * instead.
     */
    @GET(Constant.GetOtherUserInfo)
    Observable<BaseResponse<PersonalInfoRes>> getOtherUserInfo(@Query("userId") int userId);

    @GET(UserCon.getOtherUserInfo)
    Observable<BaseResponse<PersonalInfoRes>> getOtherUserInfoV2(@Query("userCode") String userCode);

    @POST(UserCon.SaveUserInfo)
    Observable<BaseResponse<Void>> saveUserInfo(@Body SaveUserInfoReq req);

    /**
     * Sends the same SaveUserInfoReq as saveUserInfo, but to a literal path, and reads back a
     * LoginInfo rather than nothing.
     */
    @POST("renshi-user/user/saveUserInfoWithResult")
    Observable<BaseResponse<LoginInfo>> saveUserInfoWithResult(@Body SaveUserInfoReq req);

    /**
     * The cover url goes as one form-encoded field, so its reserved characters are
     * percent-encoded.
     */
    @FormUrlEncoded
    @POST(UserCon.DELETE_COVER)
    Observable<BaseResponse<Void>> deleteCover(@Field("url") String url);

    @GET(UserCon.GetMyCard)
    Observable<BaseResponse<MyCardRes>> getMyCard(@Query("page") String page);

    @GET(Constant.MyLabelsPath)
    Observable<BaseResponse<MyLabelRes>> getMyLabels();

    @GET(Constant.EachLabelsPath)
    Observable<BaseResponse<List<LabelBean>>> getEachLabels(@Query("eachCount") int eachCount);

    @GET(Constant.SearchMobileByUserId)
    Observable<BaseResponse<HashMap<String, String>>> getSearchMobileByUserId(@Query("userId") int userId);

    /**
     * type is a boxed Integer, so passing null leaves it out of the query; longitude precedes
     * latitude here.
     */
    @GET(UserCon.GetNearList)
    Observable<BaseResponse<NearListRes>> getNearList(@Query("type") Integer type, @Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET(Constant.GetEndMeetup)
    Observable<BaseResponse<MeetupNotice>> getEndMeetupNotice();

    /* 设置 */
    @GET(UserCon.GetUserSettings)
    Observable<BaseResponse<UserSettingsVO>> getUserSettings();

    /**
     * The converter turns the map into the whole body, so only the keys the caller puts in it are
     * sent.
     */
    @POST(UserCon.SetUserSettings)
    Observable<BaseResponse<Void>> setUserSettings(@Body Map<String, Object> req);

    @GET(UserCon.GetOtherSettings)
    Observable<BaseResponse<OtherSettingsRes>> getOtherSettins(@Query("userId") int userId);

    /**
     * Both values are strings and are left out when null.
     */
    @GET(UserCon.GetShareConfig)
    Observable<BaseResponse<UserShareConfig>> queryShareConfig(@Query("type") String type, @Query("userId") String userId);

    /**
     * pageSize precedes pageNum; (20, 1) asks for the first twenty blocked users.
     */
    @GET(UserCon.GetBlackList)
    Observable<BaseResponse<PageInfo<BlackUserInfo>>> getBlackList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /* 账号 */
    @POST(UserCon.ExitAccount)
    Observable<BaseResponse<Void>> exitAccount();

    /**
     * Like exitAccount and abandonCancel, this POST takes no parameters, so the request carries no
     * data of its own.
     */
    @POST(UserCon.CancelAccount)
    Observable<BaseResponse<Void>> cancelAccount();

    @POST(UserCon.AbandonCancel)
    Observable<BaseResponse<Void>> abandonCancel();

    /**
     * Follows the same body-building rule as sendVerificationCode; the verify call below takes its
     * own caller-built body and answers with no payload.
     */
    @POST(UserCon.UpdateMobileSendVerificationCode)
    Observable<BaseResponse<PhoneResult>> updatePhoneSendVerify(@Body RequestBody body);

    @POST(UserCon.UpdatePhoneNumberVerifyCode)
    Observable<BaseResponse<Void>> updatePhoneVerifySmsVerificationCode(@Body RequestBody body);

    /* 实名认证 */
    @FormUrlEncoded
    @POST(UserCon.Certificate)
    Observable<BaseResponse<RealnameRes>> getCertificate(@Field("name") String name, @Field("idCardCode") String idCardCode);

    @GET(UserCon.CertificateStatus)
    Observable<BaseResponse<CertificateStatusBean>> certificateStatus();

    /* 反馈 */
    @POST(UserCon.SaveFeedback)
    Observable<BaseResponse<Void>> saveFeedBack(@Body FeedBackReq req);

    /**
     * Each list element becomes one part; an empty list makes OkHttp reject the multipart body, so
     * the call fails before sending.
     */
    @Multipart
    @POST(UserCon.UploadFeedPictures)
    Observable<BaseResponse<UploadedImagesRes>> uploadPictrues(@Part List<MultipartBody.Part> parts);

    /* 活动用户与关注 */
    @GET(UserCon.QueryActivitiesUser)
    Observable<BaseResponse<ShareActivitiesCodeBean>> queryActivitiesUser(@Query("userId") String userId);

    /**
     * Returns a map of string values keyed by name from a caller-built body.
     */
    @POST(UserCon.createGroupChatBindActUser)
    Observable<BaseResponse<HashMap<String, String>>> createTeamGroup(@Body RequestBody body);

    @GET(UserCon.GetFlowUserList)
    Observable<BaseResponse<FlowUserListBean>> queryFlowUserList();
}
