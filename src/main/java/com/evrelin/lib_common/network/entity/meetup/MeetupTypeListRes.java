/*
 * Wraps a list of MeetupTypeChoose entries; getList returns null until setList or deserialization
 * fills it.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.util.List;

public class MeetupTypeListRes {
    private List<MeetupTypeChoose> list;

    public List<MeetupTypeChoose> getList() {
        return list;
    }

    public void setList(List<MeetupTypeChoose> list) {
        this.list = list;
    }
}
