/*
 * Keeps one MediaPlayer in a lazily created singleton. startPlay stops the current player, then
 * sets up a new one and prepares it asynchronously. The player's prepared, completion and error
 * callbacks start playback or release the player and tell the listener. release clears the player,
 * listener and uri together, and startPlay and stopPlay share the object's lock.
 */
package com.evrelin.lib_common.utils.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one recording at a time. Starting another stops the one playing, whose listener then
 * hears onStop.
 */
public class AudioPlayManager {

    /**
     * volatile, so the double-checked creation in getInstance never hands out a half-built object.
     */
    private static volatile AudioPlayManager instance;

    private MediaPlayer mediaPlayer;
    private IAudioPlayListener playListener;
    private Uri playingUri;

    public static AudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager();
                }
            }
        }
        return instance;
    }

    private AudioPlayManager() {
    }

    /** Starts playing the uri; onStart follows once it is prepared, onComplete at its end. */
    public synchronized void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        // Stopping first fires onStop for the previous recording before its listener is replaced.
        stopPlay();
        playListener = listener;
        playingUri = uri;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            // The application context is passed, so the player holds no activity.
            player.setDataSource(context.getApplicationContext(), uri);
            // prepareAsync below returns at once, and playback and onStart begin only here, once
            // preparation is done.
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (listener != null) {
                    listener.onStart(uri);
                }
            });
            player.setOnCompletionListener(mp -> {
                release();
                if (listener != null) {
                    listener.onComplete(uri);
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                release();
                if (listener != null) {
                    listener.onStop(uri);
                }
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            // A bad uri or a failed setup is reported as onStop, never thrown to the caller.
            release();
            if (listener != null) {
                listener.onStop(uri);
            }
        }
    }

    /** Stops what is playing, if anything, and tells its listener. */
    public synchronized void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        // Copied before release, because release sets both fields to null.
        IAudioPlayListener listener = playListener;
        Uri uri = playingUri;
        try {
            // isPlaying and stop can throw IllegalStateException in some player states, for
            // example while preparing. The catch lets release go ahead.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        release();
        if (listener != null) {
            listener.onStop(uri);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                // reset comes before release. Either may throw on a player in an error state,
                // which is ignored because the reference is dropped anyway.
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
        }
        mediaPlayer = null;
        playListener = null;
        playingUri = null;
    }
}
