/*
 * Wraps the list of LabelBean entries, id and name each, that the user has used; null until set.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * The labels the user has used.
 */
public class MyLabelRes implements Serializable {
    private List<LabelBean> labels;

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

}
