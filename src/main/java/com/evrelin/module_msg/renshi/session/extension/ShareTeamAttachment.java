/*
 * Wraps a shared team card as a Notify_ShareTeam attachment. Its nested Notify is a ShareTeamBean
 * with one extra field, so everything a ShareTeamBean carries travels along with the team's H5
 * url.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.evrelin.lib_common.network.entity.msg.ShareTeamBean;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * A shared team card (119): the team as the share screens know it (icon, name, member count, type
 * and, for a meetup team, its meetup) plus the H5 page of the team that a tap opens.
 */
public class ShareTeamAttachment extends BeanAttachment<ShareTeamAttachment.Notify> {

    public ShareTeamAttachment() {
        super(CustomAttachmentType.Notify_ShareTeam, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        this.bean = notify;
    }

    public static class Notify extends ShareTeamBean {
        /**
         * The only field added to ShareTeamBean, and null until it is set.
         */
        private String groupChatH5Url;

        public String getGroupChatH5Url() {
            return groupChatH5Url;
        }

        public void setGroupChatH5Url(String groupChatH5Url) {
            this.groupChatH5Url = groupChatH5Url;
        }
    }
}
