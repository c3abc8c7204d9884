/*
 * Shows the recent chats and keeps them current from two sources: the NIM recent-contact observer
 * and every onResume. Both call loadRecentContacts, which re-queries the whole list and sorts it.
 * RxBus events open the "more" popup, open the notification settings, refresh the friend-request
 * badge, or scroll to the top. View-model LiveData supplies the recommended teams, the newest
 * applicant's avatar and the complete-profile prompt. The NIM observer and both subscriptions are
 * registered in initData and released in onDestroyView. Every asynchronous callback therefore
 * checks binding for null first.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.app.KnowUikit;
import com.evrelin.module_msg.databinding.MessageFragmentBinding;
import com.evrelin.module_msg.renshi.adapter.RecommendTeamAdapter;
import com.evrelin.module_msg.renshi.event.MessageFragmentEvent;
import com.evrelin.module_msg.renshi.session.extension.GroupInvitedAttachment;
import com.evrelin.module_msg.renshi.session.extension.LocationAddressAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupAttachment;
import com.evrelin.module_msg.renshi.session.extension.MsgReplyAttachment;
import com.evrelin.module_msg.renshi.session.extension.StickerCardAttachment;
import com.evrelin.module_msg.renshi.viewmodel.MessageViewModel;
import com.example.zhouwei.library.CustomPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.extension.SendMsgReplyAttachment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * The messages tab of the home frame: the recent chats (newest first, with unread counts), the
 * newest friend applicant's avatar and the badge on the contacts button, a prompt to turn
 * notifications on, one to complete the profile when it is not, and the recommended city team
 * and teams below. A tap on a chat opens it; the "more" button offers adding a friend,
 * starting a group chat and scanning a code.
 */
