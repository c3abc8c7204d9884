/*
 * Shows a chat message that carries a meetup notification attachment as a card. The card has a
 * scrolling notice, an optional description, up to four label/value rows, two divider lines and
 * three action buttons: team chat, review list and meetup detail. inflateContentView looks up
 * every view once and must run before bindContentView, which otherwise hits null fields.
 * bindContentView fills the texts and sets each view's visibility according to the attachment
 * type, then attaches click listeners. Those listeners read the shared attachment field, and
 * either post a HomeEvent on RxBus or navigate through ARouter or Router.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.MeetupNotifyAttachment;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgViewHolderMeetupNotify extends MsgViewHolderBase {

    /**
     * Reassigned on every bind and read by the click listeners only when a click happens, so a
     * click always acts on the message most recently bound to this holder.
     */
    private MeetupNotifyAttachment attachment;
    private TextView notice;
    private TextView desc;
    private View viewLine1;
    private View viewLine2;
    /**
     * Rows one to four each pair a label with a content view. Each notification type chooses which
     * rows are visible and what their labels say.
     */
    private LinearLayout ll1;
    private TextView label1;
    private TextView content1;
    private LinearLayout ll2;
    private TextView label2;
    private TextView content2;
    private LinearLayout ll3;
    private TextView label3;
    private TextView content3;
    private LinearLayout ll4;
    private TextView label4;
    private TextView content4;
    /**
     * The three action buttons. Their visibility is set per type in bindContentView, and their
     * click listeners are replaced on every bind.
     */
    private RelativeLayout rlReviewList;
    private RelativeLayout rlTeamChat;
    private RelativeLayout rlMeetup;


    public MsgViewHolderMeetupNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // The base class inflates this layout, so every id looked up in inflateContentView must
        // exist in it.
        return R.layout.layout_meetup_notify;
    }

    @Override
    public void inflateContentView() {
        // `view` is the content view inflated by the base class. These lookups fill the fields
        // that bindContentView and the helpers below rely on.
        notice = view.findViewById(R.id.tv_notice);
        desc = view.findViewById(R.id.tv_desc);
        viewLine1 = view.findViewById(R.id.view_line_1);
        viewLine2 = view.findViewById(R.id.view_line_2);
        ll1 = view.findViewById(R.id.ll_one);
        label1 = view.findViewById(R.id.tv_label1);
        content1 = view.findViewById(R.id.tv_content1);
        ll2 = view.findViewById(R.id.ll_two);
        label2 = view.findViewById(R.id.tv_label2);
        content2 = view.findViewById(R.id.tv_content2);
        ll3 = view.findViewById(R.id.ll_three);
        label3 = view.findViewById(R.id.tv_label3);
        content3 = view.findViewById(R.id.tv_content3);
        ll4 = view.findViewById(R.id.ll_four);
        label4 = view.findViewById(R.id.tv_label4);
        content4 = view.findViewById(R.id.tv_content4);
        rlReviewList = view.findViewById(R.id.rl_review_list);
        rlTeamChat = view.findViewById(R.id.rl_team_chat);
        rlMeetup = view.findViewById(R.id.rl_meetup);
    }

    @Override
    public void bindContentView() {

        // With no attachment the method returns without touching any view, so a reused holder
        // keeps the texts and visibility left by its previous bind.
        if (message.getAttachment() == null) {
            return;
        }
        // The cast assumes that only messages with a MeetupNotifyAttachment are routed to this
        // holder; any other attachment class throws ClassCastException here.
        attachment = (MeetupNotifyAttachment) message.getAttachment();

        if (attachment == null) return;

        // getNotify() is dereferenced without a check here and in every branch below, so the
        // attachment must always carry a notify object.
        notice.setText(attachment.getNotify().getNotice());
        notice.setSelected(true);//实现TextView跑马灯效果

        // Views are reused across messages, so each branch sets the visibility of every row,
        // button and divider itself. A type that matches no case keeps the whole layout from the
        // previous bind, except the notice text. A branch that shows a row must also set that
        // row's label and content, or stale text from another message appears.
        switch (attachment.getType()){
            // Shows the description, two rows (title and operation time), both dividers, and only
            // the meetup detail button.
            case CustomAttachmentType.Notify_Activities_Change_Time://操作通知
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label1.setText("活动名称");
                label2.setText("操作时间");
                content1.setText(attachment.getNotify().getMeetupTitle());
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                rlReviewList.setVisibility(View.GONE);
                showLine(true);
                break;
            // Shows four rows (applicant, title, ticket, time) with no description. Only the
            // meetup button and the first divider are shown.
            case CustomAttachmentType.Notify_ReviewedList://报名人及票名
                desc.setVisibility(View.GONE);
                // showAllInfoLayout below makes row four visible again, so row four ends up shown
                // for this type.
                ll4.setVisibility(View.GONE);
                label1.setText("报名人");
                label2.setText("活动名称");
                label3.setText("票名");
                label4.setText("报名时间");
                content1.setText(attachment.getNotify().getRole());
                content2.setText(attachment.getNotify().getMeetupTitle());
                content3.setText(attachment.getNotify().getTicketTitle());
                content4.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                showAllInfoLayout();
                rlTeamChat.setVisibility(View.GONE);
                rlReviewList.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                // The dividers are set one by one because this case needs the first divider
                // without the second, which showLine cannot do.
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.GONE);
                break;
            case CustomAttachmentType.Notify_ApplyPassed://报名，有群聊ID时显示群聊按钮
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label1.setText("活动名称");
                label2.setText("报名时间");
                content1.setText(attachment.getNotify().getMeetupTitle());
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                // The team chat button appears only when the group id is non-empty. For example,
                // an empty tid gives GONE, and "123" gives VISIBLE.
                rlTeamChat.setVisibility(TextUtils.isEmpty(attachment.getNotify().getTid()) ? View.GONE : View.VISIBLE);
                rlReviewList.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.GONE);
                break;
            case CustomAttachmentType.Notify_NoPass://审核
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label1.setText("活动名称");
                label2.setText("审核时间");
                content1.setText(attachment.getNotify().getMeetupTitle());
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                rlReviewList.setVisibility(View.GONE);
                // showLine(true) must come before hiding viewLine2. In the reverse order showLine
                // would make the second divider visible again. The result here is that only the
                // first divider is shown.
                showLine(true);
                viewLine2.setVisibility(View.GONE);
                break;
            // Three rows: inviter, meetup title and invite time. The time goes into row three
            // here, not row four.
            case CustomAttachmentType.Notify_Invite://邀请Meetup
                desc.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);//隐藏布局四
                label1.setText("邀请人");
                label2.setText("邀请Meetup");
                label3.setText("邀请时间");
                content1.setText(attachment.getNotify().getRole());
                content2.setText(attachment.getNotify().getMeetupTitle());
                content3.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.GONE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                rlReviewList.setVisibility(View.GONE);
                showLine(true);
                break;
            // The team chat button is shown without checking the group id. Its click handler deals
            // with a missing or "null" id by showing a toast.
            case CustomAttachmentType.Notify_ApplyInvited://接受Meetup邀请
                desc.setVisibility(View.GONE);
                label1.setText("受邀人");
                label2.setText("邀请Meetup");
                label3.setText("邀请状态");
                label4.setText("接受时间");
                content1.setText(attachment.getNotify().getRole());
                content2.setText(attachment.getNotify().getMeetupTitle());
                content3.setText(attachment.getNotify().getStatus());
                content4.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                showAllInfoLayout();
                rlTeamChat.setVisibility(View.VISIBLE);//显示群聊按钮
                rlMeetup.setVisibility(View.VISIBLE);//显示Meetup详情页的按钮
                rlReviewList.setVisibility(View.GONE);
                showLine(true);
                break;
            // Rows one, two and four are shown, and row three is skipped, so label3 and content3
            // may still hold stale text while hidden. This is one of only two types (the other is
            // Notify_Finished) that show the review list button.
            case CustomAttachmentType.Notify_CancelApply://报名人取消报名
                desc.setVisibility(View.GONE);
                label1.setText("报名人");
                label2.setText("活动名称");
                label4.setText("取消时间");
                content1.setText(attachment.getNotify().getRole());
                content2.setText(attachment.getNotify().getMeetupTitle());
                content4.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.VISIBLE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                rlReviewList.setVisibility(View.VISIBLE);
                showLine(true);
                break;
            // Row one is hidden and its label is not set, leaving only the title and cancel time.
            // With no buttons visible, both dividers are hidden too.
            case CustomAttachmentType.Notify_CancelIssue://取消通知
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label2.setText("活动名称");
                label4.setText("取消时间");
                content2.setText(attachment.getNotify().getMeetupTitle());
                content4.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.VISIBLE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.GONE);
                rlReviewList.setVisibility(View.GONE);
                showLine(false);
                break;
            // Shows all four rows, including the status text from the notify object, with no
            // buttons and no dividers.
            case CustomAttachmentType.Notify_AutoPassed://报名状态通知
                desc.setVisibility(View.GONE);
                label1.setText("报名人");
                label2.setText("活动名称");
                label3.setText("报名状态");
                label4.setText("通过时间");
                content1.setText(attachment.getNotify().getRole());
                content2.setText(attachment.getNotify().getMeetupTitle());
                content3.setText(attachment.getNotify().getStatus());
                content4.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                showAllInfoLayout();
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.GONE);
                rlReviewList.setVisibility(View.GONE);
                showLine(false);
                break;
            // Same layout as Notify_NoPass: description, two rows, the meetup button, and only the
            // first divider.
            case CustomAttachmentType.Notify_Meetup_Edit://编辑Meetup
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label1.setText("活动名称");
                label2.setText("编辑时间");
                content1.setText(attachment.getNotify().getMeetupTitle());
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                rlReviewList.setVisibility(View.GONE);
                showLine(true);
                viewLine2.setVisibility(View.GONE);
                break;
            // Shows the review list button next to the meetup button, and both dividers.
            case CustomAttachmentType.Notify_Finished://结束Meetup
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label1.setText("活动名称");
                label2.setText("结束时间");
                content1.setText(attachment.getNotify().getMeetupTitle());
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.VISIBLE);
                rlReviewList.setVisibility(View.VISIBLE);
                showLine(true);
                break;
            // Shows the description and two rows, with no buttons and no dividers.
            case CustomAttachmentType.Notify_Offline://下线Meetup
                desc.setVisibility(View.VISIBLE);
                desc.setText(attachment.getNotify().getDescription());
                label1.setText("活动名称");
                label2.setText("下线时间");
                content1.setText(attachment.getNotify().getMeetupTitle());
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                rlTeamChat.setVisibility(View.GONE);
                rlMeetup.setVisibility(View.GONE);
                rlReviewList.setVisibility(View.GONE);
                showLine(false);
                break;
        }

        // Row two is visible in every case above, so the marquee always runs on a visible view.
        // Selection is what lets the marquee start.
        content2.setSelected(true);//实现TextView跑马灯效果

        // A new listener replaces the old one on each bind. Because it reads the attachment field
        // at click time, it always uses the message currently shown.
        rlTeamChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty or null tid gets its own message and no navigation happens.
                if (TextUtils.isEmpty(attachment.getNotify().getTid())) {
                    ToastUtils.showShortSafe("群聊ID为空无法跳转到群聊页面");
                } else if (TextUtils.isEmpty(attachment.getNotify().getTid()) || "null".equals(attachment.getNotify().getTid())) {
                    ToastUtils.showShortSafe("该群不存在(已解散)");
                } else {
                    // This does not navigate directly. It posts a team-chat HomeEvent that carries
                    // the group id, and whichever RxBus subscriber handles HomeEvent opens the
                    // chat.
                    HomeEvent event = new HomeEvent();
                    event.setType(HomeEvent.TYPE_TO_TEAM_CHAT);
                    event.setMessage(attachment.getNotify().getTid());
                    RxBus.getDefault().post(event);
                }
            }
        });

        rlReviewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A meetup id of 0 is treated as missing.
                if (attachment.getNotify().getMeetupId() == 0) {
                    ToastUtils.showShortSafe("活动ID为空无法跳转审核列表");
                } else {
                    // Opens the apply review screen, passing the meetup id as the int extra
                    // "meetup_id".
                    ARouter.getInstance()
                            .build("/meetup/apply_review")
                            .withInt("meetup_id", attachment.getNotify().getMeetupId())
                            .navigation();
                }
            }
        });

        rlMeetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-zero meetup id only gates the click. The navigation itself uses the detail
                // page URL, and KnowConfig.isH5Url chooses between the two web container routes
                // for that URL.
                if (attachment.getNotify().getMeetupId() != 0)
                    new Router(KnowConfig.isH5Url(attachment.getNotify().getMeetupDetailPageUrl()) ? "/mine/web_container" : "/mine/common_web")
                            .build()
                            .withString("url", attachment.getNotify().getMeetupDetailPageUrl())
                            .navigation();
                else
                    ToastUtils.showShortSafe("该活动已失效");
            }
        });
    }

    /**
     * Used by the types that fill all four rows. It only changes visibility, so callers must set
     * the labels and contents themselves.
     */
    private void showAllInfoLayout() {
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);
        ll4.setVisibility(View.VISIBLE);
    }

    /**
     * Both dividers always change together. A case that needs only the first divider calls this
     * method first and then hides viewLine2.
     */
    private void showLine(boolean isShow) {
        viewLine1.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewLine2.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
