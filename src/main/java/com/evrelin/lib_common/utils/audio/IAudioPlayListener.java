/*
 * Callbacks for playback of a recording, each told which Uri it concerns.
 */
package com.evrelin.lib_common.utils.audio;

import android.net.Uri;

/**
 * Describe: 录音播放的监听
 */

public interface IAudioPlayListener {


    void onStart(Uri uri);


    void onStop(Uri uri);


    void onComplete(Uri uri);
}
