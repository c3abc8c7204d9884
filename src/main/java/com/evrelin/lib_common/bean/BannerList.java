/*
 * Wraps a list of banners; the setter keeps the list it is given without copying it, and the field
 * is null until set.
 */
package com.evrelin.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of one place.
 */
public class BannerList implements Serializable {
    private List<Banner> list;

    public List<Banner> getList() {
        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }

}
