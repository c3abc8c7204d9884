/*
 * Serializable holder of one string, readable and writable both as the public qrCode field and
 * through its accessors.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;

/**
 * Description:获取的二维码图片链接
 */
public class QRCodePhotoBean implements Serializable {

    public String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

}
