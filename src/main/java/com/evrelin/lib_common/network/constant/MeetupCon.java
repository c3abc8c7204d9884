/*
 * Holds relative renshi-meetup paths for home lists, history, collections, types and covers,
 * tickets, the home tab bar and sign-up review. Every value is Meetup plus a suffix under meetup/,
 * plan/ or activities/; QuerySevenDaysPlan gives renshi-meetup/plan/querySevenDaysPlan.
 * Near-namesakes in Constant can point elsewhere: Constant.QueryCollectMeetup is
 * meetup/mine/collectionMeetup, not queryCollectionList.
 */
package com.evrelin.lib_common.network.constant;

//约球

public class MeetupCon {

    /**
     * Same prefix string as the private Meetup field in Constant, but a separate field, so each
     * must be edited on its own.
     */
    private static final String Meetup  = "renshi-meetup/";

    /*约球-1*/
    // 首页我的约球
    public static final String QueryThreeDaysPlan = Meetup + "meetup/indexMyMeetups";
    // 最近7天日程
    public static final String QuerySevenDaysPlan = Meetup + "plan/querySevenDaysPlan";
    // 首页筛选
    public static final String QueryAllMeetup = Meetup + "meetup/queryAllMeetup";
    // 用户查询聚会列表
    public static final String QueryMeetup = Meetup + "meetup/mine/queryMeetupByUser";
    // 查询报名列表
    public static final String QuerySignUpList = Meetup + "meetup/mine/querySignUpList";
    // 探索单次聚会
    public static final String QueryOnceMeetupListByUser = Meetup + "meetup/queryOnceMeetupListByUser";
    // 查询关注的聚会
    public static final String QueryFlowMeetup = Meetup + "activities/queryAttentionMeetup";

    /*活动-2*/
    // 关注及自己发布的运动列表
    public static final String queryMeetupsByUser = Meetup + "activities/queryMeetupsByUser";

    /*我的运动历史-3*/
    // 查询我的运动
    public static final String queryMyMeetupListAfter = Meetup + "meetup/queryMyMeetupListAfter";
    /**
     * Pairs with queryMyMeetupListAfter; the two paths differ only in the After or Before ending.
     */
    public static final String queryMyMeetupListBefore = Meetup + "meetup/queryMyMeetupListBefore";

    /*约球查询-4*/
    // 查询收藏聚会
    public static final String QueryCollectionList = Meetup + "meetup/mine/queryCollectionList";
    // 按标签查询聚会列表
    public static final String QueryMeetupListByTab = Meetup + "meetup/queryMeetupListByTab";
    // 按日期查询约球
    public static final String queryPlanByDate = Meetup + "meetup/queryPlanByDate";
    // 查询历史约球
    public static final String queryHisMeetupList = Meetup + "meetup/queryHisMeetupList";
    // 查询用户最近约球
    public static final String QueryLatelyMeetupList = Meetup + "meetup/queryLatelyMeetupListByUser";
    /**
     * Same string as QueryLatelyMeetupList above,
     * renshi-meetup/meetup/queryLatelyMeetupListByUser; either name reaches that endpoint, and
     * both must change together.
     */
    public static final String QueryLatelyMeetupListByUser = Meetup + "meetup/queryLatelyMeetupListByUser";

    /*日程分类-5*/
    public static final String QueryMeetUpTypeList = Meetup + "meetup/getMeetupTypeList";
    //属性对应封面
    public static final String QueryMeetupCoverByIdList = Meetup + "meetup/getMeetupTypePosterById";

    /*门票-6*/
    // 核销门票
    public static final String confirmTicket = Meetup + "meetup/ticket/confirmTicket";
    // 票单查询
    public static final String queryTicketOrderList = Meetup + "meetup/ticket/queryTicketOrderList";

    /*首页标签栏-8*/
    // 首页标签栏
    public static final String getIndexTabBar = Meetup + "meetup/getIndexTabBar";


    /*报名*/
    // 关闭报名
    public static final String CloseMeetupSignup = Meetup + "meetup/signup/closeMeetupSignup";
    // 审核报名用户
    public static final String GetExamineUser = Meetup + "meetup/signup/examineUser";
    // 加入我的日程
    public static final String AddTrip = Meetup + "meetup/signup/joinMySchedule";
    // 查询报名用户信息
    public static final String GetMeetupSignupUserInfo = Meetup + "meetup/signup/getMeetupSignupUserInfo";
    // 查询待审核数量
    public static final String QueryMeetupSignupExamineCount = Meetup + "meetup/getMeetupSignupExamineCount";
}
