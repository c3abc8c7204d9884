/*
 * Serializable, public-field holder pairing one city team record with a list of group chat
 * records. The city team carries a list of entries holding one picture each, and each group chat
 * may link one ActivitiesUserBean. There are no methods or checks.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * Description:推荐信息的实体类
 */
public class RecommendMsgBean implements Serializable {

    /**
     * Fixed UIDs here and on CityTeamInfoBean, GroupChatInfosBean and ActivitiesUserBean keep
     * Java-serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID = 4615779878843513679L;

    public CityTeamInfoBean cityTeamInfo;
    public List<GroupChatInfosBean> groupChatInfos;

    public static class CityTeamInfoBean implements Serializable {
        private static final long serialVersionUID = -8933166473344045074L;
        public int cityTeamId;
        public int status;
        public String tid;
        public int type;
        public String tname;
        public String picture;
        public int cityCode;
        public int num;
        public String pageUrl;
        public List<UserInfoVosBean> userInfoVos;


        /**
         * Declares no serialVersionUID, so its UID is computed from the class shape and changes
         * whenever fields are added or removed.
         */
        public static class UserInfoVosBean implements Serializable {
            public String picture;
        }
    }

    public static class GroupChatInfosBean implements Serializable {
        private static final long serialVersionUID = -5894275385228829229L;
        public String tid;
        public int status;
        public int type;
        public String tname;
        public int number;
        public String icon;
        public String groupChatH5Url;
        public ActivitiesUserBean activitiesUser;
    }

    public static class ActivitiesUserBean implements Serializable {
        /**
         * activityUserUrl : 达人头像
         * nickname : 达人昵称
         * introduction : 达人介绍
         */
        private static final long serialVersionUID = -4793681403226116625L;
        public String activityUserUrl;
        public String nickname;
        public String introduction;

    }
}
