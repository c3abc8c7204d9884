/*
 * Shows a meetup invitation notice with the role, the meetup title and the formatted notify time,
 * and shows a toast with the meetup id when the meetup area is tapped.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.NotifyInviteAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgViewHolderInvite extends MsgViewHolderBase {

    private TextView meetupTitle;
    private TextView role;
    private TextView date;
    private RelativeLayout rlMeetup;

    public MsgViewHolderInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_invite;
    }

    @Override
    public void inflateContentView() {
        meetupTitle = view.findViewById(R.id.tv_meetup);
        role = view.findViewById(R.id.tv_role);
        date = view.findViewById(R.id.tv_date);
        rlMeetup = view.findViewById(R.id.rl_meetup);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) return;
        attachment = (NotifyInviteAttachment) message.getAttachment();
        role.setText(attachment.getNotify().getRole());
        // The selected state is set on every bind; what it changes depends on the layout.
        role.setSelected(true);
        meetupTitle.setText(attachment.getNotify().getMeetupTitle());
        date.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
        // The listener is replaced on each bind and reads the attachment field at tap time, which
        // is the attachment of the latest bind.
        rlMeetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortSafe("跳转活动详情"+attachment.getNotify().getMeetupId());
            }
        });
    }

    /**
     * Set in bindContentView and read by the click listener; it stays null until a bind with an
     * attachment.
     */
    private NotifyInviteAttachment attachment;
}
