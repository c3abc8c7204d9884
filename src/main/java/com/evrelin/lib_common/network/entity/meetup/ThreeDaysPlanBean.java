/*
 * Groups meetups into three lists plus one int counter, all as public fields with no accessors or
 * logic, so callers read and write them directly. Each list holds MeetupsPlan entries and is null
 * until assigned.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

public class ThreeDaysPlanBean implements Serializable {

    public int examineSignupCount;
    public List<MeetupsPlan> todayMeetups;

    public List<MeetupsPlan> tomorrowMeetups;

    public List<MeetupsPlan> acquiredMeetups;

    /**
     * An inner class, so each instance needs an enclosing ThreeDaysPlanBean, and Java
     * serialization writes that bean along with it. Its numeric fields are boxed Integers, so
     * unboxing a missing value throws NullPointerException.
     */
    public class MeetupsPlan implements Serializable{


        public Integer meetupNum;

        public Integer signupNum;

        public String bgColor;

        public String addressDetails;

        public Integer week;

        public String weekStr;
        public String province;

        public String meetupNumStr;

        public Integer meetupId;

        public String beginTime;


        public String nickname;

        public String beginTimeOrder;

        public String beginTimeFormat;


        public Integer userCode;

        public String county;

        public String city;

        public Integer userId;

        public Integer meetupTypeId;

        public Integer cityCode;

        public Integer meetupStatus;

        public String meetupTitle;

        public String picture;


        public Integer countyCode;

        public Integer passNum;

        public String street;

        public Integer provinceCode;

        public String meetupTypePicture;

        public String detailedContent;

        public String meetupStatusStr;
        public String meetupType;
    }
}
