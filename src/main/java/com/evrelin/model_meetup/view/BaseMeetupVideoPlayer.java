/*
 * Video player that adds nothing to StandardGSYVideoPlayer; its three constructors pass their
 * arguments, fullFlag included, straight to the matching parent constructors.
 */
package com.evrelin.model_meetup.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class BaseMeetupVideoPlayer extends StandardGSYVideoPlayer {

    public BaseMeetupVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BaseMeetupVideoPlayer(Context context) {
        super(context);
    }

    public BaseMeetupVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
