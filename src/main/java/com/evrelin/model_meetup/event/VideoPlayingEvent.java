/*
 * Carries a single playing flag, passed in at construction, to the event's handlers.
 */
package com.evrelin.model_meetup.event;

/**
 * description: 播放视频或语音带来的界面动画 event
 */
public class VideoPlayingEvent {
    public boolean isPlaying;//是否正在播放视频或语音

    public VideoPlayingEvent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
