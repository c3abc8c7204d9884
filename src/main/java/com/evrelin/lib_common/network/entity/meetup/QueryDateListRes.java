/*
 * Holds a list of lists of QueryDateRes, so each outer entry is its own group of entries; getList
 * returns null until set.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.util.List;

public class QueryDateListRes {
    private List<List<QueryDateRes>> list;

    public List<List<QueryDateRes>> getList() {
        return list;
    }

    public void setList(List<List<QueryDateRes>> list) {
        this.list = list;
    }
}
