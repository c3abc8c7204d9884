/*
 * Shows a team invitation message with the team avatar and a sentence naming the inviter and the
 * team; a tap opens a join dialog. bindContentView colors the text by whether the logged-in
 * account sent the invite. It then takes team data from the team provider's synchronous lookup, or
 * fetches it asynchronously when that returns null. The name, member count and team sit in
 * single-element arrays shared by the fetch callback and the click listener, so the dialog shows
 * whatever values have arrived by the time of the tap. Accepting in the dialog calls the team
 * service, then requests a group-icon update and opens the team chat.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.dialog.RxDialogGroupInvite;
import com.evrelin.module_msg.renshi.session.extension.GroupInvitedAttachment;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_msg.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgViewHolderGroupInvited extends MsgViewHolderBase {
    private static final String TAG = "MsgViewHolderGroupInvited";

    private LinearLayout teamInvited;
    private TextView title, content;
    private ImageView avatar;
    /**
     * Holds the attachment of the latest bind. The fetch callback compares against it to detect
     * rebinding, and the join button reads it when pressed rather than capturing it.
     */
    private GroupInvitedAttachment attachment;

    public MsgViewHolderGroupInvited(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_group_invited;
    }

    @Override
    public void inflateContentView() {
        teamInvited = view.findViewById(R.id.team_invited);
        title = view.findViewById(R.id.tv_title);
        content = view.findViewById(R.id.tv_content);
        avatar = view.findViewById(R.id.iv_group_avatar);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) return;
        attachment = (GroupInvitedAttachment) message.getAttachment();
        // Counts as the sender only when the from field is non-empty and equals the logged-in
        // account; an empty from field is treated as another user's invite.
        boolean isMyMsg = !TextUtils.isEmpty(attachment.getBean().getFrom()) && this.attachment.getBean().getFrom().equals(NimUIKit.getAccount());
        if (isMyMsg) {
            // Both color pairs are set on every bind because the views are recycled between sent
            // and received invites.
            title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            content.setTextColor(ContextCompat.getColor(view.getContext(), R.color.im_meetup_msg_right_text_color));
        } else {
            title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            content.setTextColor(ContextCompat.getColor(view.getContext(), R.color.im_meetup_msg_left_text_color));
        }

        title.setText(attachment.getBean().getTitle());

        // Fallback avatar URL from the message; it is replaced by the team icon when the team is
        // already known at bind time.
        String image = attachment.getBean().getImage_url();


        // single-element arrays so the anonymous callbacks can update them
        String[] tName = new String[1];
        // The count starts at 0 and stays 0 if the team is never found.
        int[] mCount = new int[]{0};
        String[] formName = new String[]{attachment.getBean().getFrom()};
        // A non-null result fills the holders right away; null sends control to the asynchronous
        // fetch below.
        Team[] teamHolder = new Team[]{NimUIKit.getTeamProvider().getTeamById(attachment.getBean().getTeam_id())};

        if (teamHolder[0] != null) {
            image = teamHolder[0].getIcon();
            tName[0] = teamHolder[0].getName();
            mCount[0] = teamHolder[0].getMemberCount();
        } else {
            // The callback may run after this holder has been rebound to another message, in which
            // case it leaves the text alone. It also updates the holders the click
            // listener reads, so name and count can arrive after the first bind.
            final GroupInvitedAttachment boundAttachment = attachment;
            NimUIKit.getTeamProvider().fetchTeamById(attachment.getBean().getTeam_id(), new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    // On failure the holders keep their initial values (null name, 0 members, null
                    // team), so the dialog shows those.
                    if (!success) {
                        return;
                    } else {
                        teamHolder[0] = result;
                        tName[0] = teamHolder[0].getName();
                        mCount[0] = teamHolder[0].getMemberCount();
                        if (attachment != boundAttachment) {
                            return;
                        }
                        String displayName = UserInfoHelper.getUserDisplayName(boundAttachment.getBean().getFrom());
                        // This callback path puts the team name in quotes, like the cached-team
                        // path below.
                        content.setText(displayName + "邀请你加入群组\"" + teamHolder[0].getName() + "\",点击可查看详情");
                    }
                }
            });
        }

        // Loads the team icon when the team was cached, otherwise the message's image URL; the
        // default circle avatar shows while loading.
        Glide.with(view.getContext())
                .asBitmap()
                .load(image)
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar);

        String displayName = UserInfoHelper.getUserDisplayName(attachment.getBean().getFrom());
        // Taken when the team or its name is not yet known, as before a fetch returns; the name is
        // then inserted without quotes.
        if (TextUtils.isEmpty(tName[0]) || teamHolder[0] == null) {
            content.setText(displayName + "邀请你加入群组" + tName[0] + ",点击可查看详情");
        } else {
            tName[0] = teamHolder[0].getName();
            mCount[0] = teamHolder[0].getMemberCount();

            content.setText(displayName + "邀请你加入群组\"" + tName[0] + "\",点击可查看详情");
        }

        // Copied into an effectively final local because image is reassigned above and the inner
        // class cannot capture it otherwise.
        final String finalImage = image;
        teamInvited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and reads tName and mCount at click time, so
                // a fetch that finished after binding is reflected.
                RxDialogGroupInvite inviteDialog = new RxDialogGroupInvite(context);
                inviteDialog.setFullScreen();
                inviteDialog.setTName(tName[0]);
                inviteDialog.setMemberCount(mCount[0]);
                // The left area only cancels the dialog and starts no request.
                inviteDialog.getRlLeft().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inviteDialog.cancel();
                    }
                });

                inviteDialog.getBtnJoin().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the team id and inviter account from the attachment field as it is
                        // when the button is pressed.
                        NIMClient.getService(TeamService.class).acceptInvite(attachment.getBean().getTeam_id(), attachment.getBean().getFrom())
                                .setCallback(new RequestCallbackWrapper<Void>() {
                                    @Override
                                    public void onResult(int code, Void result, Throwable exception) {
                                        // On success the icon update is fired without waiting, the
                                        // dialog closes and the team chat opens; any other code
                                        // shows a toast with the text that DescribeUtils maps from
                                        // that code.
                                        if (code == ResponseCode.RES_SUCCESS) {
                                            altertGroupIcon(attachment.getBean().getTeam_id());
                                            //关闭窗口
                                            inviteDialog.cancel();

                                            // Opens the team chat with the team customization from
                                            // SessionHelper for this team id and null for the last
                                            // two arguments.
                                            KnowTeamChatActivity.start(context, attachment.getBean().getTeam_id(), SessionHelper.getTeamCustomization(attachment.getBean().getTeam_id()), null, null);

                                        } else {
                                            ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                                        }
                                    }
                                });
                    }
                });

                // The dialog avatar uses the same URL and placeholder as the list avatar.
                Glide.with(view.getContext())
                        .asBitmap()
                        .load(finalImage)
                        .placeholder(R.drawable.default_avatar_circle)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(inviteDialog.getTeamAvatar());
                // Picks the dialog state: the sender sees the sent state, a recipient already in a
                // known team sees the joined state, and everyone else sees the join option,
                // including when the team is still unknown.
                if (attachment.getBean().getFrom().equals(NimUIKit.getAccount())) {
                    inviteDialog.showSended();
                    inviteDialog.show();
                } else if (teamHolder[0] != null && teamHolder[0].isMyTeam()) {
                    inviteDialog.showJoined();
                    inviteDialog.show();
                } else {
                    inviteDialog.showJoin();
                    inviteDialog.show();
                }
            }
        });
    }

    /**
     * Requests the group-icon update for tid through the group API, composed with
     * RxHelper.observableIO2Main(context). Success only writes a log line and failure is ignored,
     * so the join flow goes on either way.
     */
    private void altertGroupIcon(String tid) {
        ApiUtils.getInstance().getGroupService().getAlertGroupIcon(tid)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        KLog.i(TAG, "更新头像成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
