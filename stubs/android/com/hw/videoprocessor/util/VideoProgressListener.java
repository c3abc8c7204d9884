/*
 * Stand-in for VideoProcessor's VideoProgressListener: told the progress (0..1) of a processing run.
 */
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
