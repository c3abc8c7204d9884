/*
 * Stand-in for the Umeng share SDK's UMImage: an image to share, given as a URL, a drawable
 * resource or a bitmap. Nothing is uploaded or fetched.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String url;
    private final int resId;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this(url, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, 0, bitmap);
    }

    private UMImage(String url, int resId, Bitmap bitmap) {
        this.url = url;
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** The image URL, or null for a resource or bitmap image. */
    public String toUrl() {
        return url;
    }
}
