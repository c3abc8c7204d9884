/*
 * Pairs one picked PictureSelector LocalMedia item with an int type code in a mutable holder that
 * can be written with Java serialization.
 */
package com.evrelin.module_circle.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class PublishMediaBean implements Serializable {

    /**
     * Fixed value, so serialized instances stay readable after the class is rebuilt; serializing
     * still needs LocalMedia itself to be Serializable.
     */
    private static final long serialVersionUID = 2589004264599158425L;
    private LocalMedia localMedia;
    private int type;

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public int getType() {
        return type;
    }
}
