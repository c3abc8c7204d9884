/*
 * Stand-in for VideoProcessor (hw): the real one re-encodes a video through MediaCodec, which has
 * no codecs on a JVM. process() copies the input file to the output path unchanged (bitrate is kept
 * but not applied) and, like the real one, works on the calling thread: it reports progress below
 * 1 while copying and exactly 1 once the output is complete. A missing input throws
 * FileNotFoundException.
 */
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;
        private int bitrate;
        private VideoProgressListener listener;

        Processor() {
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            if (input == null || output == null) throw new IllegalArgumentException("input and output are required");
            File in = new File(input);
            if (!in.isFile()) throw new FileNotFoundException(input);
            long total = Math.max(1, in.length()), done = 0;
            int lastStep = -1;
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(output)) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = is.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                    done += n;
                    int step = (int) (done * 100 / total);
                    if (listener != null && step < 100 && step != lastStep) {
                        lastStep = step;
                        listener.onProgress(step / 100f);
                    }
                }
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
