/*
 * Pairs one MeetupVo with a PageInfo of SignupUserInfo entries in a plain holder, so a caller
 * reads the meetup and the current page of sign-ups from one object. The getters return whatever
 * the setters last stored, or null before any set.
 */
package com.evrelin.lib_common.network.entity.meetup;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;

public class MeetupSignUpUserinfoRes {
    private MeetupVo meetupVo;
    private PageInfo<SignupUserInfo> pageInfo;

    public MeetupVo getMeetupVo() {
        return meetupVo;
    }

    public void setMeetupVo(MeetupVo meetupVo) {
        this.meetupVo = meetupVo;
    }

    public PageInfo<SignupUserInfo> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<SignupUserInfo> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
