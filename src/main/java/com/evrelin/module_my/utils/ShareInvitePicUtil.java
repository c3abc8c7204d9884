/*
 * Turns the invitation card's view into a picture by handing off to lib_common's
 * ShareDownloadPicUtils. This class adds only a file name and its own listener type.
 */
package com.evrelin.module_my.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.evrelin.lib_common.utils.ShareDownloadPicUtils;

/**
 * The invitation card as a picture: drawn from the card's view, shared as a bitmap or saved to the
 * gallery (through lib_common's ShareDownloadPicUtils).
 */
public class ShareInvitePicUtil {

    /**
     * Callers implement this module's interface, and createInvitePicOne forwards lib_common's
     * callbacks to it.
     */
    public interface SavePicListener {
        void onSuccess();

        void onFailure();
    }

    /** Saves what the card view shows now as a new picture. */
    public static void createInvitePicOne(Context context, View view, SavePicListener listener) {
        // The name carries the current time in milliseconds, so each save gets its own file unless
        // two saves land in the same millisecond.
        String fileName = "invite_" + System.currentTimeMillis() + ".jpg";
        ShareDownloadPicUtils.createSharePicOne(context, fileName, view, new ShareDownloadPicUtils.SavePicListener() {
            @Override
            public void onSuccess() {
                // A null listener is allowed; the outcome is then dropped, on failure as well.
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /** Draws the view on white at its laid-out size. */
    public static Bitmap viewConversionBitmap(View view) {
        return ShareDownloadPicUtils.viewConversionBitmap(view);
    }
}
