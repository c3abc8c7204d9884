/*
 * A singleton built on the application context; the setters configure the next clip. startRecord
 * opens a MediaRecorder that writes mono 16 kHz AAC to a time-named file and starts a 200 ms tick
 * on the main looper. The tick sends loudness and the countdown and calls stopRecord at the limit.
 * stopRecord reports the clip and destroyRecord discards it; both stop the tick and free the
 * recorder through releaseRecorder. A non-null recorder means a clip is in progress.
 */
package com.evrelin.lib_common.utils.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Records voice clips with MediaRecorder (AAC) into the save folder. While recording the listener
 * hears the loudness every 200 ms and, in the last 10 seconds before the maximum length, a
 * countdown; at the maximum the clip ends by itself. A finished clip is reported with its length
 * in seconds. Needs the RECORD_AUDIO permission.
 */
public class AudioRecordManager {

    private static volatile AudioRecordManager instance;

    private final Context context;
    /**
     * A main-looper handler, so the tick and any stopRecord it triggers run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String audioSavePath;
    /**
     * In seconds; 60 unless setMaxVoiceDuration changes it.
     */
    private int maxVoiceDuration = 60;
    private IAudioRecordListener listener;

    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    public static AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioRecordManager.class) {
                if (instance == null) {
                    instance = new AudioRecordManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private AudioRecordManager(Context context) {
        this.context = context;
    }

    public void setAudioSavePath(String path) {
        this.audioSavePath = path;
    }

    /** Longest clip, in seconds. */
    public void setMaxVoiceDuration(int seconds) {
        this.maxVoiceDuration = seconds;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        // A second start while recording is ignored, so only one clip owns the file and the tick
        // at a time.
        if (recorder != null) {
            return;
        }
        // Without a save path, clips go to the app's cache folder.
        File dir = audioSavePath != null ? new File(audioSavePath) : context.getCacheDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp in the name keeps one clip from overwriting the last.
        audioFile = new File(dir, "audio_" + System.currentTimeMillis() + ".aac");
        // The tip views are set up before the recorder starts, so a failed start has to take them
        // down again, which the catch below does.
        if (listener != null) {
            listener.initTipView();
            listener.setRecordingTipView();
        }
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(16000);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any setup failure, such as a missing microphone permission or a busy microphone,
            // removes the partial file and the tip view, and onStartRecord is not called.
            releaseRecorder();
            if (audioFile != null) {
                audioFile.delete();
            }
            if (listener != null) {
                listener.destroyTipView();
            }
            return;
        }
        // The clock starts only after start succeeds, so setup time does not count toward the clip
        // length.
        startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onStartRecord();
        }
        handler.postDelayed(tick, 200);
    }

    /**
     * Ends the clip and reports it; a clip shorter than one second is deleted, and still reported
     * (length 0) so the listener can tell the user it was too short.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        // Whole seconds, truncated: 0.9 s gives 0 and 59.8 s gives 59.
        int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        releaseRecorder();
        // A deleted short clip is still passed to onFinish, with its uri and a duration of 0,
        // after setAudioShortTipView. The listener must check the duration before using the file.
        if (duration < 1) {
            audioFile.delete();
        }
        if (listener != null) {
            if (duration < 1) {
                listener.setAudioShortTipView();
            }
            listener.onFinish(Uri.fromFile(audioFile), duration);
            listener.destroyTipView();
        }
    }

    /** Drops the clip being recorded, if any, and forgets the listener's views. */
    public void destroyRecord() {
        // Removing the tick does no harm when idle; the listener is told only when a clip was in
        // progress.
        handler.removeCallbacks(tick);
        if (recorder != null) {
            releaseRecorder();
            if (audioFile != null) {
                audioFile.delete();
            }
            if (listener != null) {
                listener.setCancelTipView();
                listener.destroyTipView();
            }
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            // With the default of 60, the countdown starts when 50 s have passed (remaining 10),
            // and stopRecord runs once 60 s have passed.
            int remaining = maxVoiceDuration - (int) (elapsed / 1000);
            if (remaining <= 0) {
                stopRecord();
                return;
            }
            if (listener != null) {
                int db = 0;
                try {
                    // getMaxAmplitude gives the peak since the previous call, from 0 to 32767. An
                    // amplitude of 1000 gives 20*log10(1000) = 60, and 0 or 1 give 0, so log10 is
                    // never taken of 0.
                    int amplitude = recorder.getMaxAmplitude();
                    db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                } catch (Exception ignored) {
                }
                listener.onAudioDBChanged(db);
                if (remaining <= 10) {
                    listener.setTimeoutTipView(remaining);
                }
            }
            // Posts itself again; stopRecord and destroyRecord end the chain by removing this
            // callback.
            handler.postDelayed(this, 200);
        }
    };

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                // stop throws when called right after start with no audio captured. The catch lets
                // release still run and recorder be cleared.
                recorder.stop();
            } catch (Exception ignored) {
            }
            try {
                recorder.release();
            } catch (Exception ignored) {
            }
        }
        recorder = null;
    }
}
