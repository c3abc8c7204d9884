/*
 * Binds a review-list notification card: bindContentView copies role, meetup title and formatted
 * time from the NotifyReviewListAttachment's notify object and sets click handlers on two rows.
 * inflateContentView caches views from layout_msg_review_list and must run first.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.NotifyReviewListAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgViewHolderReviewList extends MsgViewHolderBase {
    private RelativeLayout rlReviewList, rlMeetup;
    private TextView role, date, meetupTitle;

    /**
     * Set on each bind with an attachment and read again when the meetup row is tapped.
     */
    private NotifyReviewListAttachment attachment;

    public MsgViewHolderReviewList(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_review_list;
    }

    @Override
    public void inflateContentView() {
        meetupTitle = (TextView) view.findViewById(R.id.tv_meetup);
        role = (TextView) view.findViewById(R.id.tv_role);
        date = (TextView) view.findViewById(R.id.tv_date);
        rlReviewList = (RelativeLayout) view.findViewById(R.id.rl_review_list);
        rlMeetup = (RelativeLayout) view.findViewById(R.id.rl_meetup);
    }

    @Override
    public void bindContentView() {
        // No attachment returns early, leaving whatever text a previous bind wrote.
        if (message.getAttachment() == null) {
            return;
        }
        // Cast requires a NotifyReviewListAttachment; another type throws ClassCastException.
        attachment = (NotifyReviewListAttachment) message.getAttachment();
        role.setText(attachment.getNotify().getRole());
        meetupTitle.setText(attachment.getNotify().getMeetupTitle());
        // TimeUtils.getNotifyTime turns the raw notify time into display text.
        date.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
        rlReviewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ToastUtils.showShortSafe("跳转审核列表");
            }
        });
        // The listener reads the attachment field at click time, so it uses whichever message was
        // bound last.
        rlMeetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortSafe("跳转活动详情"+attachment.getNotify().getMeetupId());
            }
        });
    }

}
