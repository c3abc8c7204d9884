/*
 * Wraps a single int status, 0 until set; no status values are defined here.
 */
package com.evrelin.lib_common.bean.user;

import java.io.Serializable;

/**
 * State of the identity check.
 */
public class CertificateStatusBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
