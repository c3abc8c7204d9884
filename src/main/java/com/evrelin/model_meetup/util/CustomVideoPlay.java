/*
 * A JZVideoPlayerStandard player with its own layout that posts VideoPlayingEvent on the RxBus as
 * playback starts or stops. Clicks on start, retry or replay and the preparing and playing states
 * post true, while the pause and auto-complete states post false. State overrides call the
 * superclass before posting, but onClick posts before passing the click to the superclass.
 * getPlayStatus exposes the inherited currentState.
 */
package com.evrelin.model_meetup.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.event.VideoPlayingEvent;

import me.goldze.mvvmhabit.bus.RxBus;

public class CustomVideoPlay extends JZVideoPlayerStandard {


    public CustomVideoPlay(Context context) {
        super(context);
    }

    public CustomVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard_custom;
    }

    @Override
    public void onClick(View v) {
        // Clicks post before super.onClick handles them, and the preparing and playing states that
        // follow post true again, so listeners can get several true events for one start.
        if (v.getId() == R.id.start) {
            RxBus.getDefault().post(new VideoPlayingEvent(true));
        }
        if (v.getId() == R.id.retry_btn) {
            RxBus.getDefault().post(new VideoPlayingEvent(true));
        }
        if (v.getId() == R.id.replay_text) {
            RxBus.getDefault().post(new VideoPlayingEvent(true));
        }
        super.onClick(v);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        RxBus.getDefault().post(new VideoPlayingEvent(true));
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        RxBus.getDefault().post(new VideoPlayingEvent(true));
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        RxBus.getDefault().post(new VideoPlayingEvent(false));
    }


    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        RxBus.getDefault().post(new VideoPlayingEvent(false));
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    /**
     * Returns the raw state constant kept by the parent player.
     */
    public int getPlayStatus(){
        return currentState;
    }
}
