/*
 * Shows a notification card for an approved application, with role, meetup title, formatted time
 * and two tappable areas. Base class callbacks drive it: getContentResId picks the layout,
 * inflateContentView caches the child views, and bindContentView fills them from a
 * NotifyApplyPassedAttachment. The bind step must run after inflation, since it writes into the
 * cached views.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.NotifyApplyPassedAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgViewHolderApplyPassed extends MsgViewHolderBase {

    private RelativeLayout rlTeamChat;
    private TextView meetupTitle;
    private TextView role;
    private TextView date;
    private RelativeLayout rlMeetup;
    /**
     * Set on each bind; the click listeners read this field when tapped, so they always use the
     * last bound attachment.
     */
    private NotifyApplyPassedAttachment attachment;


    public MsgViewHolderApplyPassed(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_apply_passed;
    }

    @Override
    public void inflateContentView() {
        meetupTitle = (TextView) view.findViewById(R.id.tv_meetup);
        role = (TextView) view.findViewById(R.id.tv_role);
        date = (TextView) view.findViewById(R.id.tv_date);
        rlTeamChat = view.findViewById(R.id.rl_team_chat);
        rlMeetup = view.findViewById(R.id.rl_meetup);
    }

    @Override
    public void bindContentView() {
        // With no attachment the method returns before touching any view or listener, so the views
        // keep whatever they showed before.
        if (message.getAttachment() == null) {
            return;
        }
        attachment = (NotifyApplyPassedAttachment) message.getAttachment();
        //设置数据
        role.setText(attachment.getNotify().getRole());
        // Selected state lets the role text scroll if the layout gives it marquee ellipsizing.
        role.setSelected(true);
        meetupTitle.setText(attachment.getNotify().getMeetupTitle());
        date.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
        rlTeamChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a short toast with the group id appended; no screen is opened.
                ToastUtils.showShortSafe("跳转群聊天" + attachment.getNotify().getTid());
            }
        });
        rlMeetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a short toast with the meetup id appended.
                ToastUtils.showShortSafe("跳转活动详情" + attachment.getNotify().getMeetupId());
            }
        });
    }

}
