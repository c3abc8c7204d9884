/*
 * Holds two independent lists, one of DateMark entries and one of MeetupAndPlanResultVo entries.
 * Nothing here ties their sizes or order together, and both are null until set.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.util.List;

public class SevenDayPlanListVo {
    private List<DateMark> planMark;
    private List<MeetupAndPlanResultVo> meetupAndPlans;

    public List<DateMark> getPlanMark() {
        return planMark;
    }

    public void setPlanMark(List<DateMark> planMark) {
        this.planMark = planMark;
    }

    public List<MeetupAndPlanResultVo> getMeetupAndPlans() {
        return meetupAndPlans;
    }

    public void setMeetupAndPlans(List<MeetupAndPlanResultVo> meetupAndPlans) {
        this.meetupAndPlans = meetupAndPlans;
    }
}
