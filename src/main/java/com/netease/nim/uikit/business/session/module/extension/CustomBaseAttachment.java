/*
 * Frames every custom attachment's JSON the same way. toJson writes the type number and whatever
 * packData returns, and fromJson passes an incoming data object to parseData.
 */
package com.netease.nim.uikit.business.session.module.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom message attachment of the kit. On the wire it is the JSON object
 * {"type": type, "data": data}; subclasses write their data (packData) and read it back
 * (parseData). Whoever parses received attachments picks the subclass by "type" and calls fromJson
 * with "data".
 */
public abstract class CustomBaseAttachment implements MsgAttachment {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    /**
     * Fixed per instance by the subclass constructor, and written as the "type" key.
     */
    protected final int type;

    protected CustomBaseAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** Reads the attachment's data object; null is ignored. */
    public void fromJson(JSONObject data) {
        // Subclasses therefore never get a null object in parseData through this path.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        JSONObject data = packData();
        // A null from packData leaves out the "data" key, giving just {"type": n}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
