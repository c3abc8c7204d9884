/*
 * Wraps a list of string lists; it is null until set, and the getter returns that same nested list
 * rather than a copy.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

/**
 * Latest sign-ups shown on the home page: lists of report lines (the home page rolls the first).
 */
public class SignUpReportBean implements Serializable {
    private List<List<String>> list;

    public List<List<String>> getList() {
        return list;
    }

    public void setList(List<List<String>> list) {
        this.list = list;
    }

}
