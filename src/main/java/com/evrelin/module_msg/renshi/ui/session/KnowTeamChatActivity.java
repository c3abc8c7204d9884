/*
 * Runs a team chat screen. It reads the team id from the launching intent, registers an IM message
 * filter and team, member and contact observers, and loads the team from the local cache or the
 * server to set the title, the info button and the invalid-team notice. A plain team chat fragment
 * is created through fragment(). When a server query reports past meetups for the team, that
 * fragment is removed and a paged fragment with chat and activities tabs takes its place.
 * Team-management events travel over RxBus: the message filter posts them, and this screen's own
 * subscriber finishes the screen or reloads the team. Everything registered in onCreate is
 * released in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.config.preference.UserPreferences;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.SPHelper;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.event.TeamManageEvent;
import com.evrelin.module_msg.renshi.ui.fragment.AitUserListDialogFragment;
import com.evrelin.module_msg.renshi.ui.fragment.ChatFragment;
import com.evrelin.module_msg.renshi.ui.fragment.TeamChatFragment;
import com.evrelin.module_msg.renshi.ui.fragment.TeamVpFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.common.event.AitEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Team lookups use the inherited sessionId. The meetup query, the event matching and the routed
 * fragments use tid, which is read from the same "account" extra.
 */
public class KnowTeamChatActivity extends BaseChatActivity {
    private static final String TAG = "KnowTeamChatActivity";

    // 聊天对象
    private TeamChatFragment fragment;
    /**
     * Stays null until showVpFragment runs. That happens only when meetup history exists, which is
     * also the only case in which the tab bar is visible, so the tab click handlers find it set.
     */
    private TeamVpFragment vpFragment;
    /**
     * Null until updateTeamInfo first runs. The observers, the reminder close button and the @
     * dialog subscriber all read it.
     */
    private Team team;

    private RelativeLayout closeReminder;
    private LinearLayout llReminder;
    private String tid;
    private Disposable mSubscription;
    private Disposable mAitSubscription;

    private TextView invalidTeamTipText;
    private View invalidTeamTipView;
    private MineTopBar topBar;

    private ConstraintLayout layout_tab;
    private AppCompatTextView tv_chat_tab,tv_activities_tab;
    private View dot_chat,dot_activities;

    /**
     * Defaults that updateTeamInfo overwrites from the team's server extension JSON. They are read
     * at click time when opening the team info route, so the latest values are sent.
     */
    private int type = 2,meetupType = 0,meetupId = 0;
    private AitUserListDialogFragment aitUserListDialogFragment;
    /**
     * Null means no tab has been chosen yet, and the observer skips it. true selects the chat tab
     * and false selects the activities tab.
     */
    private MutableLiveData<Boolean> selectedChat = new MutableLiveData<>(null);

    /**
     * Activities fragment, created lazily through a route the first time setFragment shows the
     * activities side.
     */
    private Fragment mMineFragment;
    /**
     * Starts false, so the first observation hides the tab bar. It becomes true only when the
     * history query reports a total above zero.
     */
    private MutableLiveData<Boolean> hasMeetHistory = new MutableLiveData<>(false);
    /**
     * Optional activity reopened by onBackPressed. It is null when the caller passed none.
     */
    private Class<? extends Activity> backToClass;


    /**
     * The "account" extra is the team id. The anchor is only added when given. All extras later
     * become the arguments bundle of the chat fragments.
     */
    public static void start(Context context, String account, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass",backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, KnowTeamChatActivity.class);
        context.startActivity(intent);
    }


