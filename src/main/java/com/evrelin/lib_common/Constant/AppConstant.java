/*
 * Holds shared keys and codes as static constants: int identifiers for fragments and notice kinds,
 * string keys for extras, results and stored settings, date-format patterns and string status
 * codes. These are plain values, except the location permission array, so any class can read them
 * without an instance. Several groups reuse the same literal values, so a value alone does not
 * tell which group it came from.
 */
package com.evrelin.lib_common.Constant;

import android.Manifest;

public class AppConstant {

    //联系人界面片段
    public static final int FRAGMENT_IM = 0;

    //频道
    public static final int FRAGMENT_HOME = 1;

    //我的
    public static final int FRAGMENT_MINE = 3;

    //联系人
    public static final int FRAGMENT_FRIENDS_APPLY = 1000;
    public static final int FRAGMENT_TEAM_APPLY = 1001;


    /**
     * Groups the coarse and fine location permission names in one array; the field is not final,
     * so reassigning it or writing into it changes what every other reader sees.
     */
    public static String[] PermissionLocation = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};



    //经纬度
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";


    public static final String KEY_DATA = "data";
    /**
     * RES_URL and IntentKey.URL share the literal "url", so either name reaches the same entry in
     * a map or extras bundle.
     */
    public static final String RES_URL = "url";

    public static final String KEY_RESULT = "result";

    //区域
    public static final String AD_CODE = "adcode";


    //公共资源映射
    public static final String RES_PLAN_ID  = "planId";
    public static final String RES_MEETUP_ID  = "meetupId";
    public static final String RES_STATUS = "status";


    /**
     * Fields of a nested interface are implicitly public, static and final; MEETUP_ID, ENTITY,
     * PREVIEW and TYPE here repeat the literals of the same-named top-level constants, while
     * PLAN_ID "plan_id" differs from RES_PLAN_ID "planId".
     */
    public interface IntentKey {
        String INDEX = "index";
        String NUMBER = "num";
        String SHOW_DELETE = "show_delete";
        String PREVIEW = "preview";
        String TITLE = "title";
        String CONTENT = "content";
        String URL = "url";
        String EDIT = "edit";
        String DELETE = "delete";
        String FROM_PUBLISH = "fromPublish";
        String ENTITY = "entity";
        String PICTURE = "picture";
        String MEETUP_ID = "meetup_id";
        String PLAN_ID = "plan_id";
        String COVER = "cover";
        String TYPE = "type";

        /**
         * Has the same literal as ComplainID, so both names read and write one entry.
         */
        String BUSINESS_ID = "businessId";

        String ENTITIES_ARRAY = "entities_array";
    }


    public static final String TYPE = "type";
    public static final String JUMP_TYPE = "jumpType";
    public static final String JUMP_URL = "jumpUrl";
    public static final String LOOK_DYNAMIC = "lookDynamic";
    public static final String LOOK_MY_DYNAMIC = "lookMyDynamic";


    public static final String LOGIN = "login";
    public static final String PREVIEW = "preview";


    public static final String RES_T_ICON = "icon";
    public static final String RES_T_ID = "tid";
    public static final String RES_T_NAME = "tname";
    public static final String RES_T_QR_CODE = "qrCode";


    //时间模式
    public static final String TIME_PATTERN_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_PATTERN_YMDHM = "yyyy-MM-dd HH:mm";


    /**
     * Status codes are strings, so they must be compared with equals; this start-state group and
     * the audit group below both use "10", "20" and "30".
     */
    public static final String MEETUP_TYPE_UNSTART = "10";//未开始
    public static final String MEETUP_TYPE_ON = "20";//开始中
    public static final String MEETUP_TYPE_ENDED = "30";//已结束


    public static final String MEETUP_TYPE_UNAUDIT = "10";//未审核
    public static final String MEETUP_TYPE_JOINING = "20";//加入中
    public static final String MEETUP_TYPE_J_END = "30";//加入结束

    /**
     * Apply results have no "20", and "10" here equals MEETUP_TYPE_UNAUDIT.
     */
    public static final String APPLY_RESULT_AUDIT = "10";//未审核
    public static final String APPLY_RESULT_PASSED= "30";//已通过
    public static final String APPLY_RESULT_REFUSED = "40";//已拒绝


    //推送
    public static final int SYS_PUSH = 3;
    public static final int NOTICE_ADD_FRIEND = 1;
    public static final int NOTICE_APPLY_FRIEND = 2;
    public static final int NOTICE_APPLY_TEAM = 4;
    public static final int NOTICE_TEAM_NOTICE = 5;


    public static final int NOTICE_INTERSECTION = 10;
    public static final int NOTICE_CIRCLE = 11;
    public static final int NOTICE_COMMENT = 12;
    public static final int NOTICE_LIKE = 13;
    public static final int NOTICE_MEET_EVENT = 14;
    public static final int NOTICE_APPLY_REVIEW_MEET = 15;



    //键值对 资料
    public static final String STR_NICK = "nickname";
    /**
     * Has the same literal as IntentKey.PICTURE.
     */
    public static final String STR_PICTURE = "picture";
    public static final String STR_Birthday = "birthday";
    public static final String STR_Focus = "focus";

    public static final String STR_Birthday_Secret = "birthdaySecret";

    public static final String STR_HomeTown = "home_town";



    //一些关键信息
    public static final String DEVICE_ID = "deviceId";

    public static final String USER_ADDRESS = "userAddress";

    public static final String MEETUP_ID = "meetup_id";

    public static final String ENTITY = "entity";

    public static final String ComplainID = "businessId";


    //个人设置
    public static final String allowShowAddress = "showAddress";//是否显示常住地点

    public static final String allowStrangerSendMessage= "allowStrangerSendMessage";//是否允许陌生人发消息

    public static final String sharePosition = "sharePosition";//是否向私聊用户共享位置

    public static final String showIndexGroupChat = "showIndexGroupChat";//群聊是否展示在群首页

    public static final String newMessageNotice = "newMessageNotice";//消息通知

    public static final String newMessageVoice = "newMessageVoice";//声音

    public static final String newMessageShock = "newMessageShock";//振动


    //背景与热情相关设置
    public static final String experienceBackground = "experienceBackground";
    public static final String backgroundColorId = "backgroundColorId";
    public static final String enthusiasmForLife = "enthusiasmForLife";

}
