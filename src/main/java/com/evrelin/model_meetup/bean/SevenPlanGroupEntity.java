/*
 * Tracks whether a group is expanded, false by default, and holds its MeetupAndPlanResultVo
 * children. The child list stays null until setChildrenList is called, and changing the flag
 * leaves the list untouched.
 */
package com.evrelin.model_meetup.bean;

import com.evrelin.lib_common.network.entity.meetup.MeetupAndPlanResultVo;

import java.util.ArrayList;

/**
 * 封装列表父布局中的数据
 */
public class SevenPlanGroupEntity {

    // 是否展开
    private boolean isExpand;

    // 子数据
    private ArrayList<MeetupAndPlanResultVo> childrenList;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }


    public ArrayList<MeetupAndPlanResultVo> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(ArrayList<MeetupAndPlanResultVo> childrenList) {
        this.childrenList = childrenList;
    }
}
