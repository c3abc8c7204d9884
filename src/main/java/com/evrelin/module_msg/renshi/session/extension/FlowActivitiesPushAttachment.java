/*
 * Carries a backend-pushed activity card inside a chat message. The outer attachment holds one
 * Notify as its bean, and Notify adds the card's own fields to whatever ActivitiesPushBean already
 * carries. Each MeetupInfo in Notify's list is one picture or video of the activity. Readers reach
 * the card through getNotify and walk getMeetupInfoList, which never returns null, so a card
 * without media simply yields an empty list.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.lib_common.network.entity.meetup.ActivitiesPushBean;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An activity pushed by the backend (121): the activity card (title, cover, organiser, time,
 * place, cost) and the page a tap opens.
 */
public class FlowActivitiesPushAttachment extends BeanAttachment<FlowActivitiesPushAttachment.Notify> {

    /**
     * Fixes the message type to CustomAttachmentType.Notify_Flow_Push and passes Notify.class to
     * BeanAttachment as the bean's class, so every instance of this class carries that one type
     * whatever data it holds.
     */
    public FlowActivitiesPushAttachment() {
        super(CustomAttachmentType.Notify_Flow_Push, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        // Stores the reference as given with no checks; passing null makes getNotify return null.
        this.bean = notify;
    }

    /**
     * Extends ActivitiesPushBean with the ids, title, cover picture, actNickName, actPicture and
     * detail page url of one activity, plus its media list.
     */
    public static class Notify extends ActivitiesPushBean {
        private int meetupId;
        private int meetupTypeId;
        private String meetupTitle;
        private String picture;
        private String actNickName;
        private String actPicture;
        private String meetupDetailPageUrl;
        /**
         * Null until it is first read or set; getMeetupInfoList fills it in on demand.
         */
        private List<MeetupInfo> meetupInfoList;

        public int getMeetupId() {
            return meetupId;
        }

        public void setMeetupId(int meetupId) {
            this.meetupId = meetupId;
        }

        public int getMeetupTypeId() {
            return meetupTypeId;
        }

        public void setMeetupTypeId(int meetupTypeId) {
            this.meetupTypeId = meetupTypeId;
        }

        public String getMeetupTitle() {
            return meetupTitle;
        }

        public void setMeetupTitle(String meetupTitle) {
            this.meetupTitle = meetupTitle;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getActNickName() {
            return actNickName;
        }

        public void setActNickName(String actNickName) {
            this.actNickName = actNickName;
        }

        public String getActPicture() {
            return actPicture;
        }

        public void setActPicture(String actPicture) {
            this.actPicture = actPicture;
        }

        public String getMeetupDetailPageUrl() {
            return meetupDetailPageUrl;
        }

        public void setMeetupDetailPageUrl(String meetupDetailPageUrl) {
            this.meetupDetailPageUrl = meetupDetailPageUrl;
        }

        /** The activity's pictures and videos, never null. */
        public List<MeetupInfo> getMeetupInfoList() {
            // Lazily creates the list on the first read and keeps it in the field, so items a
            // caller adds to the returned list stay in this Notify. A later
            // setMeetupInfoList(null) brings back the empty-list behaviour on the next read.
            if (meetupInfoList == null) {
                meetupInfoList = new ArrayList<>();
            }
            return meetupInfoList;
        }

        public void setMeetupInfoList(List<MeetupInfo> meetupInfoList) {
            this.meetupInfoList = meetupInfoList;
        }
    }

    /** One picture (its url in content) or video (type 30: its cover in videoCover). */
    public static class MeetupInfo implements Serializable {
        private int type;
        private String content;
        private String videoCover;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }
    }
}
