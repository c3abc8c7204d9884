/*
 * Stand-in for the Umeng share SDK's UMShareAPI. The stand-in ShareAction finishes its shares
 * without leaving the app, so there is never a result from another app to hand back:
 * onActivityResult has nothing to do. No share app is installed on this machine, so isInstall
 * answers false.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    /**
     * The context is ignored and the one shared instance is always returned; the Umeng SDK
     * initialises its instance with this context.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }
}
