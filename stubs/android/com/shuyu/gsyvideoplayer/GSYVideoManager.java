/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager: keeps the player that started playing last and
 * passes the activity's pause/resume and the final release on to it (see StandardGSYVideoPlayer).
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    private GSYVideoManager() {
    }

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer p = current;
        current = null;
        if (p != null) p.release();
    }

    /** Stand-in only: called by the player when it starts playing. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    /** Stand-in only: called by the player when it is released. */
    public static void clearCurrent(StandardGSYVideoPlayer player) {
        if (current == player) current = null;
    }
}
