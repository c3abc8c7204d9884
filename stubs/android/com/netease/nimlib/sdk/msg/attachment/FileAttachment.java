/*
 * Stand-in for the NetEase IM SDK's FileAttachment: a file sent in a message. The in-process IM stand-in
 * uploads nothing: on send the url becomes the local file's file:// URI.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected final String path;
    protected final long size;
    protected final String displayName;
    protected final String extension;
    protected String url;

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.displayName = displayName != null ? displayName : file.getName();
        int dot = file.getName().lastIndexOf('.');
        this.extension = dot >= 0 ? file.getName().substring(dot + 1) : "";
    }

    public String getPath() {
        return path;
    }

    /**
     * Gives the original file's path, because this stub makes no thumbnail file, while the SDK
     * keeps a separate thumbnail file for a picture or video.
     */
    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected JSONObject json() throws JSONException {
        return new JSONObject().put("path", path).put("size", size).put("name", displayName)
                .put("ext", extension).put("url", url);
    }

    /**
     * The send flag is ignored here, so the local path always goes into the JSON. The SDK leaves
     * such local-only fields out when the JSON is built for sending.
     */
    @Override
    public String toJson(boolean send) {
        try {
            return json().toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