    /**
     * Adds showShareDialog=true plus the QR code, name and photo to the usual extras. They reach
     * the fragments through the intent extras copied into their arguments.
     */
    public static void startFromCreateTeam(Context context, String account, SessionCustomization customization,
                                           Class<? extends Activity> backToClass,
                                           IMMessage anchor,String teamPhoto,String teamName,String qrCode){
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass",backToClass);
        intent.putExtra("showShareDialog",true);
        intent.putExtra("qrCode",qrCode);
        intent.putExtra("tname",teamName);
        intent.putExtra("icon",teamPhoto);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, KnowTeamChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * The close button stores the team id via SPHelper so the reminder can be looked up later. It
     * relies on team already being set by updateTeamInfo when tapped.
     */
    protected void findViews() {
        llReminder = findView(R.id.ll_reminder);
        closeReminder = findView(R.id.close_reminder);
        closeReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llReminder.setVisibility(View.GONE);
                SPHelper.addReminderClosed(team.getId());
            }
        });
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = (TextView) findView(R.id.invalid_team_text);
    }

    // 注册群、群成员信息更新监听
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {

        // Updates are ignored until the first team load has set the field. Only the first entry
        // whose id matches the shown team is applied.
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }

            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    updateTeamInfo(t);
                    break;
                }
            }
        }

        // The parameter shadows the field, hence the qualified this.team. When the shown team is
        // removed, the screen re-renders from the removed team's data, which drives the invalid
        // notice and the info button.
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null) {
                return;
            }

            if (KnowTeamChatActivity.this.team != null
                    && team.getId().equals(KnowTeamChatActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        // Member changes, such as new nicknames, only need the message list redrawn. This relies
        // on fragment having been created by fragment().
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            fragment.refreshMessageList(); // 刷新显示
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    /**
     * Every friend or blacklist change redraws the message list so names and blocked state shown
     * in messages stay current.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    /**
     * Both subscriptions are kept in fields only so that removeRxbus can take them out of
     * RxSubscriptions again.
     */
    private void registerRxbus(){
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(TeamManageEvent.class).subscribe(new Consumer<TeamManageEvent>() {
            @Override
            public void accept(TeamManageEvent teamManageEvent) throws Exception {
                // Type 4 for this team and type 5 close the screen; type 6 reloads team info.
                // Other types are ignored.
                if(teamManageEvent.getType() == 4 && tid.equals(teamManageEvent.getMessage())){
                    // 已退出群, 关闭界面
                    finish();
                }
                // Type 5 closes the screen whatever team the event names.
                if(teamManageEvent.getType() == 5){
                    finish();
                }
                // The message is not compared for type 6, so a refresh event about any team
                // reloads the team shown here.
                if(teamManageEvent.getType() == 6){
                    // 刷新群信息
                    requestTeamInfo();
                }
            }
        }));

        // An @ event opens the member picker for this team. It requires team to be loaded.
        RxSubscriptions.add(mAitSubscription = RxBus.getDefault().toObservable(AitEvent.class).subscribe(new Consumer<AitEvent>() {
            @Override
            public void accept(AitEvent aitEvent) throws Exception {
                // The isVisible check keeps a second @ event from showing the same dialog instance
                // again while it is open.
                if(!aitUserListDialogFragment.isVisible() && !TextUtils.isEmpty(team.getId())){
                    aitUserListDialogFragment.setTeamId(team.getId());
                    aitUserListDialogFragment.show(getSupportFragmentManager(),"aitUserListDialogFragment");
                }
            }
        }));
    }

    /**
     * Called from onDestroy so that events posted after the screen is gone do not call finish or
     * requestTeamInfo on it.
     */
    private void removeRxbus(){
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mAitSubscription);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_know_team_chat;
    }

    /**
     * Order matters: tid must be read before the meetup query starts, and initCoreView must bind
     * the tab views before initEvent attaches listeners to them. A query result that arrives
     * before initEvent is not lost, because LiveData hands its latest value to an observer when it
     * subscribes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.e("onCreate");
        // Unchecked cast of the serializable extra. It yields null when the caller gave no class.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        tid = getIntent().getStringExtra("account");
        // 查询群是否有活动记录
        queryTeamMeetHistoryList();
        initFilter();
        initToolBar();
        findViews();
        registerTeamUpdateObserver(true);
        ImmersionBar.with(this).statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        registerRxbus();
        initAitDialog();
        initCoreView();
        initEvent();
    }



    /**
     * A true history result makes the tab bar visible, swaps in the paged fragment and selects the
     * chat tab. Clicking a tab updates the style and the fragment directly, without writing
     * selectedChat.
     */
    private void initEvent(){
        hasMeetHistory.observe(this,hasData->{
            layout_tab.setVisibility(hasData?View.VISIBLE:View.GONE);
            if(hasData){
                showVpFragment();
                selectedChat.setValue(true);
            }
        });
        selectedChat.observe(this,selectedChat->{
            if(selectedChat==null){
                return;
            }
            setSelectedChatPage(selectedChat);
            if(vpFragment==null){
                return;
            }
            vpFragment.chooseChatFragment(selectedChat);
        });
        tv_chat_tab.setOnClickListener(v->{
            setSelectedChatPage(true);
            vpFragment.chooseChatFragment(true);
        });
        tv_activities_tab.setOnClickListener(v->{
            setSelectedChatPage(false);
            vpFragment.chooseChatFragment(false);
        });

    }

    /**
     * Exactly one tab is bold and one dot is visible. INVISIBLE keeps the hidden dot's space so
     * the layout does not shift. invalidate is needed because changing the Paint directly does not
     * request a redraw.
     */
    public void setSelectedChatPage(boolean selectedChat){
        tv_chat_tab.getPaint().setFakeBoldText(selectedChat);
        tv_activities_tab.getPaint().setFakeBoldText(!selectedChat);
        tv_chat_tab.invalidate();
        tv_activities_tab.invalidate();
        dot_chat.setVisibility(selectedChat?View.VISIBLE:View.INVISIBLE);
        dot_activities.setVisibility(selectedChat?View.INVISIBLE:View.VISIBLE);
    }

    private void initCoreView(){
        layout_tab = findViewById(R.id.layout_tab);
        tv_chat_tab = findViewById(R.id.tv_chat_tab);
        tv_activities_tab = findViewById(R.id.tv_activities_tab);
        dot_chat = findViewById(R.id.dot_chat);
        dot_activities = findViewById(R.id.dot_activities);
    }

    /**
     * One dialog instance is created here and reused for every @ event.
     */
    private void initAitDialog(){
        aitUserListDialogFragment = new AitUserListDialogFragment();
    }


    /**
     * 设置MessageFilter, 处理群组通知与群资料变更提示
     */
    private void initFilter() {
        // The filter is registered with the SDK and cleared in onDestroy. Returning true drops
        // the message before it is stored or shown; returning false keeps it. The callback runs
        // for every incoming message, not only this team's.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Logs every incoming message as JSON, for all sessions.
                KLog.e(TAG,FastJsonUtils.objectToJson(message));
                //0. 与当前群相关的群组系统通知
                String tid = message.getSessionId();
                // Notification types other than the four handled below fall through to the
                // preference check further down.
                if (message.getMsgType() == MsgTypeEnum.notification) {
                    NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
                    // 过滤 ，不接收云信通知 更新群的通知
                    if (attachment.getType() == NotificationType.UpdateTeam) {
                        // Team update notifications are dropped whatever the user preference below
                        // says.
                        return true;
                    }else if(attachment.getType()==NotificationType.LeaveTeam){
                        // Only the current account leaving this screen's team finishes this screen
                        // and hides the notice. Other leaves keep the notice and trigger a team
                        // info refresh through event type 6.
                        if(message.getFromAccount().equals(AppGlobals.getAccount()) && tid.equals(sessionId)){
                            // The type 4 event also reaches other subscribers. This screen's own
                            // subscriber would finish again, since its tid matches.
                            TeamManageEvent event = new TeamManageEvent();
                            event.setType(4);
                            event.setMessage(tid);
                            // 退群成功, 返回
                            RxBus.getDefault().post(event);
                            finish();
                            return true;
                        }else{
                            // 用户退群可更新用户信息
                            TeamManageEvent event = new TeamManageEvent();
                            // Type 6 makes the subscriber in registerRxbus call requestTeamInfo,
                            // so the member count in the title is refreshed, while the notice
                            // itself stays in the chat.
                            event.setType(6);
                            event.setMessage(tid);
                            RxBus.getDefault().post(event);
                            return false;
                        }

                    }else if(attachment.getType() == NotificationType.KickMember){
                        // 群主踢人,刷新群信息
                        TeamManageEvent event = new TeamManageEvent();
                        // Same refresh as for another member leaving. The kick notice is kept.
                        event.setType(6);
                        event.setMessage(tid);
                        RxBus.getDefault().post(event);
                        return false;
                    }else if(attachment.getType() == NotificationType.DismissTeam){
                        // 解散群, 刷新群信息
                        TeamManageEvent event = new TeamManageEvent();
                        // After a dismissal the refreshed team drives the invalid notice and the
                        // info button in updateTeamInfo. The notice is kept.
                        event.setType(6);
                        event.setMessage(tid);
                        RxBus.getDefault().post(event);
                        return false;
                    }
                }

                // 不显示群资料变更的云信提示信息
                if(UserPreferences.getMsgIgnore()){
                    // Applies only when the ignore preference is on. The loop returns on the first
                    // updated field that is in the hidden set. For example, an update changing
                    // both name and icon is dropped because of the icon, while an update changing
                    // only the name falls through and is kept.
                    if(message.getAttachment()!=null){   //过滤 普通讯云信消息
                        if(message.getAttachment() instanceof UpdateTeamAttachment) {
                            UpdateTeamAttachment attachment = (UpdateTeamAttachment) message.getAttachment();
                            for (Map.Entry<TeamFieldEnum, Object> field : attachment.getUpdatedFields().entrySet()) {
                                if (field.getKey() == TeamFieldEnum.ICON) {
                                    KLog.e("registerIMMessageFilter  TeamFieldEnum.ICON");
                                    return true;
                                } else if (field.getKey() == TeamFieldEnum.VerifyType) {
                                    KLog.e("registerIMMessageFilter  VerifyType");
                                    return true;

                                } else if(field.getKey() == TeamFieldEnum.BeInviteMode){
                                    KLog.e("registerIMMessageFilter  TeamFieldEnum.BeInviteMode");
                                    return true;
                                }
                                else if(field.getKey() == TeamFieldEnum.InviteMode){
                                    KLog.e("registerIMMessageFilter  TeamFieldEnum.InviteMode");
                                    return true;
                                }
                            }
                        }else if(message.getAttachment() instanceof AVChatAttachment){
                            // 是音视频聊天通知, 不过滤
                            return false;
                        }
                    }
                }
                // 默认不过滤
                return false;
            }
        });
    }


    @Override
    protected void initToolBar() {
        // The status bar height is fed into the top bar, presumably as its top padding, because
        // ImmersionBar lets content extend under the status bar.
        int height = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        topBar = findViewById(R.id.topBar);
        topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        topBar.setStatusHeight(height);
        topBar.setLeftClickListener(v -> {
            finish();
        });
        topBar.setRightClickListener(v -> {
            // Opens the team info screen with the type, meetupType and meetupId as they are at the
            // moment of the click.
            ARouter.getInstance().build("/message/renshi/ui/team_chat_info")
                    .withInt("type",type)
                    .withInt("meetupType",meetupType)
                    .withInt("meetupId",meetupId)
                    .withString("tid",sessionId)
                    .navigation();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes the filter set by initFilter. The observers and bus subscriptions
        // are then released, mirroring their registration in onCreate.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(null);
        registerTeamUpdateObserver(false);
        removeRxbus();
    }

    @Override
    protected void onResume() {
        // The filter is registered again on every resume, and the team is re-read so edits made on
        // the info screen show up on return.
        super.onResume();
        initFilter();
        requestTeamInfo();
    }

    /**
     * The local team cache is tried first, and the server is asked only on a cache miss.
     * runOnUiThread runs the update at once when already on the main thread and posts it
     * otherwise, so the RxBus consumer and the network callback can both call this method.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (t != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateTeamInfo(t);
                }
            });
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateTeamInfo(result);
                            }
                        });
                    } else {
                        // A failed fetch, or a success with no team, ends the screen via
                        // onRequestTeamInfoFailed.
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onRequestTeamInfoFailed() {
        ToastUtils.showShortSafe("获取群组信息失败!");
        finish();
    }


    // 更新群信息
    private void updateTeamInfo(final Team d) {
        if (d == null) {
            return;
        }
        KLog.json(FastJsonUtils.objectToJson(d));
        this.team = d;
        // The fragment gets every new team object so its own views stay in step with the title.
        fragment.setTeam(d);
        String name = this.team.getName();
        // Names longer than 14 characters keep their first 13 followed by "...". A 20-character
        // name becomes 13 characters plus "...", while a 14-character name is shown whole. The
        // title then adds the count, as in "Hiking Club(8)".
        if(!TextUtils.isEmpty(name) && name.length()>14){
            name = name.substring(0,13)+"...";
        }
        topBar.setTitle(name+"("+this.team.getMemberCount()+")");
        topBar.setRl_rightWidth(38);

        // The server extension JSON may carry the keys type, meetupId and meetupType.
        String extInfo = this.team.getExtServer();
        if(!TextUtils.isEmpty(extInfo)){
            HashMap<String,Object> ext = (HashMap<String, Object>) FastJsonUtils.jsonToMap(extInfo);
            if(ext!=null){
                if(ext.containsKey("type")){
                    // The cast unboxes the parsed number. When the key is absent, type keeps its
                    // previous value, which starts at 2.
                    type = (int) ext.get("type");
                }
                if(type == 1){
                    if(SPHelper.isInReminderClosed(team.getId())){
                        llReminder.setVisibility(View.GONE);
                    }else{
                        llReminder.setVisibility(View.GONE);
                    }
                    // meetupId is read only for type 1 teams and keeps its previous value
                    // otherwise.
                    if(ext.containsKey("meetupId")){
                        meetupId = (int) ext.get("meetupId");
                    }

                }
                if(type == 2 || type == 3){
                    // 隐藏
                    topBar.isMeetup(false);
                    llReminder.setVisibility(View.GONE);
                }
                if(ext.containsKey("meetupType")){
                    // A value that is not an Integer, for example a quoted string, resets
                    // meetupType to 0 instead of throwing.
                    try{
                        meetupType = (int) ext.get("meetupType");
                    }catch (ClassCastException e){
                        meetupType = 0;
                    }

                }

            }
        }else{
            // A team without extension data is shown as a plain group, and type keeps its earlier
            // value.
            topBar.isMeetup(false);
            llReminder.setVisibility(View.GONE);
        }

        fragment.setCustomIsMyTeam(this.team.isMyTeam());
        // The custom type reaches the fragment only on the first update. Later changes to the
        // extension type do not change it.
        if(!fragment.getInit()){
            fragment.setCustomType(type);
        }
        fragment.setInit(true);
        invalidTeamTipText.setText(R.string.team_invalid_tip);
        // The invalid-team notice and the info button both follow membership: non-members see the
        // notice, and only members see the button.
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);

        topBar.setRightVisible(this.team.isMyTeam());
    }

    /**
     * The same method registers or unregisters, depending on the flag, all three observers
     * together, so onCreate and onDestroy stay symmetric.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }



    @Override
    protected ChatFragment fragment() {
        fragment = getTeamChatFragment();
        // Scrolls to the newest message after a delay: 150 ms if the message panel already exists,
        // otherwise 500 ms to give it time to be built. topBar must already be bound by
        // initToolBar.
        topBar.postDelayed(() -> {
            if (fragment.messageListPanel != null) {
                fragment.messageListPanel.scrollToBottom();
            }
        }, (fragment.messageListPanel != null ? 150 : 500));
        return fragment;
    }

    private TeamChatFragment getTeamChatFragment() {
        Bundle arguments = getIntent().getExtras();
        // The intent extras, with the session type set to Team, become the fragment arguments.
        // Each call creates a new fragment and reassigns the field.
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamChatFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /**
     * Hides both fragments, then shows or lazily adds the one for the selected side. It must only
     * run once selectedChat holds a value, because the value is unboxed.
     */
    private void setFragment() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragments(mTransaction);
        if(selectedChat.getValue()){
            if (fragment == null) {
                mTransaction.add(R.id.message_fragment_container, getTeamChatFragment(), "chat_fragment");
            } else {
                mTransaction.show(fragment);
            }
        }else{
            if(mMineFragment==null){
                mMineFragment = (Fragment) ARouter.getInstance().build("/meetup/chat_activities_meet").withString("tid",tid).navigation();
                mTransaction.add(R.id.message_fragment_container,mMineFragment, "activities_fragment");
            }else{
                mTransaction.show(mMineFragment);
            }
        }
        mTransaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if(fragment!=null){
            transaction.hide(fragment);
        }
        if(mMineFragment!=null){
            transaction.hide(mMineFragment);
        }
    }

    /**
     * Only the total count of the result is used, to decide whether the team has any meetup
     * history. On failure the flag stays false and the tabs stay hidden.
     */
    public void queryTeamMeetHistoryList() {
        ApiUtils.getInstance().getMeetupService().queryTeamMeetHistoryList(tid,1,1)
                .compose(RxHelper.observableIO2Main(getParent()))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> result) {
                        hasMeetHistory.setValue(result!=null && result.getTotal()>0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Removes the plain chat fragment and adds the paged one only on the first call. Later calls
     * just show the existing instance.
     */
    private void showVpFragment(){
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // 移除chatFragment
        mTransaction.remove(fragment);
        if(vpFragment==null){
            Bundle arguments = getIntent().getExtras();
            arguments.putSerializable("type", SessionTypeEnum.Team);
            vpFragment = ((TeamVpFragment) ARouter.getInstance().build("/message/fragment_team_chat_meet")
                    .withBundle("arguments",arguments)
                    .withSerializable("team", team)
                    .withInt("type", type)
                    .withString("tid", tid)
                    .navigation());
            // Sets the flag that onActivityResult checks through getHasMeetList before forwarding
            // results.
            setHasMeetList(true);

            mTransaction.add(R.id.message_fragment_container, vpFragment,"vp_fragment");

        }else{
            mTransaction.show(vpFragment);
        }
        mTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the paged fragment exists, so the fragment's own result
        // handling runs there too.
        if(getHasMeetList() && vpFragment!=null){
            vpFragment.onActivityResult(requestCode,resultCode,data);
        }

    }


    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a given backToClass is reopened with CLEAR_TOP and
        // SINGLE_TOP. An existing instance in the stack is brought forward, and the activities
        // above it are cleared.
        super.onBackPressed();
        if(backToClass!=null){
            Intent intent = new Intent();
            intent.setClass(this,backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

}
