/*
 * Plain serializable holder whose only field is the request path, which stays null until set.
 */
package com.evrelin.lib_common.monitor;

import java.io.Serializable;

/**
 * One request seen by the network monitor; requests are kept by their path.
 */
public class HttpTransaction implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
