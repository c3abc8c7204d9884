/*
 * Holds a single int flag with a getter and setter; it is 0 until set, so an empty response does
 * not read as 1.
 */
package com.evrelin.lib_common.network.entity.moment;

import java.io.Serializable;

/**
 * Whether the user has an intersection circle (type 1 means yes).
 */
public class HasIntersectionBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
