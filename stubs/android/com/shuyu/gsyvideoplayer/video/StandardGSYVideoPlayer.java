/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (its ijkplayer decoders are native). It is
 * a plain FrameLayout: init(Context) inflates getLayoutId() into it (0, the default, inflates
 * nothing) and finds the title TextView (id "title" in that layout, or an own TextView added on
 * top). Nothing is decoded or shown of the video; the player only tracks its state:
 * setUp -> CURRENT_STATE_NORMAL; startPlayLogic -> CURRENT_STATE_PLAYING (CURRENT_STATE_ERROR
 * without a URL) and it becomes GSYVideoManager's current player; onVideoPause -> PAUSE (from
 * PLAYING); onVideoResume -> PLAYING (from PAUSE); release -> NORMAL.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected TextView mTitleTextView;
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected boolean mCache;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into the player; 0 for none. */
    public int getLayoutId() {
        // Returns 0, so nothing is inflated by default; in GSYVideoPlayer, StandardGSYVideoPlayer
        // returns its own standard player layout here.
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        int titleId = getResources().getIdentifier("title", "id", context.getPackageName());
        View title = titleId == 0 ? null : findViewById(titleId);
        if (title instanceof TextView) {
            mTitleTextView = (TextView) title;
        } else {
            mTitleTextView = new TextView(context);
            addView(mTitleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * Goes straight to PLAYING without decoding anything; in GSYVideoPlayer, startPlayLogic first
     * enters a preparing state and only plays once the decoder is ready.
     */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            mCurrentState = CURRENT_STATE_ERROR;
            return;
        }
        GSYVideoManager.setCurrent(this);
        mCurrentState = CURRENT_STATE_PLAYING;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING;
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.clearCurrent(this);
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
