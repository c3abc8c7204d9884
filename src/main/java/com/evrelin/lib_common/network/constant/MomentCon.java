/*
 * Keeps relative paths for the moments feed: media upload, publishing, details, likes and
 * comments, feed lists, notices, deletion and settings. Every value is Moment + "moment/...", so
 * GetMomentList resolves to renshi-moment/moment/list.
 */
package com.evrelin.lib_common.network.constant;

//朋友圈

public class MomentCon {

    /**
     * The only prefix here, and no path is a full literal, so editing it moves every path in the
     * class.
     */
    private static final String Moment = "renshi-moment/";

    /*帖子主体-1*/
    // 上传图片
    public static final String PostUploadPictures = Moment + "moment/upload/pictures";
    // 上传视频
    public static final String PostUploadVideo = Moment + "moment/upload/video";
    // 发布帖子
    public static final String PostPublishMoment = Moment + "moment/publish";
    // 帖子详情
    public static final String GetMomentDetail=Moment+"moment/info";

    /*消息交流-2*/
    // 点赞、取消点赞
    public static final String GetMomentLikeUpdate = Moment + "moment/like/update";
    // 添加评论
    public static final String GetMomentAdd = Moment +"moment/comment/add";

    /*浏览朋友圈-3*/
    // 查询是否有交集
    public static final String GetIsHasIntersection = Moment + "moment/isHasIntersection";
    // 朋友圈列表
    public static final String GetMomentList = Moment + "moment/list";
    // 用户朋友圈列表
    public static final String GetMomentUserList = Moment + "moment/user/list";

    /*我的评论-5*/
    // 点赞或评论消息列表
    public static final String GET_MESSAGE_NOTICE_LIST = Moment + "moment/notice/list";

    /*删除-6*/
    // 删除朋友圈
    public static final String GET_DELETE_MOMENT = Moment + "moment/delete";

    /*添加设置-7*/
    // 朋友圈设置
    public static final String POST_MOMENT_SETTINGS=Moment+ "moment/settings";
    // 隐私设置变更
    public static final String GET_MOMENT_PERMISSION_UPDATE = Moment + "moment/permission/update";
}
