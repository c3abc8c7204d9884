/*
 * Shows every member of one team in a searchable list, titled with the member count, and lets the
 * user open a member's page or go on to add or remove members. Launch extras are injected first.
 * Then the team is read from cache or fetched, and the member list is fetched, sorted into
 * sortedTeamMembers and wrapped into adapterList for the adapter. Team and member observers,
 * registered in initData and unregistered in onDestroy, keep both lists current, and a removed or
 * unavailable team closes the screen. The search key held in the view model filters adapterList by
 * nickname or account.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityAllTeamMembersBinding;
import com.evrelin.module_msg.renshi.adapter.AllMemberPortraitAdapter;
import com.evrelin.module_msg.renshi.viewmodel.AllTeamMembersViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllTeamMembersActivity extends BaseActivity<ActivityAllTeamMembersBinding, AllTeamMembersViewModel> {
    private static final String TAG = "AllTeamMembersActivity";
    /**
     * Team id from the launch extras; every provider call and observer filter in this class
     * compares against it, so it must be injected before initData runs.
     */
    @Autowired(name = "tid")
    public String tid;
    @Autowired(name = "type")
    public int type;
    /**
     * Chooses the owner label in updateTeamMember: 1 or 2 gives 主理人, any other value gives 群主.
     */
    @Autowired(name = "meetupType")
    public int meetupType;
    private Context mContext;
    private CustomPopWindow popWindow;
    private Team team;
    private List<AllMemberPortraitAdapter.TeamMemberItem> adapterList; //用于包装sortedTeamMembers
    /**
     * Stays null until the first member fetch succeeds, so observer callbacks that arrive earlier
     * are ignored; later updates replace entries in place or append them, so the first sort order
     * is not reapplied.
     */
    private List<TeamMember> sortedTeamMembers;
    private AllMemberPortraitAdapter memberPortraitAdapter;
    private String creator;

    @Override
    public void initParam() {
        //ARouter注入绑定
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_team_members;
    }

    @Override
    public int initVariableId() {
        return BR.allMemberVM;
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initMemberRecyclerView();
        // loadTeamInfo and requestMembers may finish later through callbacks, so team and
        // sortedTeamMembers can still be null when the listeners set up below fire.
        loadTeamInfo();
        requestMembers();
        // Paired with registerObservers(false) in onDestroy; the same observer instances are
        // passed both times.
        registerObservers(true);
        initEvent();
    }

    private void initEvent() {
        // An empty key restores the full adapterList and hides the clear button; any other key
        // shows it and filters through goSearch.
        viewModel.searchKey.observe(this, key -> {
            memberPortraitAdapter.setKey(key);
            if (TextUtils.isEmpty(key)) {
                viewModel.showClearSearch.setValue(false);
                if (adapterList != null) {
                    memberPortraitAdapter.updateMemberList(adapterList);
                }
            } else {
                viewModel.showClearSearch.setValue(true);
                goSearch(key);
            }
        });
        // team is null until loadTeamInfo completes, so a tap before then is ignored.
        binding.ivAddUser.setOnClickListener(v -> {
            if (team == null) {
                return;
            }
            ARouter.getInstance().build("/message/renshi/ui/select_friend")
                .withInt("type", 2)
                .withString("tid", tid)
                .withString("t_avatar", team.getIcon())
                .navigation();
        });
        // Same guard as the add button: the creator is read from team, which is null until it has
        // loaded.
        binding.ivDeleteUser.setOnClickListener(v -> {
            if (team == null) {
                return;
            }
            ARouter.getInstance().build("/message/renshi/ui/team_member_selector")
                    .withInt("type", 1)
                    .withString("tid", tid)
                    .withString("creator", team.getCreator())
                    .navigation();
        });

        // Only the IME search action is handled; an empty key shows a toast and returns false, as
        // does any other action, so the editor keeps its default handling.
        binding.editSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // 如果actionId是搜索的id，则进行下一步的操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //格式校验
                if (viewModel.searchKey.getValue() == null || viewModel.searchKey.getValue().length() == 0
                        || TextUtils.isEmpty(viewModel.searchKey.getValue())) {
                    ToastUtils.showLongSafe("搜索内容不能为空");
                    return false;
                } else {
                    //搜索
                    goSearch(viewModel.searchKey.getValue());
                    return true;
                }
            }
            return false;
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        //设置状态栏高度
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> {
            finish();
        });
    }

    /**
     * Matches against the member's nickname, or the account when there is no nickname, testing the
     * key as typed, fully upper-cased and fully lower-cased; for example the key "ab" matches
     * "xABy" and "xaby" but not "xAby". Does nothing until the first member list is built.
     */
    private void goSearch(String key) {
        if (adapterList == null) {
            return;
        }
        List<AllMemberPortraitAdapter.TeamMemberItem> searchResultList = new ArrayList<>();
        for (AllMemberPortraitAdapter.TeamMemberItem bean :
                adapterList) {
            // The user info provider may have no entry for an account; a null here falls back
            // to the account.
            UserInfo temp = NimUIKit.getUserInfoProvider().getUserInfo(bean.getAccount());
            String nickname = temp == null ? null : temp.getName();
            String account = bean.getAccount();
            String compareObj = TextUtils.isEmpty(nickname) ? account : nickname;
            if (compareObj.contains(key) ||
                    compareObj.contains(key.toUpperCase()) ||
                    compareObj.contains(key.toLowerCase())) {
                searchResultList.add(bean);
            }
        }
        memberPortraitAdapter.setKey(key);
        memberPortraitAdapter.updateMemberList(searchResultList);
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_team_action, null, false);
        // The delete entry and its divider stay visible only when isOwnerSelf holds true.
        if (viewModel.isOwnerSelf == null || !viewModel.isOwnerSelf.getValue()) {
            contentView.findViewById(R.id.line).setVisibility(View.GONE);
            contentView.findViewById(R.id.delete_members).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.add_members).setOnClickListener(v -> {
            popWindow.dissmiss();
            ARouter.getInstance().build("/message/renshi/ui/select_friend")
                    .withInt("type", 2)
                    .withString("tid", tid)
                    .withString("t_avatar", team.getIcon())
                    .navigation();
        });
        contentView.findViewById(R.id.delete_members).setOnClickListener(v -> {
            ARouter.getInstance().build("/message/renshi/ui/team_member_selector")
                    .withInt("type", 1)
                    .withString("tid", tid)
                    .withString("creator", team.getCreator())
                    .navigation();
            popWindow.dissmiss();
        });
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup spans the screen width and wraps
        // its content height; dismissing it resets the window alpha to 1.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ScreenUtils.getScreenWidth(), -2)
                .setClippingEnable(false)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setOnDissmissListener(() -> {
                    Window mWindow = getWindow();
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    params.alpha = 1f;
                    mWindow.setAttributes(params);
                })
                .enableOutsideTouchableDissmiss(true)
                .create();
    }


    private void initMemberRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberPortraitAdapter = new AllMemberPortraitAdapter(this);
        binding.recyclerView.setAdapter(memberPortraitAdapter);
        // Parses the account as an int for the profile route; an account that is not a decimal
        // integer makes Integer.parseInt throw NumberFormatException.
        memberPortraitAdapter.setItemClickListener(teamMemberItem -> {
            ARouter.getInstance().build("/mine/mine_home_index")
                    .withInt("userId", Integer.parseInt(teamMemberItem.getAccount())).navigation();
        });
    }

    private void loadTeamInfo() {
        // Uses the provider's cached team when present, otherwise fetches it; a failed or empty
        // fetch closes the screen.
        Team t = NimUIKit.getTeamProvider().getTeamById(tid);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(tid, (success, result, code) -> {
                if (success && result != null) {
                    updateTeamInfo(result);
                } else {
                    onGetTeamInfoFailed();
                }
            });
        }
    }

    /**
     * Receives null when the team is removed, which closes the screen.
     */
    private void updateTeamInfo(Team t) {
        team = t;
        if (t == null) {
            finish();
        }
    }

    private void onGetTeamInfoFailed() {
        finish();
    }

    /**
     * true adds both observers and false removes them.
     */
    private void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
    }

    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // An update can cover several teams, so only members whose tid matches this screen are
            // kept.
            List<TeamMember> filterList = new ArrayList<>();
            for (TeamMember member : members) {
                if (TextUtils.equals(member.getTid(), tid)) {
                    filterList.add(member);
                }
            }
            if (filterList.isEmpty() || sortedTeamMembers == null) {
                return;
            }
            for (TeamMember mm :
                    filterList) {
                boolean found = false;
                for (TeamMember member :
                        sortedTeamMembers) {
                    if (mm.getAccount().equals(member.getAccount())) {
                        // Replaces the member in place, so sort order is kept; members not
                        // already in the list are appended at the end.
                        sortedTeamMembers.set(sortedTeamMembers.indexOf(member), mm);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    sortedTeamMembers.add(mm);
                }
            }
            // Rebuilds adapterList, the permission flags and the title from the merged list.
            updateTeamMember(sortedTeamMembers);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            List<TeamMember> filter = new ArrayList<>();
            for (TeamMember member : members) {
                if (TextUtils.equals(member.getTid(), tid)) {
                    filter.add(member);
                }
            }
            // An update with no members of this team leaves the list untouched.
            if (filter.size() > 0) {
                removeMembers(filter);
            }
        }
    };
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Stops at the first team whose id matches tid.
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
                updateTeamInfo(null);
            }
        }
    };

    // 群成员刷新
    private void removeMembers(List<TeamMember> filter) {

        // Each removed member is matched by account, and only its first occurrence is dropped; the
        // list is re-rendered even when nothing matched.
        for (TeamMember mm :
                filter) {
            if (sortedTeamMembers == null) {
                return;
            }
            for (TeamMember member :
                    sortedTeamMembers) {
                if (mm.getAccount().equals(member.getAccount())) {
                    sortedTeamMembers.remove(sortedTeamMembers.indexOf(member));
                    break;
                }
            }
        }
        updateTeamMember(sortedTeamMembers);
    }

    // 加载群成员
    private void requestMembers() {
        // A failed fetch or an empty member list shows a toast with the result code and closes the
        // screen.
        NimUIKit.getTeamProvider().fetchTeamMemberList(tid, (success, members, code) -> {
            if (success && members != null && !members.isEmpty()) {
                sortMemberList(members);
                updateTeamMember(sortedTeamMembers);
            } else {
                ToastUtils.showShortSafe("获取到的群成员为空!" + code);
                finish();
            }
        });

    }

    // 成员排序
    private void sortMemberList(List<TeamMember> members) {
        // Sorts the fetched list in place and copies it into sortedTeamMembers, reusing the same
        // list object after the first call, so observers keep working on it.
        if (sortedTeamMembers == null) {
            sortedTeamMembers = new ArrayList<>();
        }
        sortedTeamMembers.clear();
        Collections.sort(members, TeamHelper.teamMemberComparator);
        sortedTeamMembers.addAll(members);

    }

    /**
     * Rebuilds adapterList from scratch. The self flags are reset to false and set again only if
     * the current account appears as Manager or Owner, null entries are skipped, and Apply members
     * get the NORMAL tag; for example five non-null members give the title 全部成员(5).
     */
    private void updateTeamMember(List<TeamMember> members) {
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }
        adapterList.clear();
        viewModel.isOwnerSelf.setValue(false);
        viewModel.isManagerSelf.setValue(false);
        for (TeamMember tm :
                members) {
            if (tm == null) {
                continue;
            }
            // 设置自身权限
            if (tm.getAccount().equals(NimUIKit.getAccount())) {
                if (tm.getType() == TeamMemberType.Manager) {
                    viewModel.isManagerSelf.setValue(true);
                } else if (tm.getType() == TeamMemberType.Owner) {
                    creator = NimUIKit.getAccount();
                    viewModel.isOwnerSelf.setValue(true);
                }
            }
            // 刷新界面
            AllMemberPortraitAdapter.TeamMemberItem memberItem = new AllMemberPortraitAdapter.TeamMemberItem(tm.getTid(), tm.getAccount(), tm.getTeamNick());
            // For example meetupType 0 gives the label 群主 and meetupType 2 gives 主理人.
            if (tm.getType() == TeamMemberType.Owner) {
                int meetupType = this.meetupType;
                memberItem.setOwnerTag(meetupType == 1 || meetupType == 2 ? "主理人" : "群主");
                memberItem.setTag(AllMemberPortraitAdapter.TeamMemberItemTag.OWNER);
            }
            if (tm.getType() == TeamMemberType.Manager) {
                memberItem.setTag(AllMemberPortraitAdapter.TeamMemberItemTag.MANAGER);
            }
            if (tm.getType() == TeamMemberType.Normal || tm.getType() == TeamMemberType.Apply) {
                memberItem.setTag(AllMemberPortraitAdapter.TeamMemberItemTag.NORMAL);
            }
            adapterList.add(memberItem);
        }
        memberPortraitAdapter.updateMemberList(adapterList);
        binding.topBar.setTitle("全部成员(" + adapterList.size() + ")");
    }

}
