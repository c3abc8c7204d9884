package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

/**
 * Latest sign-ups shown on the home page.
 */
public class SignUpReportBean implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

}
