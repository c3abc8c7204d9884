/*
 * Input-panel action that fetches one meetup's details from the server and sends them as a custom
 * message. A click queries the meetup by id and writes the current account into the result. It
 * then wraps the result in a MeetupAttachment and sends it with "活动通知" as the push content.
 */
package com.evrelin.module_msg.renshi.action;

import com.evrelin.lib_common.network.entity.msg.MeetupDetails;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.MeetupAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MeetupAction extends BaseAction {

    public MeetupAction() {
        super(R.mipmap.im_panal_icon_wofabude, R.string.input_panel_meetup);
    }

    protected MeetupAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        // The id is fixed, so every click fetches and sends the same meetup.
        ApiUtils.getInstance().getMeetupService().queryMeetupById(98)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new BaseObserver<MeetupDetails>() {
                    @Override
                    public void onSuccess(MeetupDetails data) {
                        // NimUIKit.getAccount() is written into the details, while the action's
                        // own getAccount() addresses the message below.
                        data.setAccount(NimUIKit.getAccount());
                        MeetupAttachment attachment = new MeetupAttachment();
                        attachment.setMeetupDetails(data);

                        // The attachment's JSON from toJson(false) is passed as the message
                        // content, and the attachment object is passed alongside it.
                        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(),
                                attachment.toJson(false), attachment);
                        message.setPushContent("活动通知");
                        sendMessage(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

}
