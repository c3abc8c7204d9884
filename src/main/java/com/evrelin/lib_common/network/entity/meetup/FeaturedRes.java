/*
 * Response holding one page of meetups plus a featureContent string, both as public fields read
 * and written directly.
 */
package com.evrelin.lib_common.network.entity.meetup;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.base.PageInfo;

import java.io.Serializable;

//精选聚会的响应参数
public class FeaturedRes implements Serializable {
    public PageInfo<MeetupVo> pageInfoMeetups;

    public String featureContent;
}
