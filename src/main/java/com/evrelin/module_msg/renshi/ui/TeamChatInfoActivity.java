/*
 * Shows and manages the settings screen of one NIM team: its icon, name, announcement, mute and
 * sticky state, the current user's team nickname, a member portrait grid and meetup cards.
 * initData reads the routed tid and type, then loads team info from cache or by fetch, fetches
 * members and queries meetup info. It then subscribes to NIM team and member change observers and
 * to four RxBus event streams. Fetched members are sorted into sortedTeamMembers, which the
 * observers then patch in place before updateTeamMember rebuilds the portraits and the owner and
 * manager flags. Bus events open dialogs and other pages, and onDestroy undoes both kinds of
 * registration.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.fragment.ClearDialogFragment;
import com.evrelin.lib_common.dialog.fragment.TeamTipDialogFragment;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityTeamChatInfoBinding;
import com.evrelin.module_msg.renshi.adapter.MemberPortraitAdapter;
import com.evrelin.module_msg.renshi.adapter.TeamMeetupAdapter;
import com.evrelin.module_msg.renshi.event.MyTeamListEvent;
import com.evrelin.module_msg.renshi.event.TeamChatInfoEvent;
import com.evrelin.module_msg.renshi.event.TeamManageEvent;
import com.evrelin.module_msg.renshi.event.UpdateTeamNicknameEvent;
import com.evrelin.module_msg.renshi.viewmodel.TeamChatInfoViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TeamChatInfoActivity extends BaseActivity<ActivityTeamChatInfoBinding, TeamChatInfoViewModel> {
    private static final String TAG ="TeamChatInfoActivity" ;
    /**
     * Subscription for TeamChatInfoEvent, whose type code picks one of the dialog or navigation
     * actions in registerRxbus.
     */
    private Disposable mSubscriber;
    /**
     * Subscription for TeamManageEvent, which can switch this screen to MEETUP_CONVERT or trigger
     * a reload.
     */
    private Disposable mTeamManageSubscription;
    private Disposable mUpdateTeamNicknameSubscription;//修改昵称成功
    private Disposable mEditSuccessForReloadSubscription;//修改成功 重新加载数据
    /**
     * Team id used by every NIM call and route on this screen; initData reads it, so the ARouter
     * injection must already have filled it.
     */
    @Autowired(name = "tid")
    public String tid;
    @Autowired
    public int type;//群类型 MEETUP / NORMAL / MEETUP_CONVERT
    /**
     * When this is 1 or 2 the owner's portrait is labelled 主理人 instead of 群主; it is reset to 0
     * when the team is converted.
     */
    @Autowired
    public int meetupType;
    /**
     * Forwarded to the team management page only when type is MEETUP.
     */
    @Autowired
    public int meetupId;
    /**
     * Values for the type field; the management, member and share routes receive them or derive
     * flags from them.
     */
    public static final int MEETUP = 1;
    public static final int NORMAL = 2;
    public static final int MEETUP_CONVERT = 3;
    /**
     * Account of the team owner, set from Team.getCreator() and also set when the member scan
     * finds the current user is the owner.
     */
    private String creator;
    private Context mContext;
    /**
     * Portrait items for the member grid; the same list is cleared and refilled on every rebuild.
     */
    private List<MemberPortraitAdapter.TeamMemberItem> adapterList;
    private MemberPortraitAdapter memberPortraitAdapter;
    /**
     * Null until loadTeamInfo succeeds and reset to null when the team is removed; the actions
     * that need it return early while it is null.
     */
    private Team team;
    private TeamMeetupAdapter teamMeetupAdapter;
    /**
     * Null until the first successful member fetch; the observers patch it in place afterwards.
     */
    private List<TeamMember> sortedTeamMembers;//群成员

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_chat_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is exposed to the layout.
        return BR.teamChatInfoVM;
    }

    @Override
    public void initParam() {
        // Fills tid, type, meetupType and meetupId from the launch intent through the generated
        // Autowired class.
        ARouter.getInstance().inject(this);
    }

    /**
     * Subscribes to four event types on the shared RxBus, storing each Disposable so that
     * removeRxbus can drop it later.
     */
    public void registerRxbus() {
        RxSubscriptions.add(mSubscriber = RxBus.getDefault().toObservable(TeamChatInfoEvent.class)
                .subscribe(new Consumer<TeamChatInfoEvent>() {
                    @Override
                    public void accept(TeamChatInfoEvent teamChatInfoEvent) throws Exception {
                        // Each type code has its own independent if block; only codes 5 and 10
                        // return early, and only while team is null.
                        if (teamChatInfoEvent.getType() == 1) {//清空聊天记录
                            ClearDialogFragment dialog = new ClearDialogFragment();
                            dialog.setLinstener(new ClearDialogFragment.OnItemClickListener() {
                                @Override
                                public void onClearClick() {
                                    // Clears the stored history, then notifies the open message
                                    // list for this tid so it drops the messages it already shows.
                                    NIMClient.getService(MsgService.class).clearChattingHistory(tid, SessionTypeEnum.Team, false);
                                    MessageListPanelHelper.getInstance().notifyClearMessages(tid);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancelClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show(getSupportFragmentManager(), Gravity.BOTTOM);
                        }

                        if (teamChatInfoEvent.getType() == 2) {//普通群 退出
                            // Quitting is attempted only after the user confirms; either button
                            // closes the shared dialog.
                            CommonDialog.getInstance().showTwoButtonAndTitleDialog(TeamChatInfoActivity.this, "", "确定删除并退出该群组", "确定", "取消", (View v) -> {
                                quitTeam();
                                CommonDialog.getInstance().dismissDialog();
                            }, (View v) -> CommonDialog.getInstance().dismissDialog());
                        }

                        if (teamChatInfoEvent.getType() == 3) {//分群/普通群 解散
                            TeamTipDialogFragment dialog = new TeamTipDialogFragment();
                            dialog.setTips("确认要解散群聊吗?解散后将无法再发送群聊消息")
                                    .setOk("解散群聊").
                                    setLinstener(new TeamTipDialogFragment.OnItemClickListener() {
                                        @Override
                                        public void onOkClick() {
                                            // Meetup teams, including converted ones, are
                                            // dissolved through the view model's server call, and
                                            // normal teams through the NIM dismissTeam call below.
                                            if (type == MEETUP || type == MEETUP_CONVERT) {
                                                viewModel.dissolutionMeetupGroupChat(tid);
                                                dialog.dismiss();
                                            }

                                            if (type == NORMAL) {
                                                dismissTeam();
                                                dialog.dismiss();
                                            }

                                        }

                                        @Override
                                        public void onCancelClick() {
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show(getSupportFragmentManager(), Gravity.BOTTOM);
                        }

                        // Runs the same NIM dismissal that the dissolve dialog runs directly for
                        // NORMAL teams.
                        if (teamChatInfoEvent.getType() == 4) {//解散分群成功
                            dismissTeam();
                        }


                        if (teamChatInfoEvent.getType() == 5) {//右上角设置
                            // Each team type opens the same management page with its own type
                            // code, and only MEETUP also passes meetupId. Nothing opens if team
                            // info has not loaded yet.
                            if (team == null) {
                                return;
                            }
                            if (type == MEETUP) {
                                ARouter.getInstance().build("/message/renshi/ui/team_manage")
                                        .withInt("type", 1)
                                        .withInt("meetupId", meetupId)
                                        .withString("tid", tid)
                                        .withString("owner", team.getCreator())
                                        .navigation();
                            }

                            if (type == NORMAL) {
                                ARouter.getInstance().build("/message/renshi/ui/team_manage")
                                        .withInt("type", 2)
                                        .withString("tid", tid)
                                        .withString("owner", team.getCreator())
                                        .navigation();
                            }

                            if (type == MEETUP_CONVERT) {
                                ARouter.getInstance().build("/message/renshi/ui/team_manage")
                                        .withInt("type", 3)
                                        .withString("tid", tid)
                                        .withString("owner", team.getCreator())
                                        .navigation();
                            }

                        }

                        // The all-members page gets the current type, which a TeamManageEvent of
                        // type 3 may have changed to MEETUP_CONVERT.
                        if (teamChatInfoEvent.getType() == 6) {//全部群成员
                            ARouter.getInstance().build("/message/renshi/ui/all_members")
                                    .withInt("type", type)
                                    .withString("tid", tid)
                                    .navigation();
                        }

                        if (teamChatInfoEvent.getType() == 7) {//分享群
                            new Router("/message/team_share")
                                    .build()
                                    .withString("tid", tid)
                                    .withBoolean("isNormal", type != 1)
                                    .navigation();

                        }

                        if (teamChatInfoEvent.getType() == 8) {//修改群昵称
                            ARouter.getInstance().build("/message/update_team_nickname")
                                    .withString("teamId", tid)
                                    .withString("teamNickName", viewModel.teamNickName.getValue())
                                    .navigation();
                        }

                        if (teamChatInfoEvent.getType() == 9) {//分享
                            ToastUtils.showLong("小明说群分享等最后一期再出");
                            // The popup receives a fixed link string and the current team
                            // nickname.
                            showShareTeamPopView("teamshare.example", viewModel.teamNickName.getValue());
                        }

                        // Opens friend selection in mode 2 with the team icon, and waits until
                        // team info has loaded.
                        if (teamChatInfoEvent.getType() == 10) {//选择群管理员
                            if (team == null) {
                                return;
                            }
                            ARouter.getInstance().build("/message/renshi/ui/select_friend")
                                    .withInt("type", 2)
                                    .withString("tid", tid)
                                    .withString("t_avatar", team.getIcon())
                                    .navigation();
                        }


                    }
                }));

        // Management events: type 8 reloads members and meetup info; type 3 converts the team,
        // resets meetupType and reloads members.
        RxSubscriptions.add(mTeamManageSubscription = RxBus.getDefault().toObservable(TeamManageEvent.class).subscribe(new Consumer<TeamManageEvent>() {
            @Override
            public void accept(TeamManageEvent teamManageEvent) throws Exception {

                if (teamManageEvent.getType() == 3) {//设为群组会话
                    // Switches this screen to MEETUP_CONVERT, which changes the routes, the share
                    // flag and the dissolve path used from now on.
                    type = 3;
                }

                if (teamManageEvent.getType() == 8) {
                    requestMembers();
                    viewModel.getUserGroupChatMeetupInfo(tid);
                }
                if (teamManageEvent.getType() == 3) {
                    // With meetupType 0, the next member rebuild labels the owner 群主 instead of
                    // 主理人.
                    meetupType = 0;
                    requestMembers();
                }
            }
        }));

        RxSubscriptions.add(mUpdateTeamNicknameSubscription = RxBus.getDefault().toObservable(UpdateTeamNicknameEvent.class).
                subscribe(new Consumer<UpdateTeamNicknameEvent>() {
                    @Override
                    public void accept(UpdateTeamNicknameEvent updateTeamNicknameEvent) throws Exception {
                        // Shows the new nickname at once, then refetches members so the portrait
                        // nicknames match it.
                        viewModel.teamNickName.setValue(updateTeamNicknameEvent.teamNickName);
                        requestMembers();
                    }
                }));

        RxSubscriptions.add(mEditSuccessForReloadSubscription = RxBus.getDefault().toObservable(MeetupFragmentEvent.class).
                subscribe(new Consumer<MeetupFragmentEvent>() {
                    @Override
                    public void accept(MeetupFragmentEvent meetupFragmentEvent) throws Exception {
                        // Only meetup edit event types 3 and 4 trigger a reload of meetup info and
                        // of the user's team nickname.
                        if (meetupFragmentEvent.getType()==3||meetupFragmentEvent.getType()==4) {
                            viewModel.getUserGroupChatMeetupInfo(tid);
                            loadTeamNickName();
                        }
                    }
                }));

    }

    /**
     * Called from onDestroy so the bus stops delivering to this activity after it is gone.
     */
    public void removeRxbus() {
        RxSubscriptions.remove(mSubscriber);
        RxSubscriptions.remove(mTeamManageSubscription);
        RxSubscriptions.remove(mUpdateTeamNicknameSubscription);
        RxSubscriptions.remove(mEditSuccessForReloadSubscription);
    }

    @Override
    public void initData() {
        // Must be set before initTopBar, which reads mContext to get the bar colour.
        mContext = this;
        initTopBar();
        // Creates the meetup adapter before initEvent starts observing the meetup data that fills
        // it.
        initMeetRecyclerView();
        viewModel.getUserGroupChatMeetupInfo(tid);
        // The member adapter must exist before any member fetch result reaches updateTeamMember.
        initMemberRecyclerView();
        // The announcement section is hidden only for MEETUP teams.
        viewModel.showTeamAnnouncement.setValue(type != MEETUP);
        loadTeamInfo();//加载群信息
        loadTeamNickName();//加载群昵称
        requestMembers();
        // Team and member change observers are registered here and unregistered in onDestroy
        // through the same method.
        registerObservers(true);
        registerRxbus();
        initEvent();
    }

    private void initEvent() {
        // Fires when the view model's meetup query result arrives; a null result is ignored.
        viewModel.teamMeetInfoBeanMutableLiveData.observe(this, teamMeetInfoBean -> {
            if (teamMeetInfoBean == null) return;
            // The organiser line is shown only when the organiser exists and has a non-empty
            // nickname, which is then shown prefixed with @.
            viewModel.isShowActivitiesName.setValue(teamMeetInfoBean.activitiesUser != null && !TextUtils.isEmpty(teamMeetInfoBean.activitiesUser.nickname));
            if (teamMeetInfoBean.activitiesUser != null && teamMeetInfoBean.activitiesUser.nickname != null)
                viewModel.activitiesName.setValue("@" + teamMeetInfoBean.activitiesUser.nickname);
            binding.setTeamInfoBean(teamMeetInfoBean);
            // Uses the NIM team icon when team info has loaded and it is non-empty, otherwise the
            // meetup's icon, with corners rounded by 10 dp.
            Glide.with(this)
                    .asBitmap()
                    .load(team == null || TextUtils.isEmpty(team.getIcon()) ? teamMeetInfoBean.icon : team.getIcon())
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(binding.ivTeamPhoto);

            // An empty or missing meetup list hides the horizontal meetup strip.
            if (teamMeetInfoBean == null || teamMeetInfoBean.meetupDetailVoList == null || teamMeetInfoBean.meetupDetailVoList.isEmpty()) {
                binding.meetRecycler.setVisibility(View.GONE);
            } else {
                teamMeetupAdapter.updateData(teamMeetInfoBean.meetupDetailVoList);
            }
        });

        // Team name editing is offered only to the owner, and never for MEETUP teams.
        viewModel.isOwnerSelf.observe(this, isOwner -> {
            viewModel.isGo2UpdateTeamName.setValue(type != MEETUP && isOwner);
        });

    }

    private void initMeetRecyclerView() {
        // Meetup cards scroll horizontally.
        binding.meetRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        teamMeetupAdapter = new TeamMeetupAdapter(this);
        binding.meetRecycler.setAdapter(teamMeetupAdapter);
    }

    private void loadTeamNickName() {
        // Looks up the current user's own member record, using the stored user id as the account
        // string.
        NIMClient.getService(TeamService.class).queryTeamMember(tid, String.valueOf(UserSpHelper.getUserId())).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int code, TeamMember teamMember, Throwable throwable) {
                if (code == ResponseCode.RES_SUCCESS && throwable == null && teamMember != null) {
                    // An empty team nickname falls back to the user's stored nickname; any failed
                    // query is only logged.
                    viewModel.teamNickName.setValue(TextUtils.isEmpty(teamMember.getTeamNick()) ? UserSpHelper.getNickName() : teamMember.getTeamNick());
                } else {
                    KLog.e("code=" + code);
                }
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Unregisters the NIM observers and the bus subscriptions, the reverse of initData.
        super.onDestroy();
        registerObservers(false);
        removeRxbus();
    }

    /**
     * The flag selects registering or unregistering, so both calls must pass the same observer
     * instances.
     */
    private void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
    }

    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // The observable reports changes for every team, so only members whose tid matches
            // this screen's team are kept.
            List<TeamMember> filterList = new ArrayList<>();
            for (TeamMember member : members) {
                if (TextUtils.equals(member.getTid(), tid)) {
                    filterList.add(member);
                }
            }
            // Nothing to patch if no update belongs to this team or if the first member fetch has
            // not filled the list yet.
            if (filterList.isEmpty() || sortedTeamMembers == null || sortedTeamMembers.isEmpty()) {
                return;
            }
            for (TeamMember mm : filterList) {
                boolean found = false;
                for (TeamMember member : sortedTeamMembers) {
                    if (mm.getAccount().equals(member.getAccount())) {
                        // The matching entry is replaced by the updated member, keeping its
                        // position in the sorted order. Only the first match by account is
                        // replaced; a member not yet in the list is appended at the end.
                        sortedTeamMembers.set(sortedTeamMembers.indexOf(member), mm);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    sortedTeamMembers.add(mm);
                }
            }
            // Rebuilds the portraits and role flags from the patched list.
            updateTeamMember(sortedTeamMembers);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            // Removals for other teams are dropped, and removeMembers runs only when at least one
            // removal matches this team.
            List<TeamMember> filter = new ArrayList<>();
            for (TeamMember member : members) {
                if (TextUtils.equals(member.getTid(), tid)) {
                    filter.add(member);
                }
            }

            if (filter.size() > 0) {
                removeMembers(filter);
            }
        }
    };

    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Only the first team whose id matches tid is applied.
            for (Team team : teams) {
                if (team.getId().equals(tid)) {
                    updateTeamInfo(team);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team.getId().equals(tid)) {
                // A null team makes updateTeamInfo close the screen.
                updateTeamInfo(null);
            }
        }
    };

    /**
     * Removes the first entry matching each removed account, then rebuilds the portraits. Returns
     * without rebuilding if the member list was never loaded.
     */
    private void removeMembers(List<TeamMember> filter) {
        for (TeamMember mm : filter) {
            if (sortedTeamMembers == null) {
                return;
            }
            for (TeamMember member : sortedTeamMembers) {
                if (mm.getAccount().equals(member.getAccount())) {
                    sortedTeamMembers.remove(sortedTeamMembers.indexOf(member));
                    // Stopping right after the removal avoids continuing to iterate a list that
                    // was just modified.
                    break;
                }
            }
        }
        updateTeamMember(sortedTeamMembers);
    }

    /**
     * 成员变化时，重建头像列表，最多显示 9 位成员，最后加入添加按钮
     *
     * @param members 群成员
     */
    private void updateTeamMember(List<TeamMember> members) {
        // Role flags are reset first, so they always reflect the list being scanned.
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }
        adapterList.clear();
        viewModel.isOwnerSelf.setValue(false);//群主
        viewModel.isManagerSelf.setValue(false);//管理员
        for (TeamMember tm : members) {
            if (tm == null) {
                continue;
            }
            //判断自身是否是群主或者管理员
            if (tm.getAccount().equals(NimUIKit.getAccount())) {
                if (tm.getType() == TeamMemberType.Manager) {
                    viewModel.isManagerSelf.setValue(true);//管理员
                } else if (tm.getType() == TeamMemberType.Owner) {
                    creator = NimUIKit.getAccount();
                    viewModel.isOwnerSelf.setValue(true);//群主
                }
            }

            // At most 10 portraits are collected. For example, 15 members give 10 items, the 10th
            // is dropped below and the add button appended, giving 10 items. With 4 members, 4
            // portraits plus the add button give 5 items.
            if (adapterList.size() >= 10) {
                continue;
            }
            MemberPortraitAdapter.TeamMemberItem memberItem = new MemberPortraitAdapter.TeamMemberItem(tm.getTid(), tm.getAccount(), tm.getTeamNick());
            if (tm.getType() == TeamMemberType.Owner) {
                // Owners get a visible label and the OWNER tag; managers and normal or applying
                // members get only their tag.
                memberItem.setOwnerTag(meetupType == 1 || meetupType == 2 ? "主理人" : "群主");
                memberItem.setTag(MemberPortraitAdapter.TeamMemberItemTag.OWNER);
            }
            if (tm.getType() == TeamMemberType.Manager) {
                memberItem.setTag(MemberPortraitAdapter.TeamMemberItemTag.MANAGER);
            }
            if (tm.getType() == TeamMemberType.Normal || tm.getType() == TeamMemberType.Apply) {
                memberItem.setTag(MemberPortraitAdapter.TeamMemberItemTag.NORMAL);
            }
            adapterList.add(memberItem);
        }

        // 添加增加按钮
        if (adapterList.size() >= 10) {
            adapterList.remove(9);
        }
        adapterList.add(new MemberPortraitAdapter.TeamMemberItem(MemberPortraitAdapter.TeamMemberItemTag.ADD));

        KLog.e("members.size()=" + members.size());
        // Passes the full member count, not the number of portraits shown.
        memberPortraitAdapter.setUnShowUserNum(members.size());
        memberPortraitAdapter.updateMemberList(adapterList);
    }

    /**
     * 查询群成员
     */
    private void requestMembers() {
        // Any failed, null or empty result shows a toast and closes the screen.
        NimUIKit.getTeamProvider().fetchTeamMemberList(tid, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                if (success && result != null && !result.isEmpty()) {
                    // Sorting fills sortedTeamMembers, which updateTeamMember then renders.
                    sortMemberList(result);
                    updateTeamMember(sortedTeamMembers);
                } else {
                    ToastUtils.showShortSafe("群成员异常");
                    finish();
                }
            }
        });
    }


    /**
     * 群成员排序
     *
     * @param members 群成员
     */
    private void sortMemberList(List<TeamMember> members) {
        // Clearing before copying keeps each refetch from duplicating members. Collections.sort
        // reorders the caller's list in place before it is copied.
        if (sortedTeamMembers == null) {
            sortedTeamMembers = new ArrayList<>();
        }
        sortedTeamMembers.clear();
        // 排序：群主，管理员，成员
        Collections.sort(members, TeamHelper.teamMemberComparator);
        sortedTeamMembers.addAll(members);
    }


    private void initMemberRecyclerView() {
        // The default LinearLayoutManager stacks portrait rows vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.memberRecycler.setLayoutManager(manager);
        memberPortraitAdapter = new MemberPortraitAdapter(this);
        binding.memberRecycler.setAdapter(memberPortraitAdapter);
        memberPortraitAdapter.setItemClickListener(new MemberPortraitAdapter.OnItemClickListener() {
            @Override
            public void onPortraitClick(MemberPortraitAdapter.TeamMemberItem teamMemberItem) {
                // The account string is parsed as an int user id. nicknameMobile is empty when the
                // viewer's team nickname equals their stored nickname, otherwise it is that team
                // nickname.
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId", Integer.parseInt(teamMemberItem.getAccount()))
                        .withString("nicknameMobile", viewModel.teamNickName.getValue().equals(UserSpHelper.getNickName()) ? "" : viewModel.teamNickName.getValue())
                        .withString("nicknameTeam", teamMemberItem.getTeamNickname())
                        .navigation();

            }

            @Override
            public void onAddClick() {
                // The add button opens the all-members page with the current type and meetupType.
                ARouter.getInstance().build("/message/renshi/ui/all_members")
                        .withInt("type", type)
                        .withInt("meetupType", meetupType)
                        .withString("tid", tid)
                        .navigation();
            }

            @Override
            public void onDeleteClick() {
                // The member selector needs the creator, so nothing opens until team info has
                // loaded.
                if (team == null) {
                    return;
                }

                ARouter.getInstance().build("/message/renshi/ui/team_member_selector")
                        .withInt("type", 1)
                        .withString("tid", tid)
                        .withString("creator", team.getCreator())
                        .navigation();
            }
        });
    }

    private void updateTeamName(Team teamInfo) {
        viewModel.tName.setValue(teamInfo.getName());
    }

    private void updateTeamInfo(final Team teamInfo) {
        // The field and the view model are updated even for null, and a null team closes the
        // screen.
        team = teamInfo;
        viewModel.team.setValue(teamInfo);
        if (team == null) {
            finish();
            return;
        }

        Glide.with(this)
                .asBitmap()
                .load(team.getIcon())
                .placeholder(R.drawable.default_avatar_rec)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(binding.ivTeamPhoto);

        String name = "群组详情";
        binding.topBar.setTitle(name);
        creator = team.getCreator();
        // Only ever sets isOwnerSelf to true here; the member rebuild resets it to false and sets
        // it again from the member roles.
        if (creator.equals(NimUIKit.getAccount())) {
            viewModel.isOwnerSelf.setValue(true);
        }

        // The show-all-members entry appears once the team has more than 18 members.
        if (team.getMemberCount() > 18) {
            viewModel.showAllMemeber.setValue(true);
        }

        updateTeamName(teamInfo);
        viewModel.teamAnnouncement.setValue(team.getAnnouncement());

        // All and Manager notification modes both count as not muted; only Mute turns on the
        // do-not-disturb switch.
        switch (team.getMessageNotifyType()) {
            case All:
                viewModel.noDisturbing.setValue(false);
                break;
            case Manager:
                viewModel.noDisturbing.setValue(false);
                break;
            case Mute:
                viewModel.noDisturbing.setValue(true);
                break;
            default:
                break;
        }

        // The sticky switch mirrors the sticky tag on this team's recent contact, and is off when
        // no recent contact exists.
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team);
        if (recent != null && CommonUtil.isStickyTagSet(recent)) {
            viewModel.stickUp.setValue(true);
        } else {
            viewModel.stickUp.setValue(false);
        }

    }

    private void onGetTeamInfoFailed() {
        finish();
    }


    private void loadTeamInfo() {
        // Uses the cached team when present, otherwise fetches it; a failed fetch closes the
        // screen.
        Team teamInfo = NimUIKit.getTeamProvider().getTeamById(tid);
        if (teamInfo != null) {
            updateTeamInfo(teamInfo);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(tid, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team team, int code) {
                    if (success && team != null) {
                        updateTeamInfo(team);
                    } else {
                        onGetTeamInfoFailed();
                    }
                }
            });
        }
    }


    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Makes the top bar transparent over the header image.
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    // 退出群
    private void quitTeam() {
        // The progress dialog is closed in each of the three callbacks.
        showDialog("退出群聊...");
        NIMClient.getService(TeamService.class).quitTeam(tid)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // On success, posts MyTeamListEvent 9 so other screens can refresh their
                        // team list, then calls the view model's altertGroupIcon for this tid.
                        MyTeamListEvent event = new MyTeamListEvent(9);
                        RxBus.getDefault().post(event);
                        dismissDialog();
                        viewModel.altertGroupIcon(tid);
                    }

                    @Override
                    public void onFailed(int code) {
                        dismissDialog();
                        ToastUtils.showShortSafe(getString(R.string.quit_team_failed) + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissDialog();
                        ToastUtils.showShortSafe(getString(R.string.quit_team_failed) + exception.getMessage());
                    }
                });
    }

    // 解散群
    private void dismissTeam() {
        showDialog("解散群...");
        // The view model's group status call runs before the NIM dismissal and does not wait for
        // its result.
        viewModel.alterGroupStatus(tid);
        NIMClient.getService(TeamService.class).dismissTeam(tid)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        dismissDialog();
                        // On success, posts TeamManageEvent 5 and MyTeamListEvent 8 for other
                        // screens, then closes this one.
                        TeamManageEvent event = new TeamManageEvent();
                        event.setType(5);
                        RxBus.getDefault().post(event);


                        MyTeamListEvent event2 = new MyTeamListEvent(8);
                        RxBus.getDefault().post(event2);
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        dismissDialog();
                        ToastUtils.showShortSafe(getString(R.string.dismiss_team_failed) + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissDialog();
                        ToastUtils.showShortSafe(exception.getMessage());
                    }
                });
    }

    private CustomPopWindow shareTeamPopView;

    /**
     * Inflates the share layout and shows it across the full width at the bottom, over a
     * background dimmed to half brightness.
     */
    public void showShareTeamPopView(String teamUrl, String tName) {
        View contentView = LayoutInflater.from(TeamChatInfoActivity.this).inflate(R.layout.layout_pop_share_team_common, null);
        AppCompatTextView tvCopyLink = contentView.findViewById(R.id.tv_share_copy_link);
        AppCompatTextView tvShareWx = contentView.findViewById(R.id.tv_share_wx);
        AppCompatTextView tvShareCircle = contentView.findViewById(R.id.tv_share_circle);
        AppCompatTextView tvShareQq = contentView.findViewById(R.id.tv_share_qq);

        //创建并显示popWindow
        shareTeamPopView = new CustomPopWindow.PopupWindowBuilder(TeamChatInfoActivity.this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)//控制亮度
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableOutsideTouchableDissmiss(true)//是否开启点击外部取消弹出框
                .size(-1, -2) //显示大小
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


}
