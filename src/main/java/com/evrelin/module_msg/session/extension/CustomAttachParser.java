/*
 * Turns the JSON content of a custom message into a typed attachment object for the messaging SDK,
 * which hands each custom message's text to parse. parse checks the JSON and its type key, create
 * maps the integer type to a fresh attachment, and the attachment then fills itself from the data
 * object. Several types share one class and are given the type number, so that class can still
 * tell them apart.
 */
package com.evrelin.module_msg.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.module_msg.renshi.session.extension.CommonCardAttachment;
import com.evrelin.module_msg.renshi.session.extension.CreateActivitiesProgressAttachment;
import com.evrelin.module_msg.renshi.session.extension.FlowActivitiesPushAttachment;
import com.evrelin.module_msg.renshi.session.extension.GroupInvitedAttachment;
import com.evrelin.module_msg.renshi.session.extension.KnowOfficialAttachment;
import com.evrelin.module_msg.renshi.session.extension.LocationAddressAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupNotifyAttachment;
import com.evrelin.module_msg.renshi.session.extension.MsgReplyAttachment;
import com.evrelin.module_msg.renshi.session.extension.ShareTeamAttachment;
import com.evrelin.module_msg.renshi.session.extension.StickerCardAttachment;
import com.evrelin.module_msg.renshi.session.extension.WebsiteCardAttachment;
import com.netease.nim.uikit.business.session.module.extension.CustomBaseAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads the attachment of a custom message, {"type": t, "data": {...}}: the type picks the
 * attachment class, which then reads the data object. Meetup notices (100, 107-116, 118, 129) all
 * become MeetupNotifyAttachment, whose holder shows each of them; types this app does not know
 * become KnowOfficialAttachment, which shows the data's "content" text. Text that is not such a
 * JSON object gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object;
        try {
            // Any exception while reading the text, such as malformed JSON, is caught and ends in
            // a null attachment instead of reaching the SDK.
            object = JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
        // A null object or a missing type key also gives null, so only payloads carrying a type go
        // on.
        if (object == null || !object.containsKey(CustomBaseAttachment.KEY_TYPE)) {
            return null;
        }
        int type = object.getIntValue(CustomBaseAttachment.KEY_TYPE);
        // create never returns null: every type, listed or not, yields an attachment, so fromJson
        // can be called on it directly.
        CustomBaseAttachment attachment = create(type);
        // The data object is passed as found; with no data key it is null, and the attachment's
        // fromJson decides what that means.
        attachment.fromJson(object.getJSONObject(CustomBaseAttachment.KEY_DATA));
        return attachment;
    }

    /**
     * Every call builds a new instance, so no two parsed messages share attachment state.
     */
    private static CustomBaseAttachment create(int type) {
        switch (type) {
            case CustomAttachmentType.Meetup:
                return new MeetupAttachment();
            case CustomAttachmentType.GroupInvited:
                return new GroupInvitedAttachment();
            case CustomAttachmentType.MeetupNotify:
            case CustomAttachmentType.Notify_ReviewedList:
            case CustomAttachmentType.Notify_ApplyPassed:
            case CustomAttachmentType.Notify_NoPass:
            case CustomAttachmentType.Notify_Invite:
            case CustomAttachmentType.Notify_ApplyInvited:
            case CustomAttachmentType.Notify_AutoPassed:
            case CustomAttachmentType.Notify_CancelApply:
            case CustomAttachmentType.Notify_CancelIssue:
            case CustomAttachmentType.Notify_Meetup_Edit:
            case CustomAttachmentType.Notify_Finished:
            case CustomAttachmentType.Notify_Offline:
            case CustomAttachmentType.Notify_Activities_Change_Time:
                // Passing the type in keeps apart notices that otherwise share one class.
                return new MeetupNotifyAttachment(type);
            case CustomAttachmentType.Notify_ShareTeam:
                return new ShareTeamAttachment();
            case CustomAttachmentType.Notify_Location:
                return new LocationAddressAttachment();
            case CustomAttachmentType.Notify_Flow_Push:
                return new FlowActivitiesPushAttachment();
            case CustomAttachmentType.Notify_Create_Activities_Progress:
            case CustomAttachmentType.Notify_Activities_Flow:
            case CustomAttachmentType.Notify_Activities_Audit_Failed:
            case CustomAttachmentType.Notify_Activities_Audit_Success:
            case CustomAttachmentType.Notify_Join_City:
                // The same pattern applies to the activity progress, flow, audit and city notices.
                return new CreateActivitiesProgressAttachment(type);
            case CustomAttachmentType.Notify_WebSite_Card:
                return new WebsiteCardAttachment();
            case CustomAttachmentType.Notify_Sticker_Card:
                return new StickerCardAttachment();
            case CustomAttachmentType.Notify_MSG_REPLY:
                return new MsgReplyAttachment();
            case CustomAttachmentType.Notify_Common_Card:
                return new CommonCardAttachment();
            default:
                // A type with no case here is not dropped: it still becomes an attachment that
                // remembers its type.
                return new KnowOfficialAttachment(type);
        }
    }
}
