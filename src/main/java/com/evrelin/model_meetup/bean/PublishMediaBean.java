/*
 * Pairs a LocalMedia item with an int type code in one Serializable object. type is 0 until set.
 */
package com.evrelin.model_meetup.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class PublishMediaBean implements Serializable {
    /**
     * A fixed value keeps serialized forms readable after compatible changes to the class.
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
