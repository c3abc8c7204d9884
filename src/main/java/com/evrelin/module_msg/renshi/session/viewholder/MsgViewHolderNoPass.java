/*
 * Shows a chat message carrying a NotifyNoPassAttachment as a card with the role, meetup title and
 * formatted time. A button on the card opens the meetup detail screen through ARouter.
 * inflateContentView must run before bindContentView, which fills the views and sets the click
 * listener.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.NotifyNoPassAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgViewHolderNoPass extends MsgViewHolderBase {


    /**
     * Set on each bind and read by the click listener only when a click happens, so a click uses
     * the latest bound message.
     */
    private NotifyNoPassAttachment attachment;
    private TextView role;
    private TextView meetupTitle;
    private TextView date;
    private RelativeLayout rlMeetup;


    public MsgViewHolderNoPass(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_no_pass;
    }

    @Override
    public void inflateContentView() {
        // The views come from the layout that the base class inflates from getContentResId.
        meetupTitle = view.findViewById(R.id.tv_meetup);
        role = view.findViewById(R.id.tv_role);
        date = view.findViewById(R.id.tv_date);
        rlMeetup = view.findViewById(R.id.rl_meetup);
    }

    @Override
    public void bindContentView() {

        // With no attachment the method returns without touching the views, so a reused holder
        // keeps the previous message's texts.
        if (message.getAttachment() == null) {
            return;
        }

        // The cast assumes that only this attachment class is routed here. getNotify() is also
        // used without a null check.
        attachment = (NotifyNoPassAttachment) message.getAttachment();
        role.setText(attachment.getNotify().getRole());
        meetupTitle.setText(attachment.getNotify().getMeetupTitle());
        date.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));

        rlMeetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A meetup id of 0 means the meetup is gone, so the user gets a toast instead of
                // navigation.
                if (attachment.getNotify().getMeetupId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("meetup_id", attachment.getNotify().getMeetupId());
                    // Opens the detail screen in normal mode, with "preview" set to false, for the
                    // meetup id passed as "meetup_id".
                    bundle.putBoolean("preview", false);
                    ARouter.getInstance().build("/meetup/ui/detail")
                            .with(bundle)
                            .navigation();
                } else {
                    ToastUtils.showShortSafe("该活动已失效");
                }
            }
        });
    }
}
