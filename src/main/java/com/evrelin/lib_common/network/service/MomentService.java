/*
 * Declares the moment endpoints as Retrofit methods returning RxJava Observables of BaseResponse.
 * Media uploads come first, then publishing with a caller-built body, then feed and detail reads,
 * then the like, comment, delete and visibility updates.
 */
package com.evrelin.lib_common.network.service;

import com.evrelin.lib_common.network.constant.MeetupCon;
import com.evrelin.lib_common.network.constant.MomentCon;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.HasIntersectionBean;
import com.evrelin.lib_common.network.entity.moment.MessageNoticeBean;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.entity.moment.MomentWithMeetupBean;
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
 * Moment service: publishing, the circle feeds, likes, comments, notices, visibility and the
 * moment uploads.
 */
public interface MomentService {

    /**
     * Each list element becomes one part; an empty list makes OkHttp refuse to build the multipart
     * body, so the call fails before sending.
     */
    @Multipart
    @POST(MomentCon.PostUploadPictures)
    Observable<BaseResponse<List<String>>> uploadPictures(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST(MomentCon.PostUploadVideo)
    Observable<BaseResponse<HashMap<String, String>>> uploadVideo(@Part MultipartBody.Part file);

    @POST(MomentCon.PostPublishMoment)
    Observable<BaseResponse<Object>> postPublishMoment(@Body RequestBody body);

    /**
     * Uses a MeetupCon path yet reads its page items as MomentWithMeetupBean.
     */
    @GET(MeetupCon.QueryLatelyMeetupList)
    Observable<BaseResponse<PageInfo<MomentWithMeetupBean>>> getLatelyMeetupList();

    /**
     * Sends pageNum then type; no page size goes out.
     */
    @GET(MomentCon.GetMomentList)
    Observable<BaseResponse<PageInfo<MomentListBean>>> getMomentListData(@Query("pageNum") int pageNum, @Query("type") int type);

    @GET(MomentCon.GetMomentUserList)
    Observable<BaseResponse<PageInfo<MomentListBean>>> getMineIndexMomentListData(@Query("pageNum") int pageNum, @Query("userId") int userId);

    /**
     * momentId is a boxed Long here and in the like, delete and visibility calls, so a null value
     * is left out of the request.
     */
    @GET(MomentCon.GetMomentDetail)
    Observable<BaseResponse<MomentDetailBean>> getMomentDetail(@Query("momentId") Long momentId);

    @FormUrlEncoded
    @POST(MomentCon.GetMomentLikeUpdate)
    Observable<BaseResponse<Void>> getMomentLiked(@Field("type") int type, @Field("momentId") Long momentId);

    /**
     * Both ids are primitive longs, so they are always sent, 0 included; content is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST(MomentCon.GetMomentAdd)
    Observable<BaseResponse<Void>> getMomentAdd(@Field("commentId") long commentId, @Field("momentId") long momentId, @Field("content") String content);

    @FormUrlEncoded
    @POST(MomentCon.GET_DELETE_MOMENT)
    Observable<BaseResponse<Void>> getDeleteMoment(@Field("momentId") Long momentId);

    @FormUrlEncoded
    @POST(MomentCon.GET_MOMENT_PERMISSION_UPDATE)
    Observable<BaseResponse<Void>> getPermissionUpdate(@Field("status") int status, @Field("momentId") Long momentId);

    @GET(MomentCon.GetIsHasIntersection)
    Observable<BaseResponse<HasIntersectionBean>> getIsHasIntersection();

    @GET(MomentCon.GET_MESSAGE_NOTICE_LIST)
    Observable<BaseResponse<PageInfo<MessageNoticeBean>>> getMessageNoticeListData(@Query("pageNum") int pageNum);

    /**
     * The map is handed to the converter as the whole body, so its keys become the body's field
     * names.
     */
    @POST(MomentCon.POST_MOMENT_SETTINGS)
    Observable<BaseResponse<Void>> postMomentSettings(@Body Map<String, Object> req);
}
