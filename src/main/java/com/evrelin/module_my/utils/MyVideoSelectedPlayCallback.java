/*
 * Opens the video preview route for a media item the picture selector asks to play, passing its
 * path, a hidden delete button and a fixed title.
 */
package com.evrelin.module_my.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;

import java.lang.ref.WeakReference;

public class MyVideoSelectedPlayCallback implements OnVideoSelectedPlayCallback<LocalMedia> {
    private Context context;
    private WeakReference<Context> mContextWeakReference;

    public MyVideoSelectedPlayCallback(Context context) {
        mContextWeakReference = new WeakReference<>(context);
        this.context = mContextWeakReference.get();
    }


    @Override
    public void startPlayVideo(LocalMedia media) {
        // context is read from the weak reference once in the constructor; when it is null nothing
        // happens, and the context itself is never passed to ARouter.
        if (context != null) {
            ARouter.getInstance()
                    .build("/meetup/view_preview")
                    .withString("url", media.getPath())
                    .withBoolean("show_delete", false)
                    .withString("title", "视频预览")
                    .navigation();
        }
    }
}
