/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor: the picture of a marker, ground overlay or
 * info window, either a drawable resource or a bitmap.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resId;
    final Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }
}
