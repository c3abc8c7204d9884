/*
 * Opens the video preview screen through ARouter when the media picker asks to play a selected
 * video, passing the file path, hiding the delete option and setting a fixed title.
 */
package com.evrelin.module_circle.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;

import java.lang.ref.WeakReference;

public class MyVideoSelectedPlayCallback implements OnVideoSelectedPlayCallback<LocalMedia> {

    private WeakReference<Context> mContextWeakReference;
    private Context context;

    public MyVideoSelectedPlayCallback(Context context) {
        this.mContextWeakReference = new WeakReference<>(context);
        // The referent is read once here, so startPlayVideo checks this captured value rather than
        // the weak reference.
        this.context = mContextWeakReference.get();
    }

    @Override
    public void startPlayVideo(LocalMedia media) {
        //跳转预览视频界面
        if (context != null) {
            ARouter.getInstance().build("/meetup/view_preview")
                    .withString("url", media.getPath())
                    .withBoolean("show_delete", false)
                    .withString("title", "视频预览").navigation();
        }
    }
}
