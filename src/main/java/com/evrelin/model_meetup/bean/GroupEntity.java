/*
 * Describes one group in a grouped list. It holds a type code, header and footer flags, and two
 * independent child lists: QueryPlanByDateRes plans and MeetupVo meetups. The flags are set at
 * construction and can be changed later by setters.
 */
package com.evrelin.model_meetup.bean;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.meetup.QueryPlanByDateRes;

import java.util.ArrayList;

public class GroupEntity {

    /**
     * These are the values meant for type. The field itself starts at 0, which matches none of
     * them, until setType is called.
     */
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_ALL = 2;
    public static final int TYPE_PLAN = 3;

    //分组类型 1：推荐 2：全部 3：最近计划
    private int type;

    private boolean hasHeader;
    private boolean hasFooter;

    private ArrayList<QueryPlanByDateRes> children;

    public GroupEntity(boolean hasHeader, boolean hasFooter) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public ArrayList<QueryPlanByDateRes> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<QueryPlanByDateRes> children) {
        this.children = children;
    }

    /**
     * Unlike children, this list is public, so it can be read or replaced without the accessors.
     * Both lists stay null until set.
     */
    public ArrayList<MeetupVo> meetupChildren;

    public ArrayList<MeetupVo> getMeetupChildren() {
        return meetupChildren;
    }

    public void setMeetupChildren(ArrayList<MeetupVo> meetupChildren) {
        this.meetupChildren = meetupChildren;
    }
}
