/*
 * Pairs a MeetupVo with its list of SignupUserInfo sign-ups and an isExpand flag, all held as
 * Serializable fields. The flag defaults to false and changes only through setExpand.
 */
package com.evrelin.lib_common.network.entity.meetup;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;

import java.io.Serializable;
import java.util.List;

public class ReviewUserRes implements Serializable {
    private List<SignupUserInfo> meetupSignupVos;
    private MeetupVo meetupVo;

    /**
     * Default Java serialization writes this flag along with the other fields, since none of them
     * is marked transient.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<SignupUserInfo> getMeetupSignupVos() {
        return meetupSignupVos;
    }

    public void setMeetupSignupVos(List<SignupUserInfo> meetupSignupVos) {
        this.meetupSignupVos = meetupSignupVos;
    }

    public void setMeetupVo(MeetupVo meetupVo) {
        this.meetupVo = meetupVo;
    }

    public MeetupVo getMeetupVo() {
        return meetupVo;
    }
}
