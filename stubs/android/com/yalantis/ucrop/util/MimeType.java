/*
 * Stand-in for uCrop's com.yalantis.ucrop.util.MimeType as bundled with PictureSelector up to v2.6.x.
 * The served PictureSelector v2.7.3 no longer has this class; its PictureMimeType does the same check,
 * so this delegates to it.
 */
package com.yalantis.ucrop.util;

import com.luck.picture.lib.config.PictureMimeType;

public final class MimeType {
    private MimeType() {
    }

    /** Whether the MIME type names an image (e.g. "image/jpeg"). */
    public static boolean isHasImage(String mimeType) {
        return PictureMimeType.isHasImage(mimeType);
    }
}
