/*
 * Stand-in for the NetEase IM SDK's ImageAttachment: a picture sent in a message, with its pixel size
 * read from the file (MessageBuilder.createImageMessage).
 */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) { // a stream: decodeFile's descriptor handling fails on the JVM
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException ignored) {
            // no such picture: no size
        }
        this.width = Math.max(options.outWidth, 0);
        this.height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    protected JSONObject json() throws JSONException {
        return super.json().put("w", width).put("h", height);
    }
}
