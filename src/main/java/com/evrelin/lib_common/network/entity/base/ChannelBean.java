/*
 * Serializable holder for a public list of background colour entries, each with a code string, a
 * name string and a nullable Integer colour id.
 */
package com.evrelin.lib_common.network.entity.base;

import java.io.Serializable;
import java.util.List;

public class ChannelBean implements Serializable {
    private static final long serialVersionUID = 8362732475629759225L;

    public List<BackGroundColorVoListBean> backGroundColorVoList;

    public static class BackGroundColorVoListBean implements Serializable {
        public String code;
        public String name;
        public Integer colorId;
    }

}