@Route(path = "/message/renshi/ui/message")
public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessageViewModel> {

    private RecentContactsAdapter recentAdapter;
    private RecommendTeamAdapter recommendAdapter;
    private CustomPopWindow popWindow;
    private Disposable mSubscription;
    private Disposable mHomeSubscription;

    /**
     * The contacts this observer receives are ignored; any change triggers a full re-query. The
     * same instance must be passed when registering and when unregistering.
     */
    private final Observer<List<RecentContact>> recentObserver = contacts -> loadRecentContacts();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.message_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.messageVM;
    }

    @Override
    public void initData() {
        // Top padding equal to the status-bar height keeps the header below the status bar.
        binding.topParent.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0);
        initRecentContacts();
        initRecommend();
        initPopupWindow();
        registerRxBus();
        // Passing true registers the observer; onDestroyView passes false with the same observer.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        // The resident city code from UserSpHelper is passed to the view model as a string.
        viewModel.getRecommendList(String.valueOf(UserSpHelper.getResidentCityCode()));
        // The newest applicant's avatar is cropped to a circle. icon_more_people is shown until it
        // loads.
        viewModel.mAvatar.observe(getViewLifecycleOwner(), avatar -> Glide.with(this).load(avatar)
                .placeholder(R.drawable.icon_more_people).apply(RequestOptions.circleCropTransform()).into(binding.ivGoContacts));
        viewModel.needShowCompleteInfoDialog.observe(getViewLifecycleOwner(), notComplete -> {
            // A null or 0 value shows nothing; any other value shows the prompt. "去完善" closes the
            // dialog and then calls queryMineInfo.
            if (notComplete != null && notComplete != 0) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(requireContext(), "", "完善资料，让更多人认识你", "去完善", "以后再说", v -> {
                            CommonDialog.getInstance().dismissDialog();
                            viewModel.queryMineInfo();
                        }, v -> CommonDialog.getInstance().dismissDialog());
            }
        });
        viewModel.queryIsCompleteInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run when no view is bound, so nothing is refreshed then.
        if (binding == null) {
            return;
        }
        // Runs on every resume. The chats, the request badge, the avatar and the notification
        // banner are all updated, including after a return from the settings screen.
        loadRecentContacts();
        requestApplyCount();
        viewModel.getLastedFriendAvatar();
        viewModel.showOpenSet.setValue(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled());
    }

    @Override
    public void onDestroyView() {
        // The same observer object is unregistered here, before the view goes away.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mHomeSubscription);
        super.onDestroyView();
    }

    private void initRecentContacts() {
        recentAdapter = new RecentContactsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list scrolls together with the page's scrollView instead
        // of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(recentAdapter);
    }

    private void initRecommend() {
        recommendAdapter = new RecommendTeamAdapter(getContext());
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRecommend.setNestedScrollingEnabled(false);
        binding.rvRecommend.setAdapter(recommendAdapter);
        // A tap on the "open chat" button of a city team opens its team session. A tap on a
        // recommended team opens its url in "/mine/web_container", but only when the url is
        // non-empty. "Light up" and "join" do nothing.
        recommendAdapter.setListener(new RecommendTeamAdapter.OnItemClickedListener() {
            @Override
            public void onLightUpCityTeamClick(String teamId) {
            }

            @Override
            public void onOpenChatCityTeamClick(String teamId) {
                KnowUikit.startTeamSession(requireContext(), teamId);
            }

            @Override
            public void onRecommendTeamItemClick(String url) {
                if (!TextUtils.isEmpty(url)) {
                    new Router("/mine/web_container").build().withString("url", url).navigation();
                }
            }

            @Override
            public void onJoinCityTeamClick(int type) {
            }

            @Override
            public void onMoreFriendsClick() {
                viewModel.inviteContactClicked(binding.rvRecommend);
            }
        });
        // Null recommendation data is ignored, so the lists keep their current content.
        viewModel.recommendData.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                recommendAdapter.setData(data.cityTeamInfo, data.groupChatInfos);
            }
        });
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_more_popwindow, null, false);
        // Each entry closes the popup before it navigates. "go_chat" goes to
        // "/message/create_team".
        contentView.findViewById(R.id.add_friend).setOnClickListener(v -> {
            popWindow.dissmiss();
            ARouter.getInstance().build("/message/renshi/ui/find_friend").navigation();
        });
        contentView.findViewById(R.id.go_chat).setOnClickListener(v -> {
            popWindow.dissmiss();
            ARouter.getInstance().build("/message/create_team").navigation();
        });
        contentView.findViewById(R.id.go_scan).setOnClickListener(v -> {
            popWindow.dissmiss();
            ARouter.getInstance().build("/message/renshi/ui/scan_code").navigation();
        });
        contentView.findViewById(R.id.rl_close).setOnClickListener(v -> popWindow.dissmiss());
        // Touching outside the popup closes it, and the background is not dimmed.
        popWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .create();
    }

    private void registerRxBus() {
        // 1: "more" pressed, 2: open the notification settings, 4: friend requests were handled.
        mSubscription = RxBus.getDefault().toObservable(MessageFragmentEvent.class).subscribe(event -> {
            if (binding == null) {
                return;
            }
            if (event.getType() == 1) {
                // The popup opens below ivMore, moved 100dp to the left.
                popWindow.showAsDropDown(binding.ivMore, -ScreenUtils.dip2px(100), 0);
            } else if (event.getType() == 2) {
                openNotificationSettings();
            } else if (event.getType() == 4) {
                requestApplyCount();
            }
        });
        RxSubscriptions.add(mSubscription);
        mHomeSubscription = RxBus.getDefault().toObservable(HomeEvent.class).subscribe(event -> {
            // A double tap on the messages tab scrolls the page back to the top.
            if (binding != null && event.getType() == HomeEvent.DOUBLE_CLICK_MESSAGE_TAP) {
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
        RxSubscriptions.add(mHomeSubscription);
    }

    private void openNotificationSettings() {
        Context context = requireContext();
        Intent intent;
        // On API 26 and later, the app's own notification settings page opens. On older versions,
        // the app details page opens through a "package:" URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        startActivity(intent);
    }

    /** The number of friend requests not handled yet, shown on the contacts button. */
    private void requestApplyCount() {
        ApiUtils.getInstance().getFriendService().getApplyCount()
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        // A null count counts as 0. A count of 120 shows "99+", and 0 hides the
                        // badge.
                        int n = count == null ? 0 : count;
                        viewModel.unReadContactCount.setValue(n > 99 ? "99+" : String.valueOf(n));
                        viewModel.showUnReadContactCount.setValue(n > 0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    private void loadRecentContacts() {
        // The result arrives in a callback, by which time the view may be gone.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (binding == null || result == null) {
                    return;
                }
                // The query result is copied before sorting, so the list returned by the SDK is
                // left unchanged.
                List<RecentContact> list = new ArrayList<>(result);
                // A higher tag comes first, and equal tags are ordered newest first. For example,
                // tag 1 at 09:00 sorts above tag 0 at 10:00, and with both tags 0 the 10:00 chat
                // comes first.
                Collections.sort(list, (a, b) -> a.getTag() != b.getTag()
                        ? Long.compare(b.getTag(), a.getTag()) : Long.compare(b.getTime(), a.getTime()));
                recentAdapter.setData(list);
            }
        });
    }

    /** What the list shows of a chat's last message. */
    static String digest(RecentContact contact) {
        MsgAttachment attachment = contact.getAttachment();
        switch (contact.getMsgType()) {
            case text:
                return contact.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case notification:
            case tip:
                return "[通知]";
            case custom:
                if (attachment instanceof MeetupAttachment) {
                    return "[活动]";
                } else if (attachment instanceof GroupInvitedAttachment) {
                    return "[群邀请]";
                } else if (attachment instanceof StickerCardAttachment) {
                    return "[动态表情]";
                } else if (attachment instanceof LocationAddressAttachment) {
                    return "[位置]";
                } else if (attachment instanceof MsgReplyAttachment && ((MsgReplyAttachment) attachment).getBean() != null) {
                    return ((MsgReplyAttachment) attachment).getBean().getContent();
                } else if (attachment instanceof SendMsgReplyAttachment && ((SendMsgReplyAttachment) attachment).getBean() != null) {
                    return ((SendMsgReplyAttachment) attachment).getBean().getContent();
                }
                return "[消息]";
            default:
                return "";
        }
    }

    /** The recent chats: avatar, name, last message, time and unread count; a tap opens the chat. */
    class RecentContactsAdapter extends RecyclerView.Adapter<RecentContactsAdapter.Holder> {
        /**
         * A copy of the last sorted list; only setData changes it.
         */
        private final List<RecentContact> data = new ArrayList<>();

        /**
         * Replaces the whole list and redraws every row.
         */
        void setData(List<RecentContact> list) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_recent_contact, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RecentContact contact = data.get(position);
            boolean team = contact.getSessionType() == SessionTypeEnum.Team;
            if (team) {
                // The team may not be known locally. Its name then falls back to the contact id.
                Team t = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
                holder.avatar.loadTeamIconByTeam(t);
                holder.name.setText(t != null && !TextUtils.isEmpty(t.getName()) ? t.getName() : contact.getContactId());
            } else {
                holder.avatar.loadBuddyAvatar(contact.getContactId());
                holder.name.setText(UserInfoHelper.getUserDisplayName(contact.getContactId()));
            }
            String text = digest(contact);
            // In a team chat the sender's name is put in front, as in "Li: hello". This happens
            // only for non-notification messages with text that someone other than the current
            // account sent.
            if (team && !TextUtils.isEmpty(contact.getFromAccount()) && !TextUtils.isEmpty(text)
                    && contact.getMsgType() != com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.notification
                    && !contact.getFromAccount().equals(NimUIKit.getAccount())) {
                text = UserInfoHelper.getUserDisplayName(contact.getFromAccount()) + ": " + text;
            }
            holder.message.setText(text);
            // A time of 0 or less leaves the time blank.
            holder.time.setText(contact.getTime() > 0 ? TimeUtil.getTimeShowString(contact.getTime(), true) : "");
            int unread = contact.getUnreadCount();
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // An unread count of 150 shows "99+". The badge is hidden at 0.
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // `team` is fixed when the row is bound, so the tap opens a team session or a
            // one-to-one session to match.
            holder.itemView.setOnClickListener(v -> {
                if (team) {
                    KnowUikit.startTeamSession(v.getContext(), contact.getContactId());
                } else {
                    KnowUikit.startP2PSession(v.getContext(), contact.getContactId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the row's views once, so that rebinding does not search for them again.
         */
        class Holder extends RecyclerView.ViewHolder {
            final HeadImageView avatar;
            final TextView name;
            final TextView message;
            final TextView time;
            final TextView unread;

            Holder(@NonNull View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.iv_recent_avatar);
                name = itemView.findViewById(R.id.tv_recent_name);
                message = itemView.findViewById(R.id.tv_recent_message);
                time = itemView.findViewById(R.id.tv_recent_time);
                unread = itemView.findViewById(R.id.tv_recent_unread);
            }
        }
    }
}
