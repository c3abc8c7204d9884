/*
 * Serializable wrapper for a list of MeetupVo. Its fixed serialVersionUID stops the JVM from
 * computing one from the class shape.
 */
package com.evrelin.lib_common.network.entity.meetup;

import com.evrelin.lib_common.bean.meetup.MeetupVo;

import java.io.Serializable;
import java.util.List;

public class MeetManagerBean implements Serializable {
    private static final long serialVersionUID = 7412159672111582441L;
    public List<MeetupVo> list;

    public List<MeetupVo> getList() {
        return list;
    }

    public void setList(List<MeetupVo> list) {
        this.list = list;
    }
}
