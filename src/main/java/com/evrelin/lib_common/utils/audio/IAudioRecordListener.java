/*
 * Callbacks a recorder uses to switch its tip view (cancel, recording, timeout countdown, too
 * short, teardown) and to report volume, the start of recording and the finished audio with its
 * duration.
 */
package com.evrelin.lib_common.utils.audio;

import android.net.Uri;

public interface IAudioRecordListener {

    void initTipView();

    void setCancelTipView();

    void setRecordingTipView();

    void setTimeoutTipView(int counter);

    void setAudioShortTipView();

    void destroyTipView();

    void onAudioDBChanged(int db);


    void onStartRecord();


    void onFinish(Uri audioPath, int duration);
}
